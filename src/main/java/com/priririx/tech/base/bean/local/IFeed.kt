/*
 * Contract for one feed entry: author id, portrait, name, content and time.
 */
package com.priririx.tech.base.bean.local

interface IFeed {
    fun getUserId(): String
    fun getUserPortrait(): String
    fun getUserName(): String
    fun getFeedContent(): String
    fun getFeedTime(): String
}
