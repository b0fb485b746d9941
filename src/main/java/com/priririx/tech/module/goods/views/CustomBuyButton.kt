/*
 * Shows a buy button as a centred vertical layout with a primary title and an optional subtitle,
 * which are enabled or disabled together.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.module.goods.R

class CustomBuyButton : LinearLayout {

  constructor(context: Context?) : super(context) {
    orientation = VERTICAL
    gravity = Gravity.CENTER
    View.inflate(context, R.layout.goods_view_custom_buy_button, this)
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    orientation = VERTICAL
    gravity = Gravity.CENTER
    View.inflate(context, R.layout.goods_view_custom_buy_button, this)
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    orientation = VERTICAL
    gravity = Gravity.CENTER
    View.inflate(context, R.layout.goods_view_custom_buy_button, this)
  }


  /**
   * Both text views get the same enabled state. The subtitle is collapsed with gone when subTitle
   * is null or empty, so null sets empty text and hides the line. Otherwise it is shown again, so
   * a reused button does not keep a stale hidden or visible state.
   */
  fun setTitleAndSubTitle(title: String, subTitle: String?, enabled: Boolean) {
    var txtPrimaryName: TextView = findViewById(R.id.txtPrimaryName)
    txtPrimaryName.isEnabled = enabled
    var txtSubName: TextView = findViewById(R.id.txtSubName)
    txtSubName.isEnabled = enabled


    txtPrimaryName = findViewById(R.id.txtPrimaryName)
    txtPrimaryName.setTxt(title)

    txtSubName = findViewById(R.id.txtSubName)
    txtSubName.setTxt(subTitle.nullToEmpty())

    if (subTitle.isNullOrEmpty()) {
      findViewById<TextView>(R.id.txtSubName).gone()
    } else {
      findViewById<TextView>(R.id.txtSubName).show()
    }
  }

}
