/*
 * Stand-in for Matisse's OnSelectedListener (see Matisse.kt): told of each change of the selection
 * inside the picker. The system picker used here has no such changes to tell.
 */
package com.zhihu.matisse.listener

import android.net.Uri

interface OnSelectedListener {
    fun onSelected(uriList: MutableList<Uri>, pathList: MutableList<String>)
}
