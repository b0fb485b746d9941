/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (video player library, not served by any
 * registry). A plain FrameLayout: it shows the subclass's layout and the thumb image, decodes and draws
 * no video, and reports its callbacks: startPlayLogic prepares the set-up url and the playback ends at
 * once (onAutoCompletion). Pausing holds the end back until resumed.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout implements View.OnTouchListener {

    private final Runnable end = this::onAutoCompletion;
    private String url;
    private String title;
    private boolean playing;
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (getLayoutId() != 0) {
            inflate(getContext(), getLayoutId(), this);
        }
        setOnTouchListener(this);
    }

    /** The layout shown inside the player; the stand-in has none of its own. */
    public int getLayoutId() {
        return 0;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        return url != null && !url.isEmpty();
    }

    public void setThumbImageView(View view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void startPlayLogic() {
        if (url == null || url.isEmpty()) return;
        playing = true;
        GSYVideoManager.setPlaying(this);
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title);
        removeCallbacks(end);
        post(end);
    }

    public void onVideoPause() {
        removeCallbacks(end);
    }

    public void onVideoResume() {
        removeCallbacks(end);
        if (playing) post(end);
    }

    /** Playback reached its end. */
    public void onAutoCompletion() {
        playing = false;
        if (videoAllCallBack != null) videoAllCallBack.onAutoComplete(url, title);
    }

    /** Stops the playback without reporting an end (GSYVideoManager.releaseAllVideos). */
    public void release() {
        playing = false;
        removeCallbacks(end);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
