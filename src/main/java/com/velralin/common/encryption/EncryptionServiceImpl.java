/*
 * Picks a platform-specific EncryptionService backed by the Android key store and forwards every
 * call to it. The constructor opens the key store once, then builds EncryptionServiceM or
 * EncryptionServiceL with the given alias depending on API level. encrypt, decrypt and clear
 * delegate unchanged afterwards. Any key-store setup failure surfaces from the constructor as
 * KeyStoreGenericException, so no instance exists without a working implementation.
 */
package com.velralin.common.encryption;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final class EncryptionServiceImpl implements EncryptionService {
    static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    private final EncryptionService mImpl;

    public EncryptionServiceImpl(Context context, String alias) throws KeyStoreGenericException {
        KeyStore keyStore = createKeyStore();
        // From API 23 (M) on, EncryptionServiceM is used; older versions get EncryptionServiceL,
        // which also needs the Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImpl = new EncryptionServiceM(alias, keyStore);
        } else {
            mImpl = new EncryptionServiceL(context, alias, keyStore);
        }
    }

    @Override
    public String encrypt(String clearText) throws KeyStoreGenericException {
        return mImpl.encrypt(clearText);
    }

    @Override
    public String decrypt(String cipherText) throws KeyStoreGenericException {
        return mImpl.decrypt(cipherText);
    }

    @Override
    public void clear() throws KeyStoreGenericException {
        mImpl.clear();
    }

    private KeyStore createKeyStore() throws KeyStoreGenericException {
        KeyStore keyStore;
        try {
            // The Android key store is obtained by its provider name, which EncryptionServiceL
            // reuses to generate its RSA pair.
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        } catch (KeyStoreException exception) {
            throw new KeyStoreGenericException(exception);
        }
        try {
            // The key store must be loaded before any lookup, and this store takes no input
            // stream, hence null.
            keyStore.load(null);
        } catch (IOException | NoSuchAlgorithmException | CertificateException exception) {
            throw new KeyStoreGenericException(exception);
        }
        return keyStore;
    }
}
