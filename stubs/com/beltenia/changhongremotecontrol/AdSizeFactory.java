// Stand-in for Google Mobile Ads' AdSize under the app's package name (not served here): an
// anchored adaptive banner of the given width in dp, 50 dp high.
package com.beltenia.changhongremotecontrol;

import android.content.Context;

public class AdSizeFactory {
    public final int width;
    public final int height;

    private AdSizeFactory(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSizeFactory forWidth(Context context, int width) {
        // The height is fixed at 50 dp and the context is ignored; the SDK's anchored adaptive
        // size picks its height from the device.
        return new AdSizeFactory(width, 50);
    }
}
