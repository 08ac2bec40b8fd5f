/*
 * Static helpers that run a javax.crypto Cipher of a named transformation and turn each checked
 * failure into KeyStoreGenericException. encrypt and decrypt share one Base64 format that carries
 * the IV ahead of the ciphertext, so text from encrypt goes back through decrypt with the same
 * key. wrapKey and unwrapKey pair up the same way, storing one key as Base64 text protected by
 * another.
 */
package com.velralin.common.encryption;

import android.util.Base64;

import com.velralin.utils.BoxUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

class CipherUtils {
    static final String TRANSFORMATION_SYMMETRIC = "AES/CBC/PKCS7Padding";
    static final String TRANSFORMATION_ASYMMETRIC = "RSA/ECB/PKCS1Padding";

    /**
     * No parameters are passed to init, so the cipher picks a fresh IV, and each call on the same
     * text gives different output.
     */
    static String encrypt(String transformation, String clearText, Key key) throws KeyStoreGenericException {
        Cipher cipher = getCipher(transformation);

        try {
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (InvalidKeyException exception) {
            throw new KeyStoreGenericException(exception);
        }

        // The IV is read after init so it is the one chosen for this call, 16 bytes for AES/CBC.
        // decrypt needs it, so it is stored with the output.
        byte[] iv = cipher.getIV();

        byte[] encryptedBytes;
        try {
            encryptedBytes = cipher.doFinal(clearText.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException | BadPaddingException | IllegalBlockSizeException exception) {
            throw new KeyStoreGenericException(exception);
        }

        // decrypt reads the length from the first four bytes, so intToBytes must produce exactly
        // four. A 16-byte IV with 32 bytes of ciphertext gives 4 + 16 + 32 = 52 bytes.
        byte[] ivLength = BoxUtils.intToBytes(iv.length);

        // Layout: IV length, IV, encrypted data
        byte[] mergedBytes = new byte[ivLength.length+iv.length+encryptedBytes.length];
        System.arraycopy(ivLength, 0, mergedBytes, 0, ivLength.length);
        System.arraycopy(iv, 0, mergedBytes, ivLength.length, iv.length);
        System.arraycopy(encryptedBytes, 0, mergedBytes, ivLength.length+iv.length, encryptedBytes.length);

        // decrypt and unwrapKey decode with the same DEFAULT flag, which accepts the line breaks
        // this flag inserts.
        return Base64.encodeToString(mergedBytes, Base64.DEFAULT);
    }

    /**
     * Reverses encrypt by splitting the decoded bytes into length, IV and ciphertext, then
     * initialising the cipher with that IV.
     */
    static String decrypt(String transformation, String cipherText, Key key) throws KeyStoreGenericException {
        Cipher cipher = getCipher(transformation);

        byte[] mergedBytes = Base64.decode(cipherText, Base64.DEFAULT);
        // With a length of 16, the IV is bytes 4 to 19 and the ciphertext runs from byte 20 to the
        // end.
        int ivLength = BoxUtils.bytesToInt(Arrays.copyOfRange(mergedBytes, 0, 4));
        byte[] iv = Arrays.copyOfRange(mergedBytes, 4, 4+ivLength);
        byte[] encryptedBytes = Arrays.copyOfRange(mergedBytes, 4+ivLength, mergedBytes.length);

        AlgorithmParameterSpec ivParams = new IvParameterSpec(iv);
        try {
            cipher.init(Cipher.DECRYPT_MODE, key, ivParams);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException exception) {
            throw new KeyStoreGenericException(exception);
        }

        byte[] clearBytes;
        try {
            clearBytes = cipher.doFinal(encryptedBytes);
        } catch (BadPaddingException | IllegalBlockSizeException exception) {
            throw new KeyStoreGenericException(exception);
        }

        // The bytes are decoded with the platform default charset, while encrypt encoded them as
        // UTF-8.
        return new String(clearBytes);
    }

    /**
     * Wraps key under key2, for example an AES secret key under an RSA public key, and returns the
     * wrapped bytes as Base64.
     */
    static String wrapKey(String transformation, Key key, Key key2) throws KeyStoreGenericException {
        Cipher cipher = getCipher(transformation);

        try {
            cipher.init(Cipher.WRAP_MODE, key2);
        } catch (InvalidKeyException exception) {
            throw new KeyStoreGenericException(exception);
        }

        byte[] wrappedBytes;
        try {
            wrappedBytes = cipher.wrap(key);
        } catch (IllegalBlockSizeException | InvalidKeyException exception) {
            throw new KeyStoreGenericException(exception);
        }
        return Base64.encodeToString(wrappedBytes, Base64.DEFAULT);
    }

    /**
     * Decodes Base64 text from wrapKey and unwraps it with key into a key of the given algorithm
     * and type, such as Cipher.SECRET_KEY for AES.
     */
    static Key unwrapKey(String transformation, String wrappedKeyAlgorithm, String wrappedKey, int wrappedKeyType, Key key) throws KeyStoreGenericException {
        Cipher cipher = getCipher(transformation);

        try {
            cipher.init(Cipher.UNWRAP_MODE, key);
        } catch (InvalidKeyException exception) {
            throw new KeyStoreGenericException(exception);
        }

        byte[] wrappedBytes = Base64.decode(wrappedKey, Base64.DEFAULT);

        try {
            return cipher.unwrap(wrappedBytes, wrappedKeyAlgorithm, wrappedKeyType);
        } catch (InvalidKeyException | NoSuchAlgorithmException exception) {
            throw new KeyStoreGenericException(exception);
        }
    }

    /**
     * Each call gets a new Cipher, so no cipher state is shared between operations.
     */
    private static Cipher getCipher(String cipherName) throws KeyStoreGenericException {
        try {
            return Cipher.getInstance(cipherName);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException exception) {
            throw new KeyStoreGenericException(exception);
        }
    }
}
