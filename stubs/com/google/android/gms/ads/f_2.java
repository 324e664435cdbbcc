// Stand-in for Google Mobile Ads' AdRequest.Builder (an ad service, not rebuilt).
package com.google.android.gms.ads;

public class f_2 {
    /** Builds the request. */
    public d_2 a() {
        return new d_2();
    }
}
