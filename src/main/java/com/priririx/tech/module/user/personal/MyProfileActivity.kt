/*
 * Shows the user's portrait, nickname and gender from YmdUserManager and lets each be changed. A
 * portrait goes from the image selector (request 2000) through onActivityResult into startCrop,
 * and the uCrop result then hands the saved crop path to the presenter. The presenter reports back
 * through the showPortrait and showGender callbacks, which update the screen and the local store.
 * The nickname is edited on another screen (request 2003) and re-read from YmdUserManager on
 * return. cropImagePath is the state shared between starting a crop and handling its result.
 */
package com.priririx.tech.module.user.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.file.DirectoryFactory
import com.github.zenreren.android.core.file.FileUtils
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.image.utils.ImageSelector
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.utils.DateUtils
import com.github.zenreren.android.core.views.timepicker.ChineseCalendar
import com.github.zenreren.android.core.views.timepicker.DatePickerDialog
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.lib.router.YmdRouter
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.YmdUserManager
import com.priririx.tech.module.user.bean.local.Gender
import com.priririx.tech.module.user.personal.dialog.ChooseGenderDialog
import com.priririx.tech.module.user.personal.presenter.EditUserInfoContract
import com.priririx.tech.module.user.personal.presenter.EditUserInfoPresenter
import kotlinx.android.synthetic.main.acc_activity_my_profile.*
import java.io.File
import java.util.Date

