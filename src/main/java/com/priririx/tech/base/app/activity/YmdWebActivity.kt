package com.priririx.tech.base.app.activity

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.jsbridge.JsBridge
import com.github.zenreren.android.jsbridge.webview.NewBridgeWebViewClient
import com.priririx.tech.R
import com.priririx.tech.base.jsbridge.NavToChainDetailHandler
import com.priririx.tech.base.jsbridge.NavToChainListHandler
import com.priririx.tech.base.jsbridge.NavToGobackHandler
import com.priririx.tech.base.jsbridge.NavToGoodsDetailHandler
import com.priririx.tech.base.jsbridge.NavToHomeHandler
import com.priririx.tech.base.jsbridge.NavToOrderDetailHandler
import com.priririx.tech.base.jsbridge.NavToOrderListHandler
import com.priririx.tech.base.jsbridge.NavToOrderPayHandler
import com.priririx.tech.base.jsbridge.NavToShareFreePosterHandler
import com.priririx.tech.module.router.provider.AppService
import kotlinx.android.synthetic.main.activity_ymd_web.*

@Route(path = "/module_base/web_act")
class YmdWebActivity : YmdBaseActivity() {

    // Used only to open the main page when a page opened from H5 is left.
    @Autowired
    lateinit var mAppService: AppService

    // An empty name makes onPageLoaded use the page's own title.
    @Autowired(name = "arg_name")
    lateinit var name: String

    @Autowired(name = "arg_url")
    lateinit var url: String

    // When true, the back button is hidden and a back press at the start of the history is
    // ignored.
    @JvmField
    @Autowired(name = "arg_disable_nav_icon")
    var disableNavIcon: Boolean = false

    // When true, leaving the first page opens the main page instead of returning to the previous
    // screen.
    @JvmField
    @Autowired(name = "arg_from_h5")
    var fromH5: Boolean = false

    /**
     * 在外部浏览器中打开链接
     */
    private fun startViewIntent(url: String) {
        // Lets the system choose an app for the URL; startActivity throws
        // ActivityNotFoundException if no app can handle it.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ymd_web
    }

    override fun initData() {
        super.initData()
        SLog.logInfo("url:" + url)
        if (url.startsWith("http://") || url.startsWith("https://")) {
            webView.loadUrl(url)
        } else {
            webView.loadUrl("http://$url")
        }
    }

    override fun initView() {
        super.initView()
        // Reads the extra directly; a missing extra gives an empty title until the page finishes
        // loading.
        val name: String = intent.getStringExtra("arg_name") ?: ""
        headBar.setTitle(name)
        if (disableNavIcon) {
            headBar.hideBack()
        }
        setupWebView()
    }

    private fun setupWebView() {
        webView.settings.run {
            javaScriptEnabled = true
            useWideViewPort = true//将图片调整到适合webview的大小
            loadWithOverviewMode = true//缩放至屏幕的大小
            setSupportZoom(true)//支持缩放，默认为true。是下面那个的前提
            builtInZoomControls = true//设置内置的缩放控件。若为false，则该WebView不可缩放
            displayZoomControls = false//隐藏原生的缩放控件
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            standardFontFamily = ""
        }

        webView.requestFocus()
        webView.isFocusableInTouchMode = true

        webView.webChromeClient = YmdWebChromeClient()
        // Downloads are not handled in the WebView; the download URL is handed to an external app,
        // and a null URL becomes empty.
        webView.setDownloadListener { url, _, _, _, _ ->
            startViewIntent(url.nullToEmpty())
        }

        //.设置桥接客户端
        val builder = JsBridge.Builder(webView)
        // Each handler answers one kind of bridge call from the page; handlers built with this
        // receive the activity.
        builder.addHandler(NavToGoodsDetailHandler(this))
        builder.addHandler(NavToOrderDetailHandler(this))
        builder.addHandler(NavToHomeHandler())
        builder.addHandler(NavToShareFreePosterHandler(this))
        builder.addHandler(NavToGobackHandler(this))
        builder.addHandler(NavToHomeHandler())
        builder.addHandler(NavToOrderListHandler(this))
        builder.addHandler(NavToChainDetailHandler(this))
        builder.addHandler(NavToChainListHandler(this))
        builder.addHandler(NavToOrderPayHandler(this))
        builder.setWebViewClient(YmdWebViewClient())
        builder.build()
    }

    fun requireName(): String {
        return name
    }

    override fun onBackPressed() {
        // Back first moves through the WebView history and only then leaves the page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            // 不可以回退，处理一下
            if (disableNavIcon) {
                // Swallows the press, so the user can leave only through the page's own
                // navigation.
                return
            }
            if (fromH5) {
                // Opens the main page and then finishes this activity, so the user lands in the
                // app rather than on whatever came before.
                mAppService.navigateToMainPage(this)
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }

    private inner class YmdWebViewClient : NewBridgeWebViewClient() {
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
            // Any SSL error cancels the load, so a page with a bad certificate is not shown.
            handler?.cancel()
        }

        /**
         * Returns true only when it launched an activity for the link; null, empty and all other
         * URLs return false.
         */
        override fun handleCustomUrl(url: String?): Boolean {
            url ?: return false
            if (url.isEmpty()) {
                return false
            }
            if (url.startsWith("tel:")) {
                // 打电话
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                return true
            } else if (url.startsWith("ymd://")) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }
            return false
        }

        override fun onPageLoaded(view: WebView, url: String) {
            super.onPageLoaded(view, url)
            // Falls back to the page's own title only when no name was passed in.
            if (requireName().isEmpty()) {
                headBar.setTitle(view.title)
            }
        }
    }

    private inner class YmdWebChromeClient : WebChromeClient() {

        private fun updateProgress(progress: Int) {
            // Progress updates are dropped when progressBar cannot be found.
            if (progressBar == null) {
                return
            }
            progressBar.progress = progress
            // For example, 30 sets the bar and shows it if it was gone, and 100 hides it until the
            // next load reports less than 100.
            if (progress == 100) {
                progressBar.gone()
            } else if (progressBar.visibility == View.GONE) {
                progressBar.show()
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            updateProgress(newProgress)
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }
}
