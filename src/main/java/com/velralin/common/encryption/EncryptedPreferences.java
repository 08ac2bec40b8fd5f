/*
 * SharedPreferences view that keeps every value encrypted through an EncryptionService inside a
 * delegate SharedPreferences. Strings and string sets are stored as ciphertext under their own
 * key. Ints, longs, floats and booleans are turned into text, encrypted and stored as strings
 * under a type prefix plus the key, so one name can hold a string and typed values side by side.
 * Reads decrypt and fall back to the caller's default on failure, and writes go through
 * DelegateEditor until commit or apply. getAll and listener registration throw.
 */
package com.velralin.common.encryption;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.velralin.utils.CompareUtils;

import java.util.Map;
import java.util.Set;

public final class EncryptedPreferences implements SharedPreferences {

    /**
     * The prefixes form the delegate key of a typed value: putInt("count", 5) stores encrypted "5"
     * under "EncryptedPreferences.int.count".
     */
    private static final String PREFIX_INTEGER = EncryptedPreferences.class.getSimpleName() + ".int.";
    private static final String PREFIX_LONG = EncryptedPreferences.class.getSimpleName() + ".long.";
    private static final String PREFIX_FLOAT = EncryptedPreferences.class.getSimpleName() + ".float.";
    private static final String PREFIX_BOOLEAN = EncryptedPreferences.class.getSimpleName() + ".boolean.";
    /**
     * contains and remove loop over this array to cover every typed form of a key.
     */
    private static final String[] TYPED_PREFIXES = { PREFIX_INTEGER, PREFIX_LONG, PREFIX_FLOAT, PREFIX_BOOLEAN };

    private final SharedPreferences mDelegate;
    private final EncryptionService mKeyStoreHelper;

    public EncryptedPreferences(SharedPreferences delegate, EncryptionService keyStoreHelper) {
        mDelegate = delegate;
        mKeyStoreHelper = keyStoreHelper;
    }

    @Override
    public Map<String, ?> getAll() {
        // Throws rather than exposing the delegate's ciphertext entries and prefixed keys.
        throw new UnsupportedOperationException();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        // The default is passed through, so an absent key returns defValue itself, which the
        // comparison below detects.
        String encrypted = mDelegate.getString(key, defValue);
        // When the delegate handed back the default, nothing is decrypted and defValue is
        // returned.
        if (!CompareUtils.compareNullableStrings(encrypted, defValue)) {
            try {
                return mKeyStoreHelper.decrypt(encrypted);
            } catch (KeyStoreGenericException exception) {
                // Any decryption failure reads as the default instead of throwing.
                return defValue;
            }
        } else {
            return defValue;
        }
    }

