// Thin class under the short name the sources use for Universal Image Loader's
// ImageLoaderConfiguration.Builder: hands each call on to the real builder.
package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class j extends ImageLoaderConfiguration.Builder {
    public j(Context context) {
        super(context);
    }

    /** threadPriority(int). */
    public j a(int priority) {
        threadPriority(priority);
        return this;
    }

    /** denyCacheImageMultipleSizesInMemory(). */
    public j a() {
        denyCacheImageMultipleSizesInMemory();
        return this;
    }

    /** diskCacheFileNameGenerator(FileNameGenerator). */
    public j a(com.c.a.a.a.b.c generator) {
        diskCacheFileNameGenerator(generator);
        return this;
    }

    /** tasksProcessingOrder(QueueProcessingType). */
    public j a(com.c.a.b.a.h order) {
        tasksProcessingOrder(order.type);
        return this;
    }

    /** defaultDisplayImageOptions(DisplayImageOptions); null keeps the library's default. */
    public j a(d_2 options) {
        defaultDisplayImageOptions(options == null ? null : options.options);
        return this;
    }

    /** build(). */
    public h b() {
        return new h(build());
    }
}
