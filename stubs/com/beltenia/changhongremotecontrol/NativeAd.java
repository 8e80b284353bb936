// Stand-in for Google Mobile Ads' NativeAd under the app's package name (not served here): a
// non-empty unit id loads a plain ad naming its unit; an empty or missing one fails ("no fill").
package com.beltenia.changhongremotecontrol;

import android.content.Context;

public class NativeAd {
    private final String unitId;

    public interface LoadListener {
        void onAdLoaded(NativeAd ad);

        void onAdFailedToLoad();
    }

    private NativeAd(String unitId) {
        this.unitId = unitId;
    }

    /**
     * The listener runs at once, inside load; the SDK reports a load later, after a network
     * request.
     */
    public static void load(Context context, String unitId, AdRequest request, LoadListener listener) {
        if (unitId == null || unitId.isEmpty()) {
            listener.onAdFailedToLoad();
        } else {
            listener.onAdLoaded(new NativeAd(unitId));
        }
    }

    public String getHeadline() {
        return "Sponsored";
    }

    public String getBody() {
        return "Ad unit " + unitId;
    }

    public String getCallToAction() {
        return "Open";
    }
}
