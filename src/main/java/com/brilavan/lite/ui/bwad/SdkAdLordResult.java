/*
 * A callback through which SDK helpers return a rendered ad view or an error code and message.
 */
package com.brilavan.lite.ui.bwad;

import android.view.View;

public interface SdkAdLordResult {
    void onRenderSuccess(View list);
    void onError(int code,String msg);
}
