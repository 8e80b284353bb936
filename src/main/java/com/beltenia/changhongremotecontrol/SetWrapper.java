/*
 * Provider that, on each get, casts its source to SetHolder and wraps the set it returns in a new
 * SetResult.
 */
package com.beltenia.changhongremotecontrol;

import javax.inject.Provider;

public final class SetWrapper implements Provider {
    public final Provider source;

    public SetWrapper(Provider sink) {
        source = sink;
    }

    @Override
    public final Object get() {
        // The source must also implement SetHolder, or this cast throws ClassCastException.
        return new SetResult(((SetHolder) source).getSet());
    }
}
