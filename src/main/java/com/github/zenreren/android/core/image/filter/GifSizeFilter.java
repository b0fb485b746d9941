package com.github.zenreren.android.core.image.filter;

import android.content.Context;
import android.graphics.Point;

import com.github.zenreren.android.core.R$string;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends Filter {

    private int minWidth;
    private int minHeight;
    private int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }


    @Override
    public Set<MimeType> a() {
        return new HashSet<MimeType>() {
            {
                add(MimeType.GIF);
            }
        };
    }

    /**
     * A null result accepts the item. Items for which b(context, item) is false pass without any
     * check.
     */
    @Override
    public IncapableCause a(Context context, Item item) {
        if (!b(context, item)) {
            return null;
        }
        Point bitmapBounds = PhotoMetadataUtils.a(context.getContentResolver(), item.a());
        // Falling short of either minimum rejects the item. The message reports minWidth and
        // maxSize even when only the height is short.
        if (bitmapBounds.x < minWidth || bitmapBounds.y < minHeight) {
            return new IncapableCause(1, context.getString(R$string.img_error_gif, Integer.valueOf(minWidth),
                    String.valueOf(PhotoMetadataUtils.a(maxSize))));
        }
        // maxSize is compared with item.d as is, so both must use the same unit. An equal value
        // passes.
        if (item.d > maxSize) {
            return new IncapableCause(1, context.getString(R$string.img_error_gif, Integer.valueOf(minWidth),
                    String.valueOf(PhotoMetadataUtils.a(maxSize))));
        }
        return null;
    }

}
