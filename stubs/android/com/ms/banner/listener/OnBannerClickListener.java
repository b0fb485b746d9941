/*
 * Stand-in for the banner library's OnBannerClickListener (com.ms:banner, not served by any registry).
 */
package com.ms.banner.listener;

public interface OnBannerClickListener {

    void onBannerClick(int position);
}
