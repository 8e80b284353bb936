package com.beltenia.changhongremotecontrol;

/**
 * Both accessors read the holder on every call; nothing is cached here.
 */
public final class LazyResultProvider implements MapSource {
    public final ResultHolder source;

    public LazyResultProvider(ResultHolder resultHolder) {
        this.source = resultHolder;
    }

    @KeptApi
    public final Result fetchResult() {
        return this.source.getResult();
    }

    @Override
    @KeptApi
    public final Object get() {
        return this.source.getResult();
    }
}
