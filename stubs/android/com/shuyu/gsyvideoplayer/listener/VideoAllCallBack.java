/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (video player library, not served by any registry):
 * the playback callbacks the stand-in player reports.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);
}
