// Stand-in for Google Mobile Ads' AdRequest under the app's package name (the ad SDK is not served
// here). The RTB loader reads the bid, the server parameters and the adapter setting from it.
package com.beltenia.changhongremotecontrol;

import org.json.JSONObject;

public class AdRequest {
    public String bidResponse;
    public JSONObject serverParams = new JSONObject();
    public Object adapterSetting;

    public static class Builder {
        /**
         * This Builder takes no settings, so every request starts with a null bid and adapter
         * setting; the SDK's Builder carries the settings made on it into the request.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
