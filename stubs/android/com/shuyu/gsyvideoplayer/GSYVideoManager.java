/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (video player library, not served by any registry): holds
 * the player that is playing, so that releaseAllVideos stops it.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static StandardGSYVideoPlayer playing;

    public static void setPlaying(StandardGSYVideoPlayer player) {
        playing = player;
    }

    public static void releaseAllVideos() {
        if (playing != null) {
            playing.release();
            playing = null;
        }
    }
}
