package com.beltenia.changhongremotecontrol;

public final class TokenProvider implements MapSource {
    public final SetSource source;
    public final TokenModule store;

    public TokenProvider(TokenModule store, SetSource source) {
        this.store = store;
        this.source = source;
    }

    @Override
    public final String get() {
        String providerToken = ((ProviderConfig) this.source.get()).getProviderToken();
        NullChecks.checkNotNull(providerToken);
        return providerToken;
    }
}
