/*
 * Runs the after-sales application screen for one order. The user picks a refund type, then a
 * reason and, for the return-and-refund type, a receive state, each from a reusable selection
 * dialog; writes a description and a contact number; and attaches up to three pictures. Choosing a
 * type resets the selections that depend on it and shows or hides the receive-state row, so the
 * type must be chosen first. Pictures come from a camera-permission request, then an external
 * image selector, and return through onActivityResult into the picture adapter. Submitting runs
 * validateForm, which reports the first failing check as a toast.
 */
package com.priririx.tech.module.order.app.applyrefund

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.image.utils.ImageSelector
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.rxjava.ext.rxTextChanges
import com.github.zenreren.android.core.utils.Preconditions
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.getTxt
import com.tbruyelle.rxpermissions2.RxPermissions
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.applyrefund.bean.ChildGroup
import com.priririx.tech.module.order.app.applyrefund.bean.DialogGroup
import com.priririx.tech.module.order.app.applyrefund.bean.DialogItem
import com.priririx.tech.module.order.app.applyrefund.bean.IDialogItem
import com.priririx.tech.module.order.app.applyrefund.presenter.ApplyRefundContract
import com.priririx.tech.module.order.app.applyrefund.presenter.ApplyRefundPresenter
import com.priririx.tech.module.order.app.comment.CommentPictureAdapter
import kotlinx.android.synthetic.main.order_activity_apply_refund.*
import java.util.Locale

@Route(path = "/module_order/apply_refund", name = "申请售后页面")
class ApplyRefundActivity : YmdPresenterActivity<ApplyRefundContract.Presenter, Any>(), ApplyRefundContract.View, CommentPictureAdapter.ActionCallback {
    /**
     * Filled from the launching intent's "arg_id" extra by the companion injector class before the
     * activity uses it.
     */
    @Autowired(name = "arg_id")
    lateinit var orderId: String

    private val maxPictures = 3
    /**
     * Shared by the add check and the selector, which both compare its data size against
     * maxPictures; this activity receives its add and delete callbacks.
     */
    private val pictureAdapter = CommentPictureAdapter(null, this, maxPictures)
    /**
     * Each dialog reference is kept so that opening the same picker again dismisses the earlier
     * instance instead of stacking two.
     */
    private var refundTypeDialog: DialogFragment? = null
    private var refundReasonDialog: DialogFragment? = null
    private var receiveStateDialog: DialogFragment? = null
    /**
     * 当前选中的退款类型
     */
    private var refundGroup: DialogGroup? = null
    /**
     * 当前选中的退款原因
     */
    private var refundReason: IDialogItem? = null
    /**
     * 当前选中的收货状态
     */
    private var receiveState: IDialogItem? = null

    private val receiveStateItems = arrayListOf(DialogItem(1, ""), DialogItem(2, ""))

    private val returnReasonItems = arrayListOf(
            DialogItem(1, "7天无理由退换货"),
            DialogItem(2, ""),
            DialogItem(3, ""),
            DialogItem(4, ""),
            DialogItem(5, ""))

    private val refundOnlyReasonItems = arrayListOf(
            DialogItem(1, "多拍、排错、不想要"),
            DialogItem(2, "协商一致退货"),
            DialogItem(3, ""),
            DialogItem(4, ""),
            DialogItem(5, ""))

    private val exchangeReasonItems = arrayListOf(
            DialogItem(1, "7天无理由退换货"),
            DialogItem(2, ""))

    /**
     * Only group 0 carries a second child group, so only the return-and-refund type shows and
     * requires a receive state; groups 1 and 2 offer only reasons. The item lists above are passed
     * into the child groups by reference.
     */
    private val refundTypeGroups = arrayListOf(
            DialogGroup(0, "我要退货退款", ChildGroup("", returnReasonItems), ChildGroup("", receiveStateItems)),
            DialogGroup(1, "我要退款（无需退货）", ChildGroup("", refundOnlyReasonItems)),
            DialogGroup(2, "我要换货（无需退款）", ChildGroup("", exchangeReasonItems)))

