/*
 * Delivers a finished task's result to its owner. While holding the owner's lock, it converts
 * result.getResult() with ResultConverter and passes the converted value to the owner's callback,
 * but only if a callback is currently set. Because the check and the call share that lock, code
 * that clears the callback under the same lock cannot race with this delivery.
 */
package com.beltenia.changhongremotecontrol;

final class CallbackRunnable implements Runnable {
    public final CallbackHolder owner;
    public final TaskSource result;

    public CallbackRunnable(CallbackHolder owner, TaskSource result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        Object lock = CallbackHolder.lockOf(owner);
        synchronized (lock) {
            if (CallbackHolder.callbackOf(owner) != null) {
                CallbackHolder.callbackOf(owner).onResult(ResultConverter.convert(result.getResult()));
            }
        }
    }
}
