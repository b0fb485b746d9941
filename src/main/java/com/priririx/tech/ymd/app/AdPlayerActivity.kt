/*
 * Plays the launch video whose address SplashActivity stored in AppManager's launchVideoUrl, then
 * opens the main screen. initView reads the address, and initData plays it. The player's listener,
 * the skip button and an empty address all end in setupGuideFloatWindow. Pause, resume and release
 * are passed on to the player library.
 */
package com.priririx.tech.ymd.app

import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.preference.AppManager
import com.priririx.tech.module.router.Router
import com.priririx.tech.ymd.R
import kotlinx.android.synthetic.main.activity_ad_player.*

@Route(path = "/module/ymd_app/ad_player")
class AdPlayerActivity : YmdBaseActivity() {

    private var videoUrl: String? = null
    private lateinit var mAppManager: AppManager

    private fun playVideo(path: String?) {
        // An empty or null address, which SplashActivity stores when no ad is set, skips playback
        // and leaves at once.
        if (path.isNullOrEmpty()) {
            setupGuideFloatWindow()
            return
        }
        videoPlayer.setUp(path, true, getString(2131820760))
        videoPlayer.startPlayLogic()
    }

    override fun initData() {
        super.initData()
        playVideo(videoUrl)
    }

    override fun initListeners() {
        super.initListeners()
        videoPlayer.setListener {
            setupGuideFloatWindow()
        }
        btnSkipAd.rxClick {
            setupGuideFloatWindow()
        }
    }

    // Leaves the ad and opens the main screen
    private fun setupGuideFloatWindow() {
        // The player's callbacks are cleared first, so its later events no longer reach a screen
        // that is finishing.
        videoPlayer.setVideoAllCallBack(null)
        Router.navigate("/module/ymd_app/main")
        finish()
    }

    override fun initView() {
        super.initView()
        getTitleBar().gone()
        mAppManager = AppManager(this)
        videoUrl = mAppManager.launchVideoUrl
        // This is a static call, so the display type applies to the whole player library, not only
        // this screen.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ad_player
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    // Back is ignored, so the only ways out are the skip button, the player's listener or an empty
    // address.
    override fun onBackPressed() {}
}
