package com.brilavan.lite.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.model.ShareBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.dialog.ShareDialogFragment;
import com.brilavan.lite.ui.utils.MyToast;

/**
 * Fetches the share content from "/novel/share-novel" and opens the share sheet. With an id (flag
 * 1 a book, 2 a comic) the book or comic is shared; ShareAPP shares the app itself (id 0).
 */
public class MyShare {
    private final Activity activity;
    private int flag;
    private long id;

    public MyShare(Activity activity) {
        this.activity = activity;
    }

    public MyShare setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    public MyShare setId(long id) {
        this.id = id;
        return this;
    }

    public void Share() {
        ReaderParams readerParams = new ReaderParams(activity);
        readerParams.putExtraParams(flag == 2 ? "comic_id" : "book_id", id);
        request(readerParams, id, flag);
    }

    public void ShareAPP() {
        request(new ReaderParams(activity), 0, 0);
    }

    private void request(ReaderParams readerParams, long shareId, int type) {
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/novel/share-novel", readerParams.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                if (activity.isFinishing()) {
                    return;
                }
                ShareBean shareBean = HttpUtils.getGson().fromJson(response, ShareBean.class);
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                new ShareDialogFragment(fragmentActivity, shareBean, shareId, type)
                        .show(fragmentActivity.getSupportFragmentManager(), "ShareDialogFragment");
            }

            @Override
            public void onErrorResponse(String msg) {
                MyToast.ToashError(activity, msg);
            }
        });
    }
}
