/*
 * Provider adapter over a ResultHolder. Both fetchResult and get call source.getResult() on every
 * call, and nothing is stored here, so repeated calls see whatever the holder returns at that
 * moment.
 */
package com.beltenia.changhongremotecontrol;

import com.google.android.gms.common.annotation.KeepForSdk;

import javax.inject.Provider;

public final class LazyResultProvider implements Provider {
    public final ResultHolder source;

    public LazyResultProvider(ResultHolder resultHolder) {
        this.source = resultHolder;
    }

    @KeepForSdk
    public final Result fetchResult() {
        return this.source.getResult();
    }

    @Override
    @KeepForSdk
    public final Object get() {
        return this.source.getResult();
    }
}
