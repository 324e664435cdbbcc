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

    /** The stand-in has no ad to load, so nothing happens. */
    public void loadAd(AdRequest request) {
    }
}
