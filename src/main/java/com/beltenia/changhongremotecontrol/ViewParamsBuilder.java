/*
 * Abstract fluent builder for ViewParams. Each setter returns a ViewParamsBuilder so calls can be
 * chained, and build produces the result. How values are stored, which ones are required and what
 * defaults apply are left to subclasses.
 */
package com.beltenia.changhongremotecontrol;

import android.os.IBinder;

public abstract class ViewParamsBuilder {

    public abstract ViewParams build();

    public abstract ViewParamsBuilder setPackageName(String packageName);

    public abstract ViewParamsBuilder setSessionId(String sessionId);

    public abstract ViewParamsBuilder setWidth(int width);

    public abstract ViewParamsBuilder setHeight(int height);

    public abstract ViewParamsBuilder setDensity(float density);

    public abstract ViewParamsBuilder setOptedIn(boolean optedIn);

    public abstract ViewParamsBuilder setWindowToken(IBinder windowToken);

    public abstract ViewParamsBuilder setOrientation(int orientation);
}
