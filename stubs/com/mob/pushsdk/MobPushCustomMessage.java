// Stand-in for MobPush's pass-through message (not served by any registry): the stand-in push delivers none.
package com.mob.pushsdk;

public class MobPushCustomMessage {
}
