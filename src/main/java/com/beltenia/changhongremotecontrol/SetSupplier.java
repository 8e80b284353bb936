/*
 * A Provider that asks its delegate for a Set and wraps it in an ImmutableSetWrapper on every
 * call.
 */
package com.beltenia.changhongremotecontrol;

import java.util.Set;

import javax.inject.Provider;

public final class SetSupplier implements Provider {
    public final Provider delegate;

    public SetSupplier(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The delegate must be a SetBinding, or this cast throws ClassCastException.
        Set set = ((SetBinding) this.delegate).get();
        return new ImmutableSetWrapper(set);
    }
}
