/*
 * A Runnable that passes its stored controller to PlaybackController.execute when run, so that the
 * call can be handed to whatever runs it later.
 */
package com.beltenia.changhongremotecontrol;

final class DelayedInvoker implements Runnable {
    public final PlaybackController owner;

    public DelayedInvoker(PlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PlaybackController.execute(this.owner);
    }
}
