/*
 * Builds an ad request description once a delegate AdRequestSource has finished, doing the work on
 * a worker executor. It first picks a format string and a fluid flag from the configured ad size,
 * or from its list of supported sizes when there is one. It then reads screen density, width,
 * height and a device id from the Context and DeviceInfoProvider. Finally it builds a
 * "|"-separated list of "WxH" entries, and all of these values go into an AdRequestData.
 */
package com.beltenia.changhongremotecontrol;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdRequestFactory implements AdRequestSource {
    public final AdParams params;
    public final Context context;
    public final AdRequestSource delegate;
    public final DeviceInfoProvider deviceInfo;
    @Override
    public final int getOrder() {
        // Fixed value 7, reported through the AdRequestSource contract.
        return 7;
    }

    @Override
    public final ListenableFuture<Object> buildRequest() {
        // The delegate's result is never read; the transform only waits for it to succeed, and a
        // failed delegate future makes this one fail too.
        return Futures.transform(delegate.buildRequest(),
                input -> {
                    AdSizeInfo paramSize = params.adSize;
                    String formatString;
                    boolean isFluid;
                    AdSizeInfo[] multipleSizes = paramSize.supportedSizes;
                    // With several sizes, formatString comes from the first non-fluid size and
                    // isFluid is true if any size is fluid. The loop stops once both are
                    // found. If every size is fluid, formatString stays null.
                    if (multipleSizes != null) {
                        formatString = null;
                        isFluid = false;
                        boolean hasFormatString = false;
                        boolean hasFluidSize = false;
                        for (int i = 0; i < multipleSizes.length; i++) {
                            AdSizeInfo sizeInfo = multipleSizes[i];
                            boolean fluid = sizeInfo.isFluid;
                            if (!fluid && !hasFormatString) {
                                formatString = sizeInfo.formatString;
                                hasFormatString = true;
                            }
                            if (fluid) {
                                if (!hasFluidSize) {
                                    isFluid = true;
                                }
                                hasFluidSize = true;
                            }
                            if (hasFormatString && hasFluidSize) {
                                break;
                            }
                        }
                    } else {
                        // With no supported-size list, the single configured size supplies both
                        // values directly.
                        formatString = paramSize.formatString;
                        isFluid = paramSize.isFluid;
                    }
                    // These defaults remain when Resources or DisplayMetrics is null; a density of
                    // 0 later stops the pixel-to-size conversion.
                    int screenh = 0;
                    int screenw = 0;
                    String deviceId = null;
                    float density = 0.0f;
                    Resources res = context.getResources();
                    if (res != null) {
                        final DisplayMetrics metrics = res.getDisplayMetrics();
                        if (metrics != null) {
                            density = metrics.density;
                            screenw = metrics.widthPixels;
                            screenh = metrics.heightPixels;
                            // The device id is fetched only when display metrics exist, so it
                            // stays null otherwise.
                            deviceId = deviceInfo.getDeviceState().getDeviceId();
                        }
                    }
                    // Only filled when there is a supported-size list; otherwise the resulting
                    // string is empty.
                    final StringBuilder sizeList = new StringBuilder();
                    if (multipleSizes != null) {
                        boolean hasFluidSize = false;
                        for (int i = 0; i < multipleSizes.length; i++) {
                            AdSizeInfo sizeInfo = multipleSizes[i];
                            if (sizeInfo.isFluid) {
                                hasFluidSize = true;
                            } else {
                                if (sizeList.length() != 0) {
                                    sizeList.append("|");
                                }
                                int w = sizeInfo.width;
                                // A width of -1 is replaced by widthPixels divided by density,
                                // truncated by the int cast; for example, 1080 pixels at density
                                // 2.75 gives 392. If density is 0, the -1 is written out as is.
                                if (w == -1) {
                                    if (density != 0.0f) {
                                        w = (int) (sizeInfo.widthPixels / density);
                                    } else {
                                        w = -1;
                                    }
                                }
                                sizeList.append(w);
                                sizeList.append("x");
                                int h = sizeInfo.height;
                                // Same rule for height, keyed on -2: for example, 1920 pixels at
                                // density 2.75 gives 698, and with density 0 the -2 stays.
                                if (h == -2) {
                                    if (density != 0.0f) {
                                        h = (int) (sizeInfo.heightPixels / density);
                                    } else {
                                        h = -2;
                                    }
                                }
                                sizeList.append(h);
                            }
                        }
                        // A fluid size is reported as a leading 320x50 entry.
                        if (hasFluidSize) {
                            if (sizeList.length() != 0) {
                                // The separator goes in before the prefix, so "300x250" becomes
                                // "320x50|300x250"; with only fluid sizes the result is just
                                // "320x50".
                                sizeList.insert(0, "|");
                            }
                            sizeList.insert(0, "320x50");
                        }
                    }
                    String sizes = sizeList.toString();
                    // The request options are passed through from params unchanged.
                    return new AdRequestData(paramSize, formatString, isFluid, sizes, density, screenw, screenh, deviceId, params.requestOptions);
                },
                AdExecutor.WORKER);
    }

    /**
     * The delegate is declared as a BaseAdRequestSource here but is stored and used only through
     * the AdRequestSource interface.
     */
    public AdRequestFactory(BaseAdRequestSource delegate, AdParams params, Context context, DeviceInfoProvider deviceInfo) {
        this.delegate = delegate; this.params = params; this.context = context; this.deviceInfo = deviceInfo;
    }


}
