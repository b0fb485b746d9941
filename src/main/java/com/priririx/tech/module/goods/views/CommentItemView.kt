/*
 * Shows one product comment as a row. bindData fills the avatar, nickname, text, spec values and
 * date from a CommentBean, and sets up a three-column grid of up to three picture thumbnails.
 * Tapping the avatar opens the commenter's profile through the injected UserService, and tapping a
 * thumbnail opens the photo viewer at that picture. Every constructor injects the service before
 * inflating the layout, so a row built by any of them can handle avatar taps.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.hide
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.MaxRecyclerView
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.bean.CommentBean
import com.priririx.tech.base.ext.goPhotoView
import com.priririx.tech.base.ext.joinJsonValues
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.UserService

class CommentItemView : LinearLayout {
  @Autowired
  lateinit var mUserService: UserService

  constructor(context: Context?) : super(context) {
    Router.inject(this)
    orientation = LinearLayout.VERTICAL
    View.inflate(context, R.layout.goods_view_item_comment, this)
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    Router.inject(this)
    orientation = LinearLayout.VERTICAL
    View.inflate(context, R.layout.goods_view_item_comment, this)
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    Router.inject(this)
    orientation = LinearLayout.VERTICAL
    View.inflate(context, R.layout.goods_view_item_comment, this)
  }

  /**
   * Position 0 hides the top divider, so only rows after the first are separated. When hideDate is
   * true, the date text is cleared instead of the view being hidden.
   */
  fun bindData(data: CommentBean, position: Int, hideDate: Boolean) {
    val divide: View = findViewById(R.id.divide)
    if (position == 0) {
      divide.hide()
    } else {
      divide.show()
    }

    val imgPortrait: ImageView = findViewById(R.id.imgPortrait)
    imgPortrait.load(data.icon,
        isCircle = true,
        placeholder = R.drawable.ic_default_portrait)

    val txtName: TextView = findViewById(R.id.txtName)
    txtName.setTxt(data.nickName)

    val txtComment: TextView = findViewById(R.id.txtComment)
    txtComment.setTxt(data.content)

    val txtGoodsSpec: TextView = findViewById(R.id.txtGoodsSpec)
    txtGoodsSpec.setTxt(data.spJson.joinJsonValues())

    val txtDate: TextView = findViewById(R.id.txtDate)
    if (!hideDate) {
      txtDate.setTxt(data.createTime)
    } else {
      txtDate.setTxt("")
    }

    // The listener uses the data captured at bind time and passes empty strings in place of a null
    // id, name or icon.
    imgPortrait.rxClick {
      mUserService.navigateToUserProfilePage(data.memberId.nullToEmpty(),
          data.nickName.nullToEmpty(),
          data.icon.nullToEmpty(),
          it.getActivity())
    }


    // A null or empty picture list returns here, so the grid's layout manager and adapter are set
    // only when there is at least one picture.
    val pictures=data.getPictures()
    if (pictures==null||pictures.isEmpty()){
      return
    }

    val rvPictures:MaxRecyclerView=findViewById(R.id.rvPictures)
    // Three columns match the three-item cap in CommentPictureAdapter, so the shown pictures fill
    // one row.
    rvPictures.layoutManager=GridLayoutManager(context,3)
    val rvPicturesAdapter:MaxRecyclerView=findViewById(R.id.rvPictures)
    rvPicturesAdapter.adapter=CommentPictureAdapter(pictures)
  }


  private class CommentPictureAdapter(list: List<String>) : RecyclerAdapter<String>(list) {

    // at most three pictures are shown
    override fun getItemCount(): Int {
      // For example, five pictures give a count of 3 and two pictures give 2.
      val size=mDataList.size
      return if (size>3)3 else size
    }

    override fun getLayoutId(position: Int) = R.layout.goods_cell_comment_picture

    override fun createViewHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder = PictureHolder(root)

    inner class PictureHolder(root: View) : RecyclerAdapter.ViewHolder(root) {
      private val imagePicture: ImageView = root.findViewById(R.id.imgPicture)
      override fun onBindItem(position: Int) {
        val s=mDataList[position]
        imagePicture.load(s,
          placeholder = R.drawable.pic_default)


        itemView.rxClick {
          // The whole list goes to goPhotoView, not just the shown cells, so the viewer can reach
          // pictures past the third. Nothing happens if the view has no Activity.
          it.getActivity()?.goPhotoView(position, mDataList)
        }
      }
    }

  }

}
