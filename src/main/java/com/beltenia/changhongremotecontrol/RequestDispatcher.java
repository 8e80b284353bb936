/*
 * Wraps one RequestPayload and passes it to each listener it is applied to.
 */
package com.beltenia.changhongremotecontrol;

public final class RequestDispatcher implements ListenerAction {
    public final RequestPayload payload;

    public RequestDispatcher(RequestPayload requestPayload) {
        this.payload = requestPayload;
    }

    @Override
    public final void accept(Object listener) {
        ((RequestListener) listener).dispatch(this.payload);
    }
}
