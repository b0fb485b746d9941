/*
 * Stand-in for the banner library's OnBannerClickListener (see com.ms.banner.Banner).
 */
package com.ms.banner.listener;

public interface OnBannerClickListener {
    void onBannerClick(int position);
}
