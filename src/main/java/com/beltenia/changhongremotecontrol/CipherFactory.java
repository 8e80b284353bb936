/*
 * Creates a javax.crypto Cipher for a transformation, using the given JCA provider or the default
 * provider lookup when the provider is null.
 */
package com.beltenia.changhongremotecontrol;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

public final class CipherFactory implements CipherProvider {
    @Override
    public final Object getCipher(String transformation, Provider provider) throws GeneralSecurityException {
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }
}
