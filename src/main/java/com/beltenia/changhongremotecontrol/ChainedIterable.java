/*
 * Stateless Iterable whose iterator() hands back whatever IteratorFactory.newIterator() returns on
 * that call.
 */
package com.beltenia.changhongremotecontrol;

import java.util.Iterator;

final class ChainedIterable implements Iterable {
    public ChainedIterable() {
    }

    @Override
    public final Iterator iterator() {
        return IteratorFactory.newIterator();
    }
}
