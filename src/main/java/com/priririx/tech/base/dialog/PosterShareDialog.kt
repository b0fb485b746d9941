/*
 * Shows a preview dialog for a goods poster, built from a PosterBean passed in the fragment
 * arguments, and lets the user share the poster image or save it to the gallery. onAttach reads
 * the bean. initView fills in the text, loads the portrait and cover images, wires the buttons and
 * generates the QR code. The first share or save action inflates a separate poster layout off
 * screen and binds the drawables taken from the dialog's own ImageViews. That layout is measured
 * to the screen width, captured to a bitmap, written as a JPEG to the public pictures folder and
 * added to the gallery. The resulting path is cached in sharePath, so the later actions reuse the
 * same file.
 */
package com.priririx.tech.base.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.dp2pxInt
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.file.BitmapUtils
import com.github.zenreren.android.core.file.DirectoryFactory
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.share.ShareService
import com.github.zenreren.android.core.share.bean.ImageMedia
import com.github.zenreren.android.core.utils.DateUtils
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.github.zenreren.android.qrcode.QRCodeUitls
import com.priririx.tech.R
import com.priririx.tech.base.views.YmdPosterView
import com.priririx.tech.module.router.bean.PosterBean
import kotlinx.android.synthetic.main.dialog_poster_share.*
import java.io.File
import java.util.Date

@Route(path = "/module_base/dialog_goods_poster")
class PosterShareDialog : BaseDialogFragment() {


    /**
     * Assigned in onAttach, which runs before initView and the button handlers read it.
     */
    private lateinit var mPosterBean: PosterBean
    /**
     * Kept so that createQrCode reuses the existing bitmap rather than encoding the content again
     * when initView runs a second time.
     */
    private var qrCodeBitmap: Bitmap? = null;
    /**
     * Stays null while capturing or saving fails, so the next share or save tap tries again; once
     * it is set, every action uses this one file.
     */
    private var sharePath: String? = null

    //获取或保存海报图片路径
    private fun getOrSavePosterPath(): String? {
        if (sharePath.isNullOrEmpty()) {
            // A null view means an image had not loaded yet or the activity is gone, so nothing is
            // saved and the callers receive null.
            val posterView = createPosterView() ?: return null;
            //保存海报图片
            sharePath = saveBitmap(BitmapUtils.captureView(posterView))
        }
        return sharePath
    }

    //分享图片至微信朋友圈
    private fun shareToWxCircle() {
        // A null path skips the share without any message here; createPosterView may already have
        // shown a toast.
        val imagePath = getOrSavePosterPath();
        if (imagePath != null)
            ShareService.getService(context!!)
                .shareImageToTimeline(context!!, ImageMedia(file = File(imagePath)))
    }

    //分享图片
    private fun shareToWxFriends() {
        // Uses the same cached file as the timeline share, so tapping both buttons writes the
        // poster only once.
        val imagePath = getOrSavePosterPath();
        if (imagePath != null)
            ShareService.getService(context!!)
                .shareImage(context!!, ImageMedia(file = File(imagePath)))

    }

    //分享至相册
    private fun saveToAlbum() {
        // The gallery insertion already took place inside saveBitmap, so this method only reports
        // whether a path came back.
        val imagePath = getOrSavePosterPath()
        if (imagePath != null) {
            showToast("已保存至相册")
        } else {
            //保存失败
            showToast("")
        }
    }

    //生成二维码
    private fun initQrCode() {
        // A null QR content is encoded as an empty string rather than skipped.
        createQrCode(mPosterBean.qrCodeContent.nullToEmpty())
    }

    private fun initEvents() {
        img_close.rxClick {
            dismiss()
        }
        img_wx_circle.rxClick {
            shareToWxCircle()
        }
        img_wx_friends.rxClick {
            shareToWxFriends()
        }
        img_download.rxClick {
            saveToAlbum()
        }
    }

