/*
 * Produces increasing decimal strings starting at "1" from a BigInteger counter, so values never
 * wrap. Both methods synchronize on the instance, so nextValue and getLastValue never see a
 * half-finished update. Before the first nextValue call getLastValue returns "0"; after two calls
 * it returns "2".
 */
package com.beltenia.changhongremotecontrol;

import java.math.BigInteger;

public final class SequenceGenerator {
    public BigInteger counter = BigInteger.ONE;
    public String lastValue = "0";

    public final synchronized String nextValue() {
        String current = counter.toString();
        counter = counter.add(BigInteger.ONE);
        lastValue = current;
        return current;
    }

    public final synchronized String getLastValue() {
        return lastValue;
    }
}
