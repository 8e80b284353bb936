// Stand-in for Google Mobile Ads' InterstitialAd (not served here); see FullScreenAd.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.beltenia.changhongremotecontrol.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String unitId) {
        super(unitId);
    }

    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Context and request are ignored here, unlike the SDK.
        load(unitId, () -> loadCallback.onAdLoaded(new InterstitialAd(unitId)), loadCallback::onAdFailedToLoad);
    }
}
