/*
 * Wraps Google Mobile Ads calls for one shared interstitial and for banners. loadInterstitial must
 * run before showInterstitial, which shows the ad only once loading has finished. Every method
 * swallows its exceptions, so a failure leaves the screen without an ad and reports nothing to the
 * caller.
 */
package star.girlfriendphoto.helper;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import star.photoeditor.girlfriendphotoeditor.R;

public class AdHelper {
    /**
     * One interstitial per process, replaced each time loadInterstitial runs. Until then,
     * showInterstitial throws internally and does nothing.
     */
    static InterstitialAd interstitialAd = null;

    public static void showInterstitial() {
        try{
            if(interstitialAd.isLoaded())
            {
                interstitialAd.show();
            }

        }
        catch (Exception e){}
    }

    public static void loadInterstitial(Context context) {

        try{
            interstitialAd = new InterstitialAd(context);
            // The ad unit ID comes from the string resource "full".
            interstitialAd.setAdUnitId(context.getString(R.string.full));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        } catch (Exception e){}

    }

    /**
     * Each call builds a fresh request and loads a new banner into the given view.
     */
    public static void loadBanner(AdView mAdView) {
        try{
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception e){}

    }
}
