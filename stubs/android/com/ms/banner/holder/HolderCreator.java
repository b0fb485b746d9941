/*
 * Stand-in for the banner library's HolderCreator (com.ms:banner, not served by any registry): gives the
 * Banner a new holder for each page.
 */
package com.ms.banner.holder;

public interface HolderCreator {

    BannerViewHolder createViewHolder();
}
