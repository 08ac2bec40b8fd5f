/*
 * Keeps one AES key in the Android Keystore under a fixed alias and uses it to encrypt and decrypt
 * strings through CipherUtils with the AES/CBC/PKCS7Padding transformation. The constructor
 * creates the key if it is not there. Each encrypt or decrypt call looks the key up again and
 * creates it once more if it has gone. clear deletes the entry, so the next call makes a fresh
 * key, and text encrypted under the old key can no longer be decrypted. Checked keystore and
 * provider errors are rethrown as KeyStoreGenericException.
 */
package com.velralin.common.encryption;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

final class EncryptionServiceM implements EncryptionService {

    private final String mAlias;
    private final KeyStore mKeyStore;

    EncryptionServiceM(String encryptionKeyKeyAlias, KeyStore androidKeyStore) throws KeyStoreGenericException {
        mAlias = encryptionKeyKeyAlias;
        mKeyStore = androidKeyStore;
        try {
            // The key is created only when the alias is absent, so an existing key, and any data
            // encrypted with it, is kept across instances.
            if (!mKeyStore.containsAlias(mAlias)) {
                createSymmetricKey();
            }
        } catch (KeyStoreException e) {
            throw new KeyStoreGenericException(e);
        }
    }

    @Override
    public String encrypt(String message) throws KeyStoreGenericException {
        // The joined string must match the block mode and padding given to the key in
        // createSymmetricKey, because the keystore rejects other combinations for this key.
        return CipherUtils.encrypt(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" +
                KeyProperties.ENCRYPTION_PADDING_PKCS7, message, getSymmetricKey());
    }

    @Override
    public String decrypt(String encryptedMessage) throws KeyStoreGenericException {
        // This uses the same transformation as encrypt, so changing one without the other breaks
        // decryption of stored text.
        return CipherUtils.decrypt(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" +
                KeyProperties.ENCRYPTION_PADDING_PKCS7, encryptedMessage, getSymmetricKey());
    }

    @Override
    public void clear() throws KeyStoreGenericException {
        try {
            // After deletion, the next encrypt or decrypt goes through the retry path in
            // getSymmetricKey and creates a new key.
            mKeyStore.deleteEntry(mAlias);
        } catch (KeyStoreException e) {
            throw new KeyStoreGenericException(e);
        }
    }

    private SecretKey getSymmetricKey() throws KeyStoreGenericException {
        return getSymmetricKey(true);
    }

    /**
     * Trace: when no key is found and retryIfNotReady is true, the key is created and the method
     * calls itself with false. If the key is still missing, it throws "Key not found!". The flag
     * limits the recursion to a single retry.
     */
    private SecretKey getSymmetricKey(boolean retryIfNotReady) throws KeyStoreGenericException {
        SecretKey key;
        try {
            key = (SecretKey) mKeyStore.getKey(mAlias, null);
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            throw new KeyStoreGenericException(e);
        }
        if (key == null) {
            if (retryIfNotReady) {
                createSymmetricKey();
                return getSymmetricKey(false);
            } else {
                throw new KeyStoreGenericException(new Throwable("Key not found!"));
            }
        } else {
            return key;
        }
    }

    /**
     * Creates a symmetric AES/CBC key for encryption and decryption in the Android Key Store.
     */
    private void createSymmetricKey() throws KeyStoreGenericException {
        KeyGenerator keyGenerator;
        try {
            // The "AndroidKeyStore" provider stores the generated key in the keystore under the
            // alias from the spec, which is why the return value of generateKey is not kept.
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new KeyStoreGenericException(e);
        }
        // The purposes, block mode and padding fixed here limit what the key can later be used
        // for.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(mAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build();
        try {
            keyGenerator.init(spec);
        } catch (InvalidAlgorithmParameterException e) {
            throw new KeyStoreGenericException(e);
        }
        keyGenerator.generateKey();
    }

}