@Route(path = "/module_user/user_info", extras = 1)
class MyProfileActivity : YmdPresenterActivity<EditUserInfoContract.Presenter, Any>(),
        EditUserInfoContract.View {

    /**
     * Assigned in initData; the request-2003 branch of onActivityResult reads it.
     */
    private lateinit var mUserManager: YmdUserManager
    override fun getLayoutId() = R.layout.acc_activity_my_profile

    override fun initListeners() {
        super.initListeners()
        lay_portrait.rxClick {
            // 2000 is the request code matched in onActivityResult; maxCount(1) is why only the
            // first returned path is used there.
            val builder = ImageSelector.Builder(this@MyProfileActivity, 2000)
            builder.maxCount(1)
            builder.theme(R.style.Ymd_ImageSelector_Theme)
            builder.build().choose()
        }
        lay_nickname.rxClick {
            // 2003 is matched in onActivityResult; the editor writes the new nickname to
            // YmdUserManager before returning RESULT_OK.
            YmdRouter.navigate(this@MyProfileActivity,
                    "/module_user/edit_nickname", 2003)
        }
        lay_sex.rxClick {
            showGenderPicker()
        }
        lay_birthday.rxClick {
            initPlaceHolderView()
        }
    }

    /**
     * Picking a date formats it as yyyy-MM-dd, but the pick ends with a toast and nothing is
     * stored or sent.
     */
    private fun initPlaceHolderView() {
        val datePickerDialog = DatePickerDialog(this, Date())
        datePickerDialog.setOnDatePickListener(object : DatePickerDialog.OnDatePickListener{
            override fun onDatePicked(isLunar: Boolean, chineseCalendar: ChineseCalendar) {
                val date = chineseCalendar.time
                val time = DateUtils.formatDate("yyyy-MM-dd", date)
                showToast("后台接口未提供，稍后再测试")
            }
        })
        // Touching outside the dialog does not dismiss it.
        datePickerDialog.setCanceledOnTouchOutside(false)
        datePickerDialog.show()
    }

    override fun initData() {
        super.initData()
        headBar.setTitle("个人信息")

        mUserManager = YmdUserManager(this)

        txt_nickname.setTxt(mUserManager.getNickName())
        txt_gender.setTxt(mUserManager.getGenderText())
        // If the stored portrait cannot be loaded, the default portrait drawable is shown instead.
        img_portrait.load(mUserManager.getHead(), true, errorResId = R.drawable.ic_default_portrait)
    }

    override fun createPresenter(): EditUserInfoContract.Presenter {
        return EditUserInfoPresenter(this, this)
    }

    private fun showGenderPicker() {
        val dialog = ChooseGenderDialog()
        dialog.setCallback(object : ChooseGenderDialog.ActionCallback{
            override fun onGenderSelected(gender: Gender) {
                // The label and the local store are updated only later, in showGender, once the
                // presenter reports a result.
                mPresenter.updateGender(gender)
            }
        })
        dialog.show(supportFragmentManager, ChooseGenderDialog::class.java.name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK and UCrop.RESULT_ERROR are handled; any other result code, such as a
        // cancel, is ignored.
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                // image selected from the portrait picker
                2000 -> {
                    data?: return
                    val selectPath = ImageSelector.obtainPathResult(data)
                    // The selector was limited to one image, so index 0 is the single chosen path.
                    startCrop(selectPath[0])
                }
                UCrop.REQUEST_CROP -> {
                    // The crop result's intent is not read; the path comes from cropImagePath, set
                    // in startCrop before the crop began.
                    mPresenter.updatePortrait(cropImagePath.nullToEmpty())
                }
                // returned from the nickname editor
                2003 -> {
                    val nickname = mUserManager.getNickName()
                    txt_nickname.setTxt(nickname)
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR){
            // Without an intent there is no error to read, so nothing is shown.
            data?: return
            val cropError = UCrop.getError(data)
            showToast(cropError?.message.nullToEmpty())
        }
    }

    /**
     * Stays empty until the first startCrop call; the next crop overwrites it.
     */
    private var cropImagePath: String = ""

    private fun startCrop(uri: String?) {
        // A null or empty path starts no crop, and cropImagePath keeps its previous value.
        if (uri.isNullOrEmpty()) {
            return;
        }
        val toDir = File(DirectoryFactory.getAppPicturesPath(this), "CropImages")
        // The name is a 14-digit yyyyMMddHHmmss timestamp plus ".jpg", so two crops started within
        // the same second share one file name.
        val mCropFile = File(toDir, DateUtils.formatDate("yyyyMMddHHmmss", Date()) + ".jpg")
        cropImagePath = mCropFile.absolutePath
        // The destination's directory is created before its Uri is handed to uCrop as the output.
        FileUtils.ensureDirectory(cropImagePath)
        // The crop is locked to a 1:1 ratio, and uCrop scales the result to at most 400 by 400
        // pixels.
        UCrop.of(Uri.fromFile(File(uri)), Uri.fromFile(mCropFile))
                .withAspectRatio(1F, 1F)
                .withMaxResultSize(400, 400)
                .withOptions(createCropOptions(this))
                .start(this)
    }

    /**
     * Builds the look and behaviour of the uCrop screen: JPEG at quality 90, red bars with white
     * toolbar buttons, and limits on zoom and bitmap size.
     */
    private fun createCropOptions(context: Context): UCrop.Options {
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG) // 设置输出格式
        options.setCompressionQuality(90) // 设置图片质量

        // 图片选择与状态栏及工具栏的按钮颜色
        options.setActiveWidgetColor(context.resources.getColor(R.color.color_red))
        // 工具栏的颜色
        options.setToolbarColor(context.resources.getColor(R.color.color_red))
        // 状态栏的颜色
        options.setStatusBarColor(context.resources.getColor(R.color.color_red))
        // 工具栏按钮的颜色
        options.setToolbarWidgetColor(context.resources.getColor(R.color.white))

        options.setMaxScaleMultiplier(10f) // 设置最大缩放倍数
        options.setMaxBitmapSize(1000) // 设置最大图片尺寸
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.NONE) // 设置各标签页允许的手势

        options.setImageToCropBoundsAnimDuration(500) // 图片移动到裁剪框的耗费时间
        // Together with the hidden frame and the transparent grid, this leaves only a circular
        // dimmed mask over the image.
        options.setCircleDimmedLayer(true) // 使用圆形遮罩层
        options.setShowCropFrame(false); // 是否显示裁剪框边框
        options.setCropGridStrokeWidth(1); // 裁剪网格线宽度
        options.setCropGridColor(Color.TRANSPARENT); // 设置网格线的颜色
        options.setCropGridColumnCount(2)
        options.setCropGridRowCount(1)
        return options
    }

    /**
     * The presenter's error text replaces the progress message shown by showPortraitLoading.
     */
    override fun showPortraitError(msg: String) {
        updateProgress(msg, false)
    }

    /**
     * The new URL is stored locally before the success message is shown and the image is reloaded,
     * so later reads of getHead return it.
     */
    override fun showPortrait(url: String) {
        YmdUserManager(this).setHead(url)
        updateProgress(R.string.update_success, true)
        img_portrait.load(url, true)
    }

    override fun showPortraitLoading() {
        showProgress(getString(R.string.please_waiting))
    }

    override fun showGenderError(msg: String) {
        updateProgress(msg, false)

    }

    override fun showGenderLoading() {
        showProgress(R.string.please_waiting)
    }

    /**
     * The label shows the gender's alias, while the local store keeps its value.
     */
    override fun showGender(gender: Gender) {
        txt_gender.setTxt(gender.alias)
        YmdUserManager(this).setGender(gender.value)
        updateProgress(getString(R.string.update_success), true)
    }
}
