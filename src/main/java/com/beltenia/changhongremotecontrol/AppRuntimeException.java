/*
 * An unchecked exception that adds no state or behavior and passes its message and cause straight
 * to RuntimeException's matching constructors.
 */
package com.beltenia.changhongremotecontrol;

import com.google.common.annotations.GwtIncompatible;

import javax.annotation.CheckForNull;

@GwtIncompatible
@ElementTypesAreNonnullByDefault
public class AppRuntimeException extends RuntimeException {
    /**
     * Fixed at 0, so the serialized form declares the same version on every build.
     */
    public static final long serialVersionUID = 0L;

    public AppRuntimeException() {
    }

    public AppRuntimeException(@CheckForNull String message) {
        super(message);
    }

    public AppRuntimeException(@CheckForNull String message, @CheckForNull Throwable cause) {
        super(message, cause);
    }

    public AppRuntimeException(@CheckForNull Throwable cause) {
        super(cause);
    }
}
