package star.girlfriendphoto.helper;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.j;

import star.photoeditor.girlfriendphotoeditor.R;

/**
 * Static holders for one interstitial and banner loading; every error is swallowed.
 */
public class AdHelper {
    static j interstitialAd = null;

    public static void showInterstitial() {
        try{
            // Before loadInterstitial, the null field throws, and the catch makes this a silent
            // no-op.
            if(interstitialAd.a())
            {
                interstitialAd.b();
            }

        }
        catch (Exception e){}
    }

    public static void loadInterstitial(Context context) {

        try{
            // Each call replaces the previous interstitial object.
            interstitialAd = new j(context);
            interstitialAd.a(context.getString(R.string.full));
            d_2 adRequest = new f_2().a();
            interstitialAd.a(adRequest);
        } catch (Exception e){}

    }

    /**
     * Sends a fresh request to the given banner view.
     */
    public static void loadBanner(AdView mAdView) {
        try{
            d_2 adRequest = new f_2().a();
            mAdView.a(adRequest);
        } catch (Exception e){}

    }
}
