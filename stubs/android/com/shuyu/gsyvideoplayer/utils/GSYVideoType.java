/*
 * Stand-in for GSYVideoPlayer's GSYVideoType (video player library, not served by any registry): the
 * screen scaling types. The stand-in player draws no video, so the type has nothing to scale.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 4;

    public static void setShowType(int type) {
    }
}
