/*
 * Declares how to add and remove Consumer callbacks that receive ListenerEvent values.
 */
package com.beltenia.changhongremotecontrol;

import androidx.annotation.NonNull;

import java.util.function.Consumer;

public interface ListenerRegistry {
    void addListener(@NonNull Consumer<ListenerEvent> listener);

    void removeListener(@NonNull Consumer<ListenerEvent> listener);
}
