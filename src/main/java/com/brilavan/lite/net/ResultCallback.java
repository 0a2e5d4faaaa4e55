package com.brilavan.lite.net;

import okhttp3.Request;

/**
 * Both callbacks receive raw strings. OkHttp3 invokes them off the main thread.
 */
public abstract class ResultCallback<T> {
    /**
     * 请求成功回调
     *
     * @param result
     */
    public abstract void onResponse(String result);

    /**
     * 请求失败回调
     *
     * @param request
     * @param e
     */
    public abstract void onFailure(Request request, Exception e);

}
