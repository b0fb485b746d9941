/*
 * Upgrade prompt dialog fed by setUpgradeInfo, which must be called before the view is built
 * because initView reads the lateinit info without a check. The upgrade button opens the download
 * URL in an external viewer. A forced upgrade hides cancel and its divider, keeps the dialog open
 * after the upgrade button, and blocks dismissal by back press or outside touch.
 */
package com.priririx.tech.base.dialog

import android.content.Intent
import android.net.Uri
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.priririx.tech.R
import com.priririx.tech.base.bean.AppUpgradeInfo
import kotlinx.android.synthetic.main.dialog_app_upgrade.*

class AppUpgradeDialog : BaseDialogFragment() {

    private lateinit var mUpgradeInfo: AppUpgradeInfo

    private fun triggerDownload() {
        if (!::mUpgradeInfo.isInitialized) return
        val uri = Uri.parse(mUpgradeInfo.downUrl)
        val browse = Intent(Intent.ACTION_VIEW)
        browse.data = uri
        // startActivity throws ActivityNotFoundException when no installed app can handle the URI.
        startActivity(browse)
    }

    override fun getLayoutId(): Int = R.layout.dialog_app_upgrade

    override fun initView() {
        txt_title.setTxt(mUpgradeInfo.title)
        // Turns literal backslash-n sequences in the remark into real line breaks.
        txt_upgrade_info.setTxt(mUpgradeInfo.remark.replace("\\n", "\n"))
        val force = mUpgradeInfo.isForceUpgrade()
        if (force) {
            btn_cancel.gone()
            divide.gone()
        } else {
            btn_cancel.show()
            divide.show()
        }

        btn_cancel.rxClick { dismiss() }
        btn_upgrade.rxClick {
            triggerDownload()
            // Forced upgrades skip dismiss, so the dialog stays up after the browser opens.
            if (force) return@rxClick
            dismiss()
        }
        dialog?.setCanceledOnTouchOutside(!force)
        isCancelable = !force
    }

    fun setUpgradeInfo(upgradeInfo: AppUpgradeInfo) {
        this.mUpgradeInfo = upgradeInfo
    }

    override fun getDialogWidth(): Int = 280

    override fun getDialogHeight(): Int = 296
}