    override fun createPresenter(): ApplyRefundContract.Presenter = ApplyRefundPresenter(this, this)

    override fun getLayoutId(): Int = R.layout.order_activity_apply_refund

    override fun showError(error: String) {
        updateProgress(error, false)
    }

    @SuppressLint("CheckResult")
    override fun onAddClick() {
        //如果已经达到最大数量就不能再添加
        if (pictureAdapter.getData().size >= maxPictures) {
            // Example: with three pictures already attached, a fourth tap stops here without
            // asking for permission.
            showToast("最多只能选择${maxPictures}")
            return
        }

        // The camera permission is requested on each add tap. A grant opens the selector; a denial
        // shows a dialog that names the app and points to its permission settings.
        RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe { granted ->
                    if (granted) {
                        openImageSelector()
                    } else {
                        val appName = getString(R.string.app_name)
                        val content = String.format(
                                Locale.CHINA,
                                "在设置-应用-%s-权限中开启相机权限，以正常使用%s功能。",
                                appName,
                                appName)
                        showConfirmDialog(
                                "",
                                content,
                                true,
                                application.packageName)
                    }
                }
    }

    override fun onDeleteClick(position: Int) {
        // Removes the picture at the tapped position and redraws the whole list, which frees one
        // slot for the next add.
        pictureAdapter.removeItem(position)
        pictureAdapter.notifyDataSetChanged()
    }

    override fun onRefundSubmitted() {
        updateProgress("", true) { }
    }

    override fun initView() {
        super.initView()
        headBar.title = getString(R.string.order_title_apply_refund)
        //设置图片列表
        rv_pictures.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_pictures.adapter = pictureAdapter
    }

    override fun initListeners() {
        super.initListeners()
        //监听输入变化
        et_content.rxTextChanges(50L) {
            // Shows the current length over 100 after each text change, e.g. 23 characters gives
            // 23/100.
            val count = et_content.getTxt().length
            txt_count.text = "$count/100"
        }
        //选择退款类型
        lay_refund_type.rxClick {
            showRefundTypeDialog()
        }
        //选择退款原因
        lay_refund_reason.rxClick {
            showRefundReasonDialog()
        }
        //选择收货状态
        lay_receive_state.rxClick {
            showReceiveStateDialog()
        }
        btn_submit.rxClick {
            hideKeyboard()
            if (validateForm()) {
                // The non-null assertions hold here because validateForm returns true only after
                // checking refundGroup and refundReason.
                SLog.log("${refundGroup!!.getName()} ${refundReason!!.getName()} ${receiveState?.getName()}")
            }
        }
    }

    /**
     * Checks run in a fixed order and each one throws on failure, so only the first problem
     * reaches the user, and the exception's message becomes the toast text. Example: with a type
     * and a reason chosen but an empty description, the toast shows 申请描述不能为空 and the contact
     * checks are skipped.
     */
    private fun validateForm(): Boolean {
        //验证退款类型
        return try {
            Preconditions.checkNotNull(refundGroup, "")
            //验证退款原因
            Preconditions.checkNotNull(refundReason, "${refundGroup!!.getFirstChildGroup().getName()}")
            //退款描述必填
            Preconditions.checkNotEmpty(et_content.getTxt(), "申请描述不能为空")
            //验证联系人
            Preconditions.checkNotEmpty(et_contact.getTxt(), "")
            //验证手机号码
            Preconditions.checkArgument(et_contact.getTxt().length == 11, "手机号码长度不正确")
            // Only a type with a second child group, which is group 0, requires a receive state.
            if (refundGroup!!.getSecondChildGroup() != null) {
                //验证收货状态
                Preconditions.checkNotNull(receiveState, "")
            }
            true
        } catch (e: Exception) {
            showToast(e.message.nullToEmpty())
            false
        }
    }

