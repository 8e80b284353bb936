// Stand-in for the ad SDK's banner view under the app's package name (not served here).
package com.beltenia.changhongremotecontrol;

import android.content.Context;

public class BannerAdView extends AdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
