/*
 * Abstract base for Providers that hold a map behind an unmodifiable view; subclasses must still
 * supply get().
 */
package com.beltenia.changhongremotecontrol;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

abstract class ReadOnlyMapBase implements Provider {

    public final Map readOnlyMap;

    public ReadOnlyMapBase(Map map) {
        // The view wraps the map rather than copying it, so later changes to the passed map still
        // show through.
        this.readOnlyMap = Collections.unmodifiableMap(map);
    }

    public final Map getReadOnlyMap() {
        return readOnlyMap;
    }
}
