// Stand-in for what Google Mobile Ads' full-screen ads share (not served here): loading and showing
// finish on the main looper, as the SDK's do; show() reports shown, then dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class FullScreenAd {
    private final String unitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String unitId) {
        this.unitId = unitId;
    }

    /** Loads when given a non-empty unit id; fails with "no fill" otherwise. */
    protected static void load(String unitId, Runnable onLoaded, java.util.function.Consumer<LoadAdError> onFailed) {
        LoadAdError error = LoadAdError.forUnit(unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                onFailed.accept(error);
            } else {
                onLoaded.run();
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity is ignored and nothing appears on screen here, unlike the Google Mobile Ads
     * SDK, which presents the ad; this only logs, then reports shown and dismissed back to back.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i(getClass().getSimpleName(), "shown: " + unitId);
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
