package com.brilavan.lite.ui.bwad;

import android.app.Activity;
import android.text.TextUtils;

import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;

/**
 * Asks the server which ad fills a place: type is the product (1 books, 2 comics), position the
 * place (12 the reading page's bottom, 14 between reading pages). The callback gets the ad, or
 * null when the server has none there or the request fails.
 */
public class AdHttp {

    public static void getWebViewAD(Activity activity, int type, int position, GetBaseAd getBaseAd) {
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("type", type);
        params.putExtraParams("position", position);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/advert/info", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                getBaseAd.getBaseAd(TextUtils.isEmpty(response) ? null : HttpUtils.getGson().fromJson(response, BaseAd.class));
            }

            @Override
            public void onErrorResponse(String error) {
                getBaseAd.getBaseAd(null);
            }
        });
    }

    public interface GetBaseAd {
        void getBaseAd(BaseAd baseAd);
    }
}
