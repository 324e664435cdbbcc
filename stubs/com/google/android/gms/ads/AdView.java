// Stand-in for Google Mobile Ads' banner view (an ad service, not rebuilt): a plain view that
// never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request: the stand-in has none, so nothing happens. */
    public void a(d_2 request) {
    }
}
