/*
 * GSY standard video player with its own layout that ignores touch input. It reports automatic
 * playback completion to an optional listener, given either as a Listener or as a plain lambda.
 */
package com.priririx.tech.base.player

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.priririx.tech.R

class YmdAdVideoPlayer :StandardGSYVideoPlayer{
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Never calls super, so the base player's touch handling is skipped and the event is
        // reported as not consumed.
        return false
    }

    interface Listener{
        fun onCompletion()
    }

    private var listener:Listener? = null

    constructor(context: Context?, chageFull: Boolean?) : super(context, chageFull)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.view_ymd_ad_video_player
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        // Runs after the base completion handling; nothing is notified while no listener is set.
        listener?.onCompletion()
    }

    fun setListener(listener:Listener){
        this.listener = listener
    }

    /**
     * Wraps the lambda in a Listener; either overload replaces any earlier listener.
     */
    fun setListener(callback:()->Unit){
        listener = object :Listener{
            override fun onCompletion() {
                callback()
            }

        }
    }
}
