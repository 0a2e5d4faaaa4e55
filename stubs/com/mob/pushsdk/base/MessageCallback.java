// Stand-in for MobPush's handler callback (not served by any registry).
package com.mob.pushsdk.base;

import android.os.Handler;

public interface MessageCallback extends Handler.Callback {
}
