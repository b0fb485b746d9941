/*
 * An empty open class that other bean classes can extend.
 */
package com.github.zenreren.android.core.bean

open class IgnoreProguardBean
