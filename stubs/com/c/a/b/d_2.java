// Thin class under the short name the sources use for Universal Image Loader's
// DisplayImageOptions: holds the real one.
package com.c.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
