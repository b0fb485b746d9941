/*
 * Lets the user write a comment on an order, attach up to three pictures and submit it. Tapping
 * the add cell asks for the camera permission, then opens the image selector with request code
 * 2000. onActivityResult adds the chosen paths to the adapter, and delete taps remove them again.
 * Submit checks that the text is not empty, then passes orderId, the text and the picture paths to
 * the presenter. The presenter reports back through showSubmitProgress, showError and
 * showCommentSuccess.
 */
package com.priririx.tech.module.order.app.comment

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.getTxt
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.image.utils.ImageSelector
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.rxjava.utils.RxTools
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.sendLocalBroadcast
import com.tbruyelle.rxpermissions2.RxPermissions
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.comment.presenter.CommentContract
import com.priririx.tech.module.order.app.comment.presenter.CommentPresenter
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.order_activity_comment.*
import java.util.Locale

@Route(path = "/module_order/order/do_comment")
class CommentActivity : YmdPresenterActivity<CommentContract.Presenter, Any>(),
        CommentPictureAdapter.ActionCallback,
        CommentContract.View {

    /**
     * Holds the permission subscription so that onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * ARouter fills this from the "arg_id" extra. It stays "" if injection does not run, and the
     * presenter receives it unchanged.
     */
    @JvmField @Autowired(name = "arg_id")
    var orderId: String = ""

    /**
     * The same cap is passed to the adapter and is used to work out how many more images the
     * selector may return.
     */
    private val maxPictures = 3

    private val pictureAdapter = CommentPictureAdapter(null, this, maxPictures)

    /**
     * Returns true only when the comment text is not empty. Otherwise it shows a toast, and the
     * submit click does nothing.
     */
    private fun initPlaceHolderView(): Boolean {
        val content = et_content.getTxt()
        if (content.isEmpty()) {
            showToast("评价不能为空")
            return false
        }
        return true
    }

    /**
     * Asks only for the free slots. For example, with one picture attached, maxCount is 3 - 1 = 2.
     * The request code 2000 must match the check in onActivityResult.
     */
    private fun launchImageSelector() {
        val builder = ImageSelector.Builder(this, 2000)
        builder.maxCount(maxPictures - pictureAdapter.getData().size)
        builder.theme(R.style.Ymd_ImageSelector_Theme)
        builder.countable(false)
        builder.build()
                .choose()
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_comment
    }

    /**
     * The false flag ends the progress display as a failure and shows msg.
     */
    override fun showError(msg: String) {
        updateProgress(msg, false)
    }

    override fun showSubmitProgress() {
        showProgress("发表中...")
    }

    /**
     * After the success message, the block sets RESULT_OK for the caller and broadcasts
     * "receiver.action.order_state_changed" locally. It then closes the screen.
     */
    override fun showCommentSuccess() {
        updateProgress("发表成功", true) {
            setResult(RESULT_OK)
            sendLocalBroadcast(Intent("receiver.action.order_state_changed"))
            finish()
        }
    }

    override fun createPresenter(): CommentContract.Presenter {
        return CommentPresenter(this, this)
    }

    override fun initView() {
        super.initView()

        headBar.setTitle(getString(R.string.order_title_publish_comment))

        // The pictures are laid out in one horizontal row.
        rv_pictures.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_pictures.adapter = pictureAdapter
    }

    override fun initListeners() {
        super.initListeners()
        /* submit button */
        btn_submit.rxClick {
            if (initPlaceHolderView()) {
                hideKeyboard()
                // Pictures are optional, so the path list passed here may be empty.
                mPresenter.submit(orderId, et_content.getTxt(), pictureAdapter.getData())
            }
        }
    }

    override fun onAddClick() {
        // Refuses to add more once maxPictures paths are held.
        if (pictureAdapter.getData().size >= maxPictures) {
            showToast("最多只能选择$maxPictures" + "张")
            return
        }

        // The camera permission is requested on each tap. If it is denied, a dialog names the app
        // and points to its settings. If it is granted, the selector opens.
        disposable = RxPermissions(this)
                .request(android.Manifest.permission.CAMERA)
                .subscribe { granted ->
                    if (!granted) {
                        val parentName = getString(R.string.app_name)
                        val msg = String.format(Locale.CHINA, "在设置-应用-%s-权限中开启相机权限，以正常使用%s功能。", parentName, parentName)
                        showConfirmDialog("权限申请", msg, true, application.packageName)
                    } else {
                        launchImageSelector()
                    }
                }
    }

    override fun onDeleteClick(position: Int) {
        // notifyDataSetChanged rebinds every cell. Each delete click captured its position at bind
        // time, so later cells must be rebound to get their shifted positions.
        pictureAdapter.removeItem(position)
        pictureAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled selection or any other request code is ignored.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val pathList = ImageSelector.obtainPathResult(data)
                pictureAdapter.addData(pathList)
            } else {
                showToast("图片选择失败")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxTools.dispose(disposable)
    }
}
