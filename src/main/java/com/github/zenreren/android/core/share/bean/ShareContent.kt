package com.github.zenreren.android.core.share.bean

/**
 * A web page to share: its title, description, thumbnail address and link.
 */
class ShareContent(val title: String, val desc: String, val imageUrl: String, val targetUrl: String)