    @SuppressWarnings("ReferenceEquality")
    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        Set<String> encrypted = mDelegate.getStringSet(key, defValues);
        // Identity, not equality, tells whether the delegate returned the caller's own default
        // set, meaning the key is absent; hence the ReferenceEquality suppression.
        if (encrypted != defValues) {
            ArraySet<String> decrypted = new ArraySet<>();
            // Decrypts each member, and a single failure discards the partial set and returns
            // defValues.
            for (String value : encrypted) {
                try {
                    decrypted.add(mKeyStoreHelper.decrypt(value));
                } catch (KeyStoreGenericException e) {
                    return defValues;
                }
            }
            return decrypted;
        } else {
            return defValues;
        }
    }

    @Override
    public int getInt(String key, int defValue) {
        // Typed getters read only the prefixed key, so a value written with putString under the
        // bare key is not seen by getInt.
        return getPrimitive(PREFIX_INTEGER + key, defValue, Integer::valueOf);
    }

    @Override
    public long getLong(String key, long defValue) {
        return getPrimitive(PREFIX_LONG + key, defValue, Long::valueOf);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return getPrimitive(PREFIX_FLOAT + key, defValue, Float::valueOf);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return getPrimitive(PREFIX_BOOLEAN + key, defValue, Boolean::valueOf);
    }

    @Override
    public boolean contains(String key) {
        // True if the key exists as a string or string set, or under any typed prefix.
        if (mDelegate.contains(key)) {
            return true;
        }
        for (String prefix : TYPED_PREFIXES) {
            if (mDelegate.contains(prefix + key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each type-specific check looks at one prefixed key, so containsInt is false for a key that
     * holds only a long.
     */
    public boolean containsInt(String key) {
        return mDelegate.contains(PREFIX_INTEGER + key);
    }

    public boolean containsLong(String key) {
        return mDelegate.contains(PREFIX_LONG + key);
    }

    public boolean containsFloat(String key) {
        return mDelegate.contains(PREFIX_FLOAT + key);
    }

    public boolean containsBoolean(String key) {
        return mDelegate.contains(PREFIX_BOOLEAN + key);
    }

    @Override
    public Editor edit() {
        // Wraps a fresh delegate editor, and changes reach storage only after commit or apply.
        return new DelegateEditor(mDelegate.edit(), mKeyStoreHelper);
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    private <T> T getPrimitive(String key, T defaultValue, PrimitivesConverter<T> converter) {
        // Typed values are stored as encrypted strings, so they are read with getString, and an
        // absent key gives the default without decrypting.
        String value = mDelegate.getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            String decrypted = mKeyStoreHelper.decrypt(value);
            // Parses the decrypted text, such as "42" through Integer::valueOf. Boolean::valueOf
            // never throws and maps anything but "true", ignoring case, to false.
            return converter.fromString(decrypted);
        } catch (KeyStoreGenericException|NumberFormatException exception) {
            // ignore
        }
        // Reached when decryption or number parsing failed.
        return defaultValue;
    }

    /**
     * Declares the parse step so one generic reader serves all four primitive types through
     * valueOf method references.
     */
    private interface PrimitivesConverter<T> {
        T fromString(String primitive) throws NumberFormatException;
    }

    /**
     * Encrypts each value before passing it to the delegate editor. Every method returns this
     * wrapper, so chained calls keep encrypting.
     */
    private static class DelegateEditor implements Editor {

        private final Editor mDelegate;
        private final EncryptionService mKeyStoreHelper;

        DelegateEditor(Editor delegate, EncryptionService keyStoreHelper) {
            mDelegate = delegate;
            mKeyStoreHelper = keyStoreHelper;
        }

        @Override
        public Editor putString(String key, @Nullable String value) {
            // A null value removes the key together with its typed forms instead of storing null.
            if (value == null) {
                remove(key);
            } else {
                try {
                    // If encryption fails, nothing is written for this key and the call still
                    // returns normally.
                    mDelegate.putString(key, mKeyStoreHelper.encrypt(value));
                } catch (KeyStoreGenericException exception) {
                    // ignore
                }
            }
            return this;
        }

        @Override
        public Editor putStringSet(String key, @Nullable Set<String> values) {
            if (values == null) {
                remove(key);
            } else {
                ArraySet<String> encrypted = new ArraySet<>();
                for (String value : values) {
                    try {
                        // Members that fail to encrypt are left out, so the stored set can be
                        // smaller than values.
                        encrypted.add(mKeyStoreHelper.encrypt(value));
                    } catch (KeyStoreGenericException e) {
                        // ignore
                    }
                }
                mDelegate.putStringSet(key, encrypted);
            }
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            // Typed puts go through putString with the type prefix, so they are encrypted the same
            // way and the matching getter finds them.
            putString(PREFIX_INTEGER + key, String.valueOf(value));
            return this;
        }

        @Override
        public Editor putLong(String key, long value) {
            putString(PREFIX_LONG + key, String.valueOf(value));
            return this;
        }

        @Override
        public Editor putFloat(String key, float value) {
            putString(PREFIX_FLOAT + key, String.valueOf(value));
            return this;
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            putString(PREFIX_BOOLEAN + key, String.valueOf(value));
            return this;
        }

        @Override
        public Editor remove(String key) {
            // Removes the entry stored under exactly this key and the typed values stored under
            // its prefixed keys, the same keys that contains checks.
            mDelegate.remove(key);
            for (String prefix : TYPED_PREFIXES) {
                mDelegate.remove(prefix + key);
            }
            return this;
        }

        @Override
        public Editor clear() {
            try {
                // Clears the encryption key before wiping entries. A key-store failure is ignored,
                // so the delegate is still cleared.
                mKeyStoreHelper.clear();
            } catch (KeyStoreGenericException e) {
                // ignore
            }
            mDelegate.clear();
            return this;
        }

        @Override
        public boolean commit() {
            // Writes the staged ciphertext synchronously and returns the delegate's result,
            // whereas apply below writes asynchronously.
            return mDelegate.commit();
        }

        @Override
        public void apply() {
            mDelegate.apply();
        }
    }
}
