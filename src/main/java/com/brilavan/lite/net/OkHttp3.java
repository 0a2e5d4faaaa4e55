/*
 * Sends asynchronous GET requests and JSON POST requests with OkHttp and reports the outcome
 * through a ResultCallback. A lazily created singleton from getInstance is the entry point. Each
 * request method builds a new client with 60-second connect, read and write timeouts, stores it in
 * mOkHttpClient and enqueues the call, so callbacks run on OkHttp's worker threads. Relative POST
 * paths get the base URL prefixed, and the reply passes through AESUtils before the callback sees
 * it. The inner ipv6DNS resolver reorders resolved addresses.
 */
package com.brilavan.lite.net;

import android.content.Context;
import android.text.TextUtils;

import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.InternetUtils;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttp3 {

    /**
     * Shared by all requests on the singleton and replaced by every request method, so it always
     * holds the client built by the latest call.
     */
    private OkHttpClient mOkHttpClient;

    private OkHttp3(Context context) {
    }

    /**
     * Written only inside getInstance under the class lock; stays null until the first getInstance
     * call.
     */
    public static OkHttp3 mInstance;

    /**
     * Delegates with isOkHttp set to true.
     */
    public static OkHttp3 getInstance(Context context) {
        return getInstance(context, true);
    }

    /**
     * urlPath is used as the full URL, with no base URL prefix, and the body is handed over as
     * received, with no AESUtils step.
     */
    public void getAsyncHttp(final String urlPath, final ResultCallback callback) {

        // 创建OkHttpClient
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // 创建一个Request
        Request.Builder requestBuilder = new Request.Builder()
                .url(urlPath);
        // 可以省略，默认是GET请求
        requestBuilder.method("GET", null);
        Request request = requestBuilder.build();
        // enqueue returns at once; the anonymous callback runs later on an OkHttp thread.
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(request, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A Throwable from reading the body or from callback.onResponse is caught here, so
                // onFailure is not invoked for it.
                try {
                    if (callback != null) {
                        String result = response.body().string();
                        callback.onResponse(result);
                    }
                } catch (Throwable e) {
                }
            }
        });

    }

    /**
     * Example: urlPath "/x" becomes Constant.getBaseUrl() + "/x" and is posted through the
     * four-argument overload with aes false.
     */
    public void postAsyncHttp(String urlPath, final String data, final ResultCallback callback) {
        String url = Constant.getBaseUrl() + urlPath;

        postAsyncHttp(url, data, callback, false);
    }

    /**
     * 得到相关帮助实例对象
     */
    public static OkHttp3 getInstance(Context context, boolean isOkHttp) {
        // Checked twice: the outer check skips locking once the instance exists, and the inner one
        // stops two threads that both saw null from each building an instance.
        if (mInstance == null) {
            synchronized (OkHttp3.class) {
                if (mInstance == null) {
                    mInstance = new OkHttp3(context);
                }
            }
        }
        return mInstance;
    }

    public void postAsyncHttp(final String urlPath, final String data, final ResultCallback callback, boolean aes) {
        // Logs the full URL and the raw request body under the tag "bwhttp2".
        MyToast.Log("bwhttp2", urlPath + " \n  " + data);
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // data is sent unchanged as the body with a UTF-8 JSON content type.
        final Request request = new Request.Builder()
                .url(urlPath)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data))
                .build();

        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(request, e);
                }

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (callback != null) {
                        String res;
                        // A failure while reading the body or in AESUtils.decrypt is wrapped in an
                        // IOException and sent to onFailure, and the return keeps onResponse from
                        // also running.
                        try {
                            String result = response.body().string();
                            res = new AESUtils().decrypt(result);
                        } catch (Throwable e) {
                            callback.onFailure(request, new IOException(e));
                            return;
                        }
                        callback.onResponse(res);
                    }
                } catch (Throwable e) {
                }
            }

        });
    }

    /**
     * Not static, so constructing it needs an OkHttp3 instance.
     */
    public class ipv6DNS implements okhttp3.Dns {

        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            // An empty or null hostname goes straight to the system resolver.
            if (TextUtils.isEmpty(hostname)) {
                return Dns.SYSTEM.lookup(hostname);
            }

            try {
                List<InetAddress> addressList = new ArrayList<>();
                InetAddress[] addresses = InetAddress.getAllByName(hostname);

                // 网络状态为1或地址为IPv4时放在最前面
                for (InetAddress address : addresses) {
                    // The network state is read again for each address. Example: with a state
                    // other than 1, [v6a, v4b, v6c] becomes [v4b, v6a, v6c]. With state 1, every
                    // address is put at the front, which reverses the list.
                    if (InternetUtils.getNetworkState(BWNApplication.applicationContext) == 1
                            || address instanceof Inet4Address) {
                        addressList.add(0, address);
                    } else {
                        addressList.add(address);
                    }
                }
                return addressList;
            } catch (NullPointerException e) {
                return Dns.SYSTEM.lookup(hostname);
            }
        }
    }

}
