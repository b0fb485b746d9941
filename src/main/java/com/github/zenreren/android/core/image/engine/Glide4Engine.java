/*
 * Loads picker images into ImageViews with Glide. Thumbnail calls fill a square of resize by
 * resize pixels with a placeholder and a center crop. Full-size calls target resizeX by resizeY at
 * high priority and scale the image to fit inside. Each call builds fresh RequestOptions and
 * starts loading by handing the ImageView to into.
 */
package com.github.zenreren.android.core.image.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * {@link com.zhihu.matisse.engine.ImageEngine} implementation using Glide.
 */

public class Glide4Engine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
            Uri uri) {
        // With resize 200, centerCrop scales a 400 by 300 image to about 267 by 200 so it covers
        // the square, then trims the sides to 200 by 200.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(uri);
        // The cast turns the chained result back into RequestOptions so that builder.apply accepts it.
        builder.apply(((RequestOptions) new RequestOptions().override(resize, resize).placeholder(placeholder)).centerCrop())
                .into(imageView);
    }

    /**
     * GIFs are decoded here as a still bitmap, so the thumbnail shows a single frame with the same
     * square crop as other thumbnails.
     */
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder,
            ImageView imageView, Uri uri) {
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(uri);
        builder.apply(((RequestOptions) new RequestOptions().override(resize, resize).placeholder(placeholder)).centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif makes the result a GifDrawable, so the ImageView receives an animated drawable
        // instead of a still bitmap.
        RequestBuilder<GifDrawable> builder = Glide.with(context).asGif();
        builder.load(uri);
        builder.apply(((RequestOptions) new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH)).fitCenter())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // This uses the same options as the GIF overload above, but the builder is left untyped.
        Glide.with(context).load(uri)
                .apply(((RequestOptions) new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH)).fitCenter())
                .into(imageView);
    }
}
