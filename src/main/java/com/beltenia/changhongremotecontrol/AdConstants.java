/*
 * Defines fixed string names for five ad types, plus the key string "adStatus".
 */
package com.beltenia.changhongremotecontrol;

public class AdConstants {
    public final static String bannerAdType = "banner_ad";
    public final static String interstitialAdType = "interstitial_ad";
    public final static String appOpenAdType = "appopen_ad";
    public final static String rewardedAdType = "rewarded_ad";
    public final static String nativeAdType = "native_ad";
    public static final String adStatusKey = "adStatus";

}