    /**
     * 显示收货状态
     */
    private fun showReceiveStateDialog() {
        //获取当前退款类型下的收货状态列表
        if (receiveStateDialog != null) {
            receiveStateDialog!!.dismiss()
        }
        // Assumes a type with a second child group is selected; setRefundType shows the row that
        // calls this only for such a type.
        val childGroup = refundGroup!!.getSecondChildGroup()!!
        val dialog = ApplyRefundDialog()
        dialog.setup(childGroup.getName(), childGroup.getItems(), receiveState) {
            setReceiveState(it)
        }
        receiveStateDialog = dialog
        dialog.show(supportFragmentManager, dialog.javaClass.name)
    }

    /**
     * 显示退款原因
     */
    private fun showRefundReasonDialog() {
        //获取当前退款类型下的退款原因
        if (refundGroup == null) {
            // Reasons depend on the chosen type, so without one the dialog is not opened.
            showToast("")
            return
        }

        if (refundReasonDialog != null) {
            refundReasonDialog!!.dismiss()
        }
        // Reads the reason list of the current type, so the dialog offers only reasons that belong
        // to it.
        val childGroup = refundGroup!!.getFirstChildGroup()
        val dialog = ApplyRefundDialog()
        dialog.setup(childGroup.getName(), childGroup.getItems(), refundReason) {
            setRefundReason(it)
        }
        refundReasonDialog = dialog
        dialog.show(supportFragmentManager, dialog.javaClass.name)
    }

    /**
     * 显示退款类型
     */
    private fun showRefundTypeDialog() {
        if (refundTypeDialog != null) {
            refundTypeDialog!!.dismiss()
        }

        val dialog = ApplyRefundDialog()
        // Passes the current type as the preselected item; the pick is handled by setRefundType.
        dialog.setup("", refundTypeGroups, refundGroup, {
            setRefundType(it)
        })
        refundTypeDialog = dialog
        dialog.show(supportFragmentManager, dialog.javaClass.name)
    }

    private fun openImageSelector() {
        // Request code 2000 must match the check in onActivityResult.
        val builder = ImageSelector.Builder(this, 2000)
        // Limits the pick to the free slots, e.g. two attached pictures leave 3 - 2 = 1.
        builder.maxCount(maxPictures - pictureAdapter.getData().size)
        builder.theme(R.style.Ymd_ImageSelector_Theme)
        builder.countable(false)
        builder.build().choose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Appends the returned paths to the pictures already in the adapter.
                pictureAdapter.addData(ImageSelector.obtainPathResult(data))
            } else {
                showToast("")
            }
        }
    }

    private fun setRefundType(item: IDialogItem) {
        // Reselecting the current type keeps the existing reason and receive state.
        if (item.getItemId() == refundGroup?.getItemId()) return
        // The cast holds because this callback is wired only to the type dialog, whose items come
        // from refundTypeGroups.
        refundGroup = item as DialogGroup
        // Reason and receive state belong to the previous type's lists, so they are cleared and
        // their labels are reset to the prompt text.
        refundReason = null
        receiveState = null
        txt_refund_type.setTxt(refundGroup!!.getName())
        txt_refund_reason_desc.setTxt(getString(R.string.order_please_choose))
        txt_receive_state.setTxt(getString(R.string.order_please_choose))
        txt_refund_reason_title.setTxt(refundGroup!!.getFirstChildGroup().getName())
        // Example: switching from group 0 to group 1 hides the receive-state row, and validateForm
        // then no longer requires it.
        if (refundGroup!!.getSecondChildGroup() != null) {
            lay_receive_state.show()
        } else {
            lay_receive_state.gone()
        }
    }

    private fun setRefundReason(item: IDialogItem) {
        this.refundReason = item
        txt_refund_reason_desc.setTxt(item.getName())
    }

    private fun setReceiveState(item: IDialogItem) {
        this.receiveState = item
        txt_receive_state.setTxt(item.getName())
    }
}
