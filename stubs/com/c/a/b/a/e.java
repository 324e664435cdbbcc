// Thin enum under the short name the sources use for Universal Image Loader's ImageScaleType.
package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum e {
    EXACTLY_STRETCHED(ImageScaleType.EXACTLY_STRETCHED);

    public final ImageScaleType type;

    e(ImageScaleType type) {
        this.type = type;
    }
}
