/*
 * Dialog fragment that plays the free video in a GSY player. initView sets up the thumbnail and
 * close button, then plays the URL cached in AppManager. If no URL is cached, it fetches the
 * video-ad URLs, caches both and plays, or dismisses if the free URL is missing. Lifecycle
 * callbacks pause, resume and finally release the player, and the close image is the only way to
 * dismiss the dialog.
 */
package com.priririx.tech.base.player

import android.annotation.SuppressLint
import android.widget.ImageView
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.priririx.tech.R
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.preference.AppManager
import kotlinx.android.synthetic.main.dialog_video_player.*

class VideoPlayerDialog: BaseDialogFragment() {

    private lateinit var mAppManager: AppManager
    private var videoUrl: String? = null
    // Stores both URLs, as empty strings when null, then plays freeUrl. A null or empty freeUrl,
    // or any request error, closes the dialog. The subscription goes to addDisposable.
    private fun loadVideoUrl(){
        val disposable = BaseRemoteRepository.go().getVideoAd()
            .subscribeWith(BaseObserver({
                mAppManager.freeVideoUrl = it.data.freeUrl.nullToEmpty()
                mAppManager.launchVideoUrl = it.data.videoUrl.nullToEmpty()
                videoUrl = it.data.freeUrl
                if(videoUrl.isNullOrEmpty()) this.dismiss() else setupAndPlay()
            },{
                this.dismiss()
            }))
        this.addDisposable(disposable)
    }
    private fun setupAndPlay(){
        videoPlayer.setUp(videoUrl, true, getString(R.string.title_free_video))
        videoPlayer.startPlayLogic()
    }

    override fun getLayoutId(): Int = R.layout.dialog_video_player

    @SuppressLint("CheckResult")
    override fun initView() {
        // Throws if the fragment is not attached when initView runs.
        val context = this.context!!
        mAppManager = AppManager(context)
        val thumb = ImageView(this.context)
        thumb.scaleType = ImageView.ScaleType.FIT_XY
        thumb.setImageResource(R.drawable.pic_free_video_preview)
        videoPlayer.setThumbImageView(thumb)
        // Static setting, so it affects every GSY player in the process, not only this one.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        imgClose.rxClick {
            // Clears the player callbacks first, so none fire after closing. The state-loss
            // variant still dismisses after onSaveInstanceState.
            videoPlayer.setVideoAllCallBack(null)
            dismissAllowingStateLoss()
        }
        videoUrl = mAppManager.freeVideoUrl
        if(videoUrl.isNullOrEmpty()){
            loadVideoUrl()
        }else{
            setupAndPlay()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY video, not just this dialog's player.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    override fun onStart() {
        super.onStart()
        // Blocks back-press and outside-touch cancelling, leaving imgClose as the only exit.
        this.dialog?.setCancelable(false)
        this.dialog!!.setCanceledOnTouchOutside(false)
    }

    override fun getDialogHeight(): Int {
        // Fixed size of 260 by 468; BaseDialogFragment decides how these numbers are applied.
        return 468
    }

    override fun getDialogWidth(): Int {
        return 260
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
