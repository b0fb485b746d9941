/*
 * Stand-in for Matisse's CaptureStrategy (see Matisse.kt): where a photo taken in the picker would be
 * stored (FileProvider authority and directory).
 */
package com.zhihu.matisse.internal.entity

class CaptureStrategy(val isPublic: Boolean, val authority: String, val directory: String)
