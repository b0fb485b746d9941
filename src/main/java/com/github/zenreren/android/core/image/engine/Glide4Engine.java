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

    /**
     * Both placeholder overloads build the same request. resize is passed twice, so a resize of
     * 300 gives a 300 by 300 request.
     */
    @Override
    public void a(Context context, int resize, Drawable placeholder, ImageView imageView,
            Uri uri) {
        RequestBuilder<Bitmap> builder = Glide.e(context).d();
        builder.a(uri);
        // The cast turns the chained result back into RequestOptions so that builder.a accepts it.
        builder.a(((RequestOptions) new RequestOptions().a(resize, resize).a(placeholder)).b())
                .a(imageView);
    }

    @Override
    public void b(Context context, int resize, Drawable placeholder,
            ImageView imageView, Uri uri) {
        RequestBuilder<Bitmap> builder = Glide.e(context).d();
        builder.a(uri);
        builder.a(((RequestOptions) new RequestOptions().a(resize, resize).a(placeholder)).b())
                .a(imageView);
    }

    /**
     * Unlike the placeholder overloads, width and height are separate, HIGH priority is set and no
     * placeholder is used.
     */
    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestBuilder<GifDrawable> builder = Glide.e(context).f();
        builder.a(uri);
        builder.a(((RequestOptions) new RequestOptions().a(resizeX, resizeY).a(Priority.HIGH)).e())
                .a(imageView);
    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // This uses the same options as the overload above, but the builder is left untyped.
        Glide.e(context).a(uri)
                .a(((RequestOptions) new RequestOptions().a(resizeX, resizeY).a(Priority.HIGH)).e())
                .a(imageView);
    }
}
