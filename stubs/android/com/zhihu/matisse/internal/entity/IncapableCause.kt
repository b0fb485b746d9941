/*
 * Stand-in for Matisse's IncapableCause (see Matisse.kt): why a filter turned an item down, and whether
 * to tell it as a toast (0) or a dialog (1).
 */
package com.zhihu.matisse.internal.entity

class IncapableCause(val form: Int, val message: String)
