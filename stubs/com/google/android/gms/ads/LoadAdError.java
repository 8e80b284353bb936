// Stand-in for Google Mobile Ads' LoadAdError (not served here). An empty unit id gets "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static LoadAdError forUnit(String unitId) {
        return unitId == null || unitId.isEmpty() ? new LoadAdError(ERROR_CODE_NO_FILL, "no fill") : null;
    }
}
