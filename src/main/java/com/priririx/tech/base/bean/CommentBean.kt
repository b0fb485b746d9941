/*
 * Comment data whose picture string is parsed on the first getPictures call and cached in
 * _pictures.
 */
package com.priririx.tech.base.bean

import com.github.zenreren.android.core.ext.nullToEmpty

class CommentBean(
        val id: String?,
        val memberId: String?,
        val icon: String?,
        val nickName: String?,
        val productId: String?,
        val content: String?,
        val spJson: String?,/*规格*/
        val pics: String?,
        val createTime: String?
) : BaseBean() {

    private var _pictures: List<String>? = null

    private fun transformPics(): List<String> {
        if (pics.isNullOrEmpty()) return emptyList()
        return pics.nullToEmpty().split(",").run {
            val list = mutableListOf<String>()
            this.forEach {
                // Drops empty pieces and the literal text "null" in any case, so
                // "x.jpg,NULL,,y.jpg" gives [x.jpg, y.jpg].
                if (it.isNotEmpty() && !it.equals("null", true))
                    list.add(it)
            }

            list
        }
    }

    /**
     * Builds the list once and returns the cached copy on later calls.
     */
    fun getPictures(): List<String> {
        if (_pictures == null) {
            _pictures = transformPics()
        }
        return _pictures!!
    }

}
