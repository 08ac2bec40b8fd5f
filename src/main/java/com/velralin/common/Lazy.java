/*
 * Defers building a value until the first get, then returns the cached instance; a null factory
 * result is not cached, so the factory runs again on the next get.
 */
package com.velralin.common;

public class Lazy<T> {

    private T mInstance;
    private final Factory<T> mFactory;

    public Lazy(Factory<T> factory) {
        mFactory = factory;
    }

    public T get() {
        if (!isInstantiated()) {
            mInstance = mFactory.create();
        }
        return mInstance;
    }

    public boolean isInstantiated() {
        return mInstance != null;
    }

    public interface Factory<T> {
        T create();
    }
}
