// Stand-in for ShareSDK's Facebook platform (cn.sharesdk, not served by any registry): its name only.
package cn.sharesdk.facebook;

import cn.sharesdk.framework.Platform;

public class Facebook extends Platform {
    public static final String NAME = "Facebook";
}
