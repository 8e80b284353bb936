// Stand-in for Google Mobile Ads' AdView under the app's package name (not served here): with a
// unit id it shows a plain grey banner of its size; without one the load fails and it stays empty.
package com.beltenia.changhongremotecontrol;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdSizeFactory adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSizeFactory adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // Without a unit id the stub returns silently and ignores the request, where the SDK's
        // AdView throws IllegalStateException.
        if (adUnitId == null || adUnitId.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new LinearLayout.LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
