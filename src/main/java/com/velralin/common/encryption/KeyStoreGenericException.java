/*
 * A checked exception that wraps any keystore, provider or key lookup failure.
 */
package com.velralin.common.encryption;

public class KeyStoreGenericException extends Exception {

    KeyStoreGenericException(Throwable e) {
        super(e);
    }

}
