/*
 * Serves as the favorites section adapter. It ignores viewType and creates a new FavoriteItemView
 * for every item view it makes.
 */
package com.priririx.tech.module.user.favorite

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priririx.tech.base.adapter.YmdSectionAdapter
import com.priririx.tech.module.user.bean.FavoriteBean

class FavoriteAdapter : YmdSectionAdapter<FavoriteBean>() {

    override fun createItemView(context: Context, parent: ViewGroup, viewType: Int): View {
        return FavoriteItemView(context)
    }

}
