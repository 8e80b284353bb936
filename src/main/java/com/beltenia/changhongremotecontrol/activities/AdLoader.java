/*
 * Loads a native ad for a unit id and renders it. loadAd passes the result of NativeAd.load to the
 * registered AdListener, and the caller then hands the loaded ad to showNativeAd. showNativeAd
 * fills native_ad_custom with the ad's texts and puts it into a placeholder. setAdListener has to
 * come before loadAd, because both load callbacks and the call-to-action click call the listener
 * directly.
 */
package com.beltenia.changhongremotecontrol.activities;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beltenia.changhongremotecontrol.AdRequest;
import com.beltenia.changhongremotecontrol.NativeAd;
import com.beltenia.changhongremotecontrol.R;

/**
 * Loads one native ad by unit id and shows it in a placeholder.
 */
public class AdLoader {
    private final Context context;
    private final Activity activity;
    private AdListener listener;

    public interface AdListener {
        void onAdFailed();

        void onAdLoaded(NativeAd ad);

        void onAdClicked();
    }

    public AdLoader(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String unitId) {
        NativeAd.load(context, unitId, new AdRequest.Builder().build(), new NativeAd.LoadListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                listener.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad() {
                listener.onAdFailed();
            }
        });
    }

    public void showNativeAd(NativeAd ad, FrameLayout placeholder) {
        // Inflated without attaching, so the texts are set before the view joins the placeholder.
        View adView = activity.getLayoutInflater().inflate(R.layout.native_ad_custom, placeholder, false);
        ((TextView) adView.findViewById(R.id.tv_title_ad)).setText(ad.getHeadline());
        ((TextView) adView.findViewById(R.id.tv_body_ad)).setText(ad.getBody());
        TextView action = adView.findViewById(R.id.ad_call_to_action);
        action.setText(ad.getCallToAction());
        // Only the call-to-action view reports clicks.
        action.setOnClickListener(v -> listener.onAdClicked());
        // Clearing first keeps a single ad in the placeholder when showNativeAd runs again.
        placeholder.removeAllViews();
        placeholder.addView(adView);
        placeholder.setVisibility(View.VISIBLE);
    }
}
