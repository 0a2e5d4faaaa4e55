package com.brilavan.lite.ui.push;

/**
 * One push notification type of /user/push-state: its title, its key and whether it is on.
 */
public class PushManager {
    public String title;
    public int type;
    /**
     * 1 on, 0 off.
     */
    public int status;
}
