// Thin class under the short name the sources use for Universal Image Loader's
// DisplayImageOptions.Builder: hands each call on to the real builder.
package com.c.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 extends DisplayImageOptions.Builder {
    /** cacheInMemory(boolean). */
    public f_2 a(boolean cache) {
        cacheInMemory(cache);
        return this;
    }

    /** cacheOnDisk(boolean). */
    public f_2 b(boolean cache) {
        cacheOnDisk(cache);
        return this;
    }

    /** showImageOnLoading(int). */
    public f_2 a(int imageRes) {
        showImageOnLoading(imageRes);
        return this;
    }

    /** showImageForEmptyUri(int). */
    public f_2 b(int imageRes) {
        showImageForEmptyUri(imageRes);
        return this;
    }

    /** showImageOnFail(int). */
    public f_2 c(int imageRes) {
        showImageOnFail(imageRes);
        return this;
    }

    /** considerExifParams(boolean). */
    public f_2 d(boolean consider) {
        considerExifParams(consider);
        return this;
    }

    /** bitmapConfig(Bitmap.Config). */
    public f_2 a(Bitmap.Config config) {
        bitmapConfig(config);
        return this;
    }

    /** imageScaleType(ImageScaleType). */
    public f_2 a(com.c.a.b.a.e scaleType) {
        imageScaleType(scaleType.type);
        return this;
    }

    /** build(). */
    public d_2 a() {
        return new d_2(build());
    }
}
