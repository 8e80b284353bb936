/*
 * Single-method interface through which an Event is handed to its implementer via onEvent.
 */
package com.beltenia.changhongremotecontrol;

public interface Callback {
    void onEvent(Event event);
}
