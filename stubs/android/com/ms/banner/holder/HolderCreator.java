/*
 * Stand-in for the banner library's HolderCreator (see com.ms.banner.Banner): makes a holder per page.
 */
package com.ms.banner.holder;

public interface HolderCreator<VH extends BannerViewHolder> {
    VH createViewHolder();
}
