/*
 * A Provider that asks the wrapped source for a ProviderConfig on every get and returns that
 * config's provider token.
 */
package com.beltenia.changhongremotecontrol;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenProvider implements Provider {
    public final Provider source;
    public final TokenModule store;

    public TokenProvider(TokenModule store, Provider source) {
        this.store = store;
        this.source = source;
    }

    @Override
    public final String get() {
        String providerToken = ((ProviderConfig) this.source.get()).getProviderToken();
        // Throws when the token is null, so get never returns null.
        Preconditions.checkNotNullFromProvides(providerToken);
        return providerToken;
    }
}
