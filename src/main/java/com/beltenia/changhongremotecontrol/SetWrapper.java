package com.beltenia.changhongremotecontrol;

public final class SetWrapper implements MapSource {
    public final SetSource source;

    public SetWrapper(SetSource sink) {
        source = sink;
    }

    @Override
    public final Object get() {
        // source must be a SetHolder; each call wraps its set in a new SetResult.
        return new SetResult(((SetHolder) source).getSet());
    }
}
