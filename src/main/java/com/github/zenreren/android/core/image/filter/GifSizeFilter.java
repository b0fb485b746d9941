/*
 * Rejects GIF items in the matisse picker whose pixel width or height is below a minimum or whose
 * size exceeds maxSize. A rejection returns an IncapableCause that carries a localized message.
 * Items that needFiltering does not select are accepted unchecked.
 */
package com.github.zenreren.android.core.image.filter;

import android.content.Context;
import android.graphics.Point;

import com.github.zenreren.android.core.R;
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


    /**
     * The constraint set holds only GIF; the anonymous HashSet subclass adds that one entry in its
     * initializer.
     */
    @Override
    protected Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {
            {
                add(MimeType.GIF);
            }
        };
    }

    /**
     * A null result accepts the item. Items for which needFiltering is false pass without any
     * check.
     */
    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        // Bounds come from the image content itself. With minWidth 100 and minHeight 100, a 120 by
        // 80 GIF fails on height even though its width passes.
        Point bitmapBounds = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        if (bitmapBounds.x < minWidth || bitmapBounds.y < minHeight) {
            // Both failure branches build the same message from minWidth and from maxSize
            // converted to megabytes by getSizeInMB.
            return new IncapableCause(1, context.getString(R.string.img_error_gif, Integer.valueOf(minWidth),
                    String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))));
        }
        // maxSize is compared with item.size as is, so both must use the same unit. An equal value
        // passes.
        if (item.size > maxSize) {
            return new IncapableCause(1, context.getString(R.string.img_error_gif, Integer.valueOf(minWidth),
                    String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))));
        }
        return null;
    }

}
