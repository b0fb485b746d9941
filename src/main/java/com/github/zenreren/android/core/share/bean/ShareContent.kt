package com.github.zenreren.android.core.share.bean

class ShareContent{
    /**
     * Always throws NullPointerException; no title is ever returned.
     */
    fun getTitle():String{
        throw NullPointerException()
    }
}
