// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt): it never has an
// ad loaded, so it never shows one.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The stand-in has no ad to load. */
    public void loadAd(AdRequest request) {
    }

    /** Never: there is no ad. */
    public boolean isLoaded() {
        // Always false, unlike Google's.
        return false;
    }

    public void show() {
    }
}
