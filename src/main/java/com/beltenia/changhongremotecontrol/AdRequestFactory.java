package com.beltenia.changhongremotecontrol;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Decorates the delegate's request with ad size, screen metrics and device id. The merge runs on
 * AdExecutor.WORKER once the delegate's future completes.
 */
public final class AdRequestFactory implements AdRequestSource {
    public final AdParams params;
    public final Context context;
    public final AdRequestSource delegate;
    public final DeviceInfoProvider deviceInfo;
    @Override
    public final int getOrder() {
        return 7;
    }

    @Override
    public final AdRequestFuture buildRequest() {
        return AdRequestUtil.transform(delegate.buildRequest(),
                (AdInput input) -> {
                    AdSizeInfo paramSize = params.adSize;
                    String adUnitId;
                    boolean isElectronic;
                    AdSizeInfo[] multipleSizes = paramSize.supportedSizes;
                    // With several sizes, adUnitId comes from the first non-fluid size and
                    // isElectronic is true if any size is fluid. The loop stops once both are
                    // found. If every size is fluid, adUnitId stays null.
                    if (multipleSizes != null) {
                        adUnitId = null;
                        isElectronic = false;
                        boolean hasAdUnitId = false;
                        boolean hasIsElectronic = false;
                        for (int i = 0; i < multipleSizes.length; i++) {
                            AdSizeInfo sizeInfo = multipleSizes[i];
                            boolean electronic = sizeInfo.isFluid;
                            if (!electronic && !hasAdUnitId) {
                                adUnitId = sizeInfo.formatString;
                                hasAdUnitId = true;
                            }
                            if (electronic) {
                                if (!hasIsElectronic) {
                                    isElectronic = true;
                                }
                                hasIsElectronic = true;
                            }
                            if (hasAdUnitId && hasIsElectronic) {
                                break;
                            }
                        }
                    } else {
                        adUnitId = paramSize.formatString;
                        isElectronic = paramSize.isFluid;
                    }
                    // These defaults are sent as-is when resources or display metrics are
                    // unavailable. The device id is read only when metrics exist.
                    int screenh = 0;
                    int screenw = 0;
                    String did = null;
                    float density = 0.0f;
                    Resources res = context.getResources();
                    if (res != null) {
                        final DisplayMetrics metrics = res.getDisplayMetrics();
                        if (metrics != null) {
                            density = metrics.density;
                            screenw = metrics.widthPixels;
                            screenh = metrics.heightPixels;
                            DeviceInfoProvider deviceInfoProvider = deviceInfo;
                            did = deviceInfoProvider.getDeviceState().getDeviceId();
                        }
                    }
                    // Only a multi-size request gets a size list, e.g. "300x250|728x90". A single
                    // size yields an empty string.
                    final StringBuilder insertNetworkSpec = new StringBuilder();
                    if (multipleSizes != null) {
                        boolean bannerMode = false;
                        for (int i = 0; i < multipleSizes.length; i++) {
                            AdSizeInfo sizeInfo = multipleSizes[i];
                            if (sizeInfo.isFluid) {
                                bannerMode = true;
                            } else {
                                if (insertNetworkSpec.length() != 0) {
                                    insertNetworkSpec.append("|");
                                }
                                int w = sizeInfo.width;
                                // A width of -1 is derived from pixels, e.g. 1080 px / 2.75
                                // density = 392 after truncation. With no density known, -1 is
                                // sent unchanged.
                                if (w == -1) {
                                    if (density != 0.0f) {
                                        w = (int) (sizeInfo.widthPixels / density);
                                    } else {
                                        w = -1;
                                    }
                                }
                                insertNetworkSpec.append(w);
                                insertNetworkSpec.append("x");
                                int h = sizeInfo.height;
                                // A height of -2 is resolved the same way from heightPixels, or
                                // sent as -2 when density is 0.
                                if (h == -2) {
                                    if (density != 0.0f) {
                                        h = (int) (sizeInfo.heightPixels / density);
                                    } else {
                                        h = -2;
                                    }
                                }
                                insertNetworkSpec.append(h);
                            }
                        }
                        // A fluid size is reported as a leading 320x50 entry.
                        if (bannerMode) {
                            // With fluid sizes the result becomes e.g. "320x50|300x250". If all
                            // sizes are fluid it is just "320x50".
                            if (insertNetworkSpec.length() != 0) {
                                insertNetworkSpec.insert(0, "|");
                            }
                            insertNetworkSpec.insert(0, "320x50");
                        }
                    }
                    String adSize = insertNetworkSpec.toString();
                    return new AdRequestData(paramSize, adUnitId, isElectronic, adSize, density, screenw, screenh, did, params.requestOptions);
                },
                AdExecutor.WORKER);
    }

    public AdRequestFactory(BaseAdRequestSource delegate, AdParams params, Context context, DeviceInfoProvider deviceInfo) {
        this.delegate = delegate; this.params = params; this.context = context; this.deviceInfo = deviceInfo;
    }


}
