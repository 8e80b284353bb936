// Stand-in for Google Mobile Ads' AppOpenAd (not served here); see FullScreenAd.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.beltenia.changhongremotecontrol.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd(String unitId) {
        super(unitId);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }

    public static void load(Context context, String unitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        // Context, request and orientation are ignored here, unlike the SDK, which uses them when
        // requesting the ad.
        load(unitId, () -> loadCallback.onAdLoaded(new AppOpenAd(unitId)), loadCallback::onAdFailedToLoad);
    }
}
