package com.beltenia.changhongremotecontrol;

public final class RequestDispatcher implements ListenerAction {
    public final RequestPayload payload;

    public RequestDispatcher(RequestPayload requestPayload) {
        this.payload = requestPayload;
    }

    @Override
    public final void accept(Object obj) {
        ((RequestListener) obj).dispatch(this.payload);
    }
}
