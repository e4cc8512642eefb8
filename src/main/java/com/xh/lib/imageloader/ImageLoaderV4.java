package com.xh.lib.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * des:图片加载 (Glide 4)
 */
public class ImageLoaderV4 {

    private static final ImageLoaderV4 INSTANCE = new ImageLoaderV4();

    public static ImageLoaderV4 getInstance() {
        return INSTANCE;
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Cropped to a circle; the placeholder shows while loading and when the url fails or is empty.
     */
    public void displayCircleImage(Context context, String url, ImageView imageView, int placeholderRes) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes))
                .into(imageView);
    }
}
