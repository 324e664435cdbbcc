// Thin class under the short name the sources use for Glide 3 (com.github.bumptech.glide:glide):
// Glide.with(context).load(file).centerCrop().placeholder(id).into(view), handed on to the real one.
package com.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

public class f_2 {
    private final RequestManager manager;
    private DrawableRequestBuilder<File> request;

    private f_2(RequestManager manager) {
        this.manager = manager;
    }

    /** Glide.with(Context). */
    public static f_2 b(Context context) {
        return new f_2(Glide.with(context));
    }

    /** load(File). */
    public f_2 a(File file) {
        request = manager.load(file);
        return this;
    }

    /** centerCrop(). */
    public f_2 a() {
        request = request.centerCrop();
        return this;
    }

    /** placeholder(int). */
    public f_2 a(int resourceId) {
        request = request.placeholder(resourceId);
        return this;
    }

    /** into(ImageView). */
    public void a(ImageView view) {
        request.into(view);
    }
}
