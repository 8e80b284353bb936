package com.beltenia.changhongremotecontrol;

public final class TokenProvider implements MapSource {
    public final SetSource source;
    public final TokenModule store;

    public TokenProvider(TokenModule store2, SetSource source2) {
        this.store = store2;
        this.source = source2;
    }

    @Override
    public final String get() {
        String providerToken = ((ProviderConfig) this.source.get()).getProviderToken();
        NullChecks.checkNotNull(providerToken);
        return providerToken;
    }
}
