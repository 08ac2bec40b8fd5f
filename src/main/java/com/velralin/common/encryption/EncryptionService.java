/*
 * Interface for turning strings into ciphertext strings and back, with clear to reset key state.
 */
package com.velralin.common.encryption;

public interface EncryptionService {
    String encrypt(String clearText) throws KeyStoreGenericException;
    String decrypt(String cipherText) throws KeyStoreGenericException;
    void clear() throws KeyStoreGenericException;
}
