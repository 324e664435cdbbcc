// Thin class under the short name the sources use for Universal Image Loader's ImageLoader
// (com.nostra13.universalimageloader:universal-image-loader): hands on to the real one.
package com.c.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 {
    private static final g_2 instance = new g_2();

    /** getInstance(). */
    public static g_2 a() {
        return instance;
    }

    /** init(ImageLoaderConfiguration). */
    public void a(h configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }

    /** displayImage(String, ImageView). */
    public void a(String uri, ImageView imageView) {
        ImageLoader.getInstance().displayImage(uri, imageView);
    }
}
