/*
 * Tests set hasEmitter to choose what hasIrEmitter reports, and read frequency and pattern after a
 * send. All three fields are static, so a value left by one test carries into the next unless the
 * test resets it.
 */
package com.beltenia.changhongremotecontrol;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric publishes no consumer_ir service; this shadow is the emitter and records what it sent. */
@Implements(ConsumerIrManager.class)
public class ShadowIrEmitter {
    static boolean hasEmitter = true;
    static int frequency;
    static int[] pattern;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] sent) {
        frequency = carrierFrequency;
        // The caller's array is kept, not copied, so later writes to it show up in pattern.
        pattern = sent;
    }
}