    private fun createPosterView(): View? {
        // The poster reuses the drawables of these on-screen views, so the QR code and the cover
        // image must already be displayed before a poster can be built.
        if (view!!.findViewById<ImageView>(R.id.img_qrcode).drawable == null) {
            showToast("")
            return null
        }
        if (view!!.findViewById<ImageView>(R.id.imgGoodsCover).drawable == null) {
            showToast("")
            return null
        }

        if (activity == null) return null
        //获取屏幕宽度和高度
        val dm = DisplayMetrics()
        // The poster is rendered at the real display size; for example, a 1080x2340 screen gives a
        // poster exactly 1080 px wide and at most 2340 px tall.
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels

        SLog.logDebug("screenWidth:$screenWidth  screenHeight:$screenHeight")

        // Inflated without a parent and never attached to a window, so it is sized by
        // measureAndLayout before BitmapUtils.captureView draws it.
        val posterRootView =
            LayoutInflater.from(context).inflate(R.layout.layout_poster, null);
        // Passes the same Drawable objects that the dialog's ImageViews hold; it does not load the
        // images again.
        posterRootView.findViewById<YmdPosterView>(R.id.posterView)
            .bindPoster(
                userName = mPosterBean.userName,
                userPortrait = view!!.findViewById<ImageView>(R.id.img_user_portrait).drawable,
                goodsName = mPosterBean.goodsName.nullToEmpty(),
                goodsPrice = mPosterBean.goodsPrice.nullToEmpty(),
                goodsCover = view!!.findViewById<ImageView>(R.id.imgGoodsCover).drawable,
                qrcode = view!!.findViewById<ImageView>(R.id.img_qrcode).drawable,
                showPrizeFlag = mPosterBean.isPrize
            )
        measureAndLayout(posterRootView, screenWidth, screenHeight)

        return posterRootView
    }

    //创建二维码
    private fun createQrCode(text: String) {
        // A cached bitmap is shown again, and the logo is not decoded a second time.
        if (qrCodeBitmap != null) {
            img_qrcode.setImageBitmap(qrCodeBitmap)
            return
        }
        // The size argument is 100 dp converted to pixels for this device, and the app logo is
        // passed in as the centre image.
        qrCodeBitmap = QRCodeUitls.createQRCode(
            text,
            context!!.dp2pxInt(100),
            logo = BitmapFactory.decodeResource(resources, R.drawable.ic_logo)
        )
        if (qrCodeBitmap != null) {
            img_qrcode.setImageBitmap(qrCodeBitmap)
        } else {
            showToast("二维码生成失败")
        }
    }


    override fun getLayoutId(): Int = R.layout.dialog_poster_share


    override fun getDialogWidth(): Int = 280

    /**
     * Touches outside the dialog do not close it, which leaves the close button as the visible way
     * out.
     */
    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)

        txt_user_name.setTxt(mPosterBean.userName)
        txtGoodsName.setTxt(mPosterBean.goodsName)
        txtGoodsPrice.setTxt(mPosterBean.goodsPrice)

        // The portrait is cropped to a circle, and the cover below gets corners with a radius of
        // 5.
        img_user_portrait
            .load(mPosterBean.userPortrait, isCircle = true)

        imgGoodsCover
            .load(mPosterBean.goodsCover, radius = 5)

        if (mPosterBean.isPrize) {
            img_prize_flag.show()
        } else {
            img_prize_flag.gone()
        }
        // The QR code is created here because the share and save actions need its drawable in
        // img_qrcode before they can build a poster.
        initEvents()
        initQrCode()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without the "arg_bean" argument, a default PosterBean is used, so the lateinit field is
        // always set.
        mPosterBean = arguments?.getParcelable("arg_bean") ?: PosterBean()
    }


    //测量并布局
    private fun measureAndLayout(posterRootView: View, screenWidth: Int, screenHeight: Int) {
        // Lays the view out at full screen size, then measures it with an exact width and a height
        // capped at the screen height. It then lays it out again at the measured size, so the
        // captured bitmap is only as tall as the content.
        posterRootView.layout(0, 0, screenWidth, screenHeight)

        posterRootView.measure(
            MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.AT_MOST)
        )

        posterRootView.layout(
            0,
            0,
            posterRootView.measuredWidth,
            posterRootView.measuredHeight
        )
    }

    private fun saveBitmap(bitmap: Bitmap): String? {
        // The name is the current time down to the second, followed by ".jpg".
        val imageName = "".plus(DateUtils.formatDate("yyyyMMddHHmmss", Date())).plus(".jpg")

        val dir = File(DirectoryFactory.getPublicPicturesPath(), "")
        val file = File(dir, imageName)

        // Only a non-empty returned path is inserted into the gallery; the path is returned
        // unchanged, so a failure leaves sharePath unset.
        val path = BitmapUtils.saveBitmap(bitmap, file)
        //保存到相册里
        if (!path.isNullOrEmpty()) {
            insertImageToGallery(path, imageName, imageName)
        }
        SLog.logInfo("$path")
        return path
    }

    //把图片插入系统图库并通知扫描
    private fun insertImageToGallery(filePath: String, title: String, description: String) {
        if (filePath.isEmpty()) {
            return
        }
        val activity = activity ?: return
        val file = File(filePath)
        //把文件插入到系统图库
        MediaStore.Images.Media.insertImage(activity.contentResolver, filePath, title, description)
        // Asks the media scanner to scan the folder that contains the saved file.
        activity.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse(file.parent)
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
