/*
 * Keeps a random AES master key wrapped under an RSA key pair that lives in the Android key store.
 * The wrapped key sits as Base64 in a private SharedPreferences file. Every encrypt and decrypt
 * fetches the RSA private key, unwraps the AES key and hands it to CipherUtils with AES/CBC. If
 * the RSA pair or the wrapped key is missing, createKeys regenerates both once and the lookup
 * retries. clear deletes only the RSA entry, so the next use creates a new master key and earlier
 * ciphertext no longer decrypts to its original text.
 */
package com.velralin.common.encryption;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;

import com.velralin.utils.AssertionUtils;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

final class EncryptionServiceL implements EncryptionService {
    /**
     * Name of the private preferences file that holds the wrapped master key.
     */
    private static final String PREFERENCES_NAME = EncryptionServiceL.class.getSimpleName() + ".storage";
    private static final String PREFERENCES_KEY_MASTER_KEY = "master.key";
    /**
     * Validity span of the self-signed certificate the key store creates alongside the RSA pair.
     */
    private static final int CERTIFICATE_LIFETIME_YEARS = 25;

    private final String mAlias;
    private final Context mContext;
    private final KeyStore mKeyStore;

    EncryptionServiceL(Context context, String alias, KeyStore keyStore) throws KeyStoreGenericException {
        mContext = context;
        mAlias = alias;
        mKeyStore = keyStore;

        try {
            // Keys are generated here only for a new alias. An existing RSA entry is reused
            // together with whatever wrapped key is stored.
            if (!keyStore.containsAlias(alias)) {
                createKeys();
            }
        } catch (KeyStoreException exception) {
            throw new KeyStoreGenericException(exception);
        }
    }

    @Override
    public String encrypt(String clearText) throws KeyStoreGenericException {
        // The master key is unwrapped again on every call, and nothing is cached.
        SecretKey masterKey = getStoredDecryptedKey();
        return CipherUtils.encrypt(CipherUtils.TRANSFORMATION_SYMMETRIC, clearText, masterKey);
    }

    @Override
    public String decrypt(String cipherText) throws KeyStoreGenericException {
        SecretKey masterKey = getStoredDecryptedKey();
        return CipherUtils.decrypt(CipherUtils.TRANSFORMATION_SYMMETRIC, cipherText, masterKey);
    }

    @Override
    public void clear() throws KeyStoreGenericException {
        try {
            // Only the RSA entry is removed. The next use finds no private key, regenerates both
            // keys and overwrites the stored wrapped key.
            mKeyStore.deleteEntry(mAlias);
        } catch (KeyStoreException exception) {
            throw new KeyStoreGenericException(exception);
        }
    }

    private SecretKey getStoredDecryptedKey() throws KeyStoreGenericException {
        return getStoredDecryptedKey(true);
    }

    private SecretKey getStoredDecryptedKey(boolean canRetry) throws KeyStoreGenericException {
        // getAsymmetricKey may itself call createKeys once, so the wrapped key read next may have
        // just been written.
        KeyPair asymmetricKey = getAsymmetricKey();
        if (asymmetricKey != null) {
            SharedPreferences preferences = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            String wrappedKey = preferences.getString(PREFERENCES_KEY_MASTER_KEY, null);
            if (wrappedKey != null) {
                // Unwraps the Base64 text with the RSA private key into an AES SecretKey.
                return (SecretKey) CipherUtils.unwrapKey(CipherUtils.TRANSFORMATION_ASYMMETRIC, "AES", wrappedKey, Cipher.SECRET_KEY, asymmetricKey.getPrivate());
            } else if (canRetry) {
                createKeys();
                return getStoredDecryptedKey(false);
            } else {
                throw new KeyStoreGenericException(new Throwable("Key not found!"));
            }
        } else if (canRetry) {
            createKeys();
            return getStoredDecryptedKey(false);
        } else {
            throw new KeyStoreGenericException(new Throwable("Master key not found!"));
        }
    }

    private void createKeys() throws KeyStoreGenericException {
        // A fresh AES key is wrapped with the public half of a newly generated RSA pair, so only
        // that pair's private key can unwrap it.
        SecretKey key = createSymmetricKey();
        KeyPair asymmetricKey = createAsymmetricKey();
        String wrappedKey = CipherUtils.wrapKey(CipherUtils.TRANSFORMATION_ASYMMETRIC, key, asymmetricKey.getPublic());
        SharedPreferences preferences = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // the retry in getStoredDecryptedKey reads the new value straight away.
        preferences.edit().putString(PREFERENCES_KEY_MASTER_KEY, wrappedKey).apply();
    }

    private SecretKey createSymmetricKey() throws KeyStoreGenericException {
        KeyGenerator keyGenerator;
        try {
            // Uses the provider's default AES key size.
            keyGenerator = KeyGenerator.getInstance("AES");
        } catch (NoSuchAlgorithmException exception) {
            throw new KeyStoreGenericException(exception);
        }
        return keyGenerator.generateKey();
    }

    private KeyPair createAsymmetricKey() throws KeyStoreGenericException {
        KeyPairGenerator generator;
        try {
            // The pair is created inside the Android key store under mAlias, which is where
            // getAsymmetricKey later finds it.
            generator = KeyPairGenerator.getInstance("RSA", EncryptionServiceImpl.ANDROID_KEY_STORE);
        } catch (NoSuchAlgorithmException | NoSuchProviderException exception) {
            throw new KeyStoreGenericException(exception);
        }

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, CERTIFICATE_LIFETIME_YEARS);
        // KeyPairGeneratorSpec configures the self-signed certificate, with a fixed serial number
        // and a subject built from the alias: alias "x" gives "CN=x CA Certificate".
        AlgorithmParameterSpec spec = new KeyPairGeneratorSpec.Builder(mContext)
                .setAlias(mAlias)
                .setSerialNumber(BigInteger.ONE)
                .setSubject(new X500Principal("CN=" + mAlias + " CA Certificate"))
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();

        try {
            generator.initialize(spec);
        } catch (InvalidAlgorithmParameterException exception) {
            throw new KeyStoreGenericException(exception);
        }

        return generator.generateKeyPair();
    }

    private KeyPair getAsymmetricKey() throws KeyStoreGenericException {
        return getAsymmetricKey(true);
    }

    private KeyPair getAsymmetricKey(boolean canRetry) throws KeyStoreGenericException {
        PrivateKey privateKey;

        try {
            // No password is used, hence null, and an absent alias yields null rather than an
            // exception.
            privateKey = (PrivateKey) mKeyStore.getKey(mAlias, null);
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException exception) {
            throw new KeyStoreGenericException(exception);
        }

        if (privateKey == null) {
            // createKeys regenerates the RSA pair and the master key before a single retry. A
            // second miss returns null for the caller to handle.
            if (canRetry) {
                createKeys();
                return getAsymmetricKey(false);
            } else {
                return null;
            }
        } else {
            Certificate certificate;
            try {
                // The public half comes from the certificate the key store keeps with the private
                // key.
                certificate = AssertionUtils.assertNonNull(mKeyStore.getCertificate(mAlias));
            } catch (KeyStoreException exception) {
                throw new KeyStoreGenericException(exception);
            }
            PublicKey publicKey = AssertionUtils.assertNonNull(certificate.getPublicKey());
            return new KeyPair(publicKey, privateKey);
        }
    }
}
