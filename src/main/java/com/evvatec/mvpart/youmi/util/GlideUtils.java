package com.evvatec.mvpart.youmi.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evvatec.mvpart.youmi.R;

/**
 * Loads pictures by URL into image views; the placeholder shows until one arrives, or when none does.
 */
public class GlideUtils {
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.img_zhanwei).into(imageView);
    }
}
