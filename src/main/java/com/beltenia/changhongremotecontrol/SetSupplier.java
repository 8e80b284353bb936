package com.beltenia.changhongremotecontrol;

import java.util.Set;

public final class SetSupplier implements MapSource {
    public final SetSource delegate;

    public SetSupplier(SetSource delegate) {
        this.delegate = delegate;
    }

    /**
     * Each call builds a new wrapper around the delegate's set. The cast fails with
     * ClassCastException if the delegate is not a SetBinding.
     */
    @Override
    public final Object get() {
        Set set = ((SetBinding) this.delegate).get();
        return new ImmutableSetWrapper(set);
    }
}
