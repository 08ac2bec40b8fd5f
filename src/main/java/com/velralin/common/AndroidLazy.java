/*
 * Lazy variant whose factory receives the Context given at construction. get builds the value on
 * the first call and caches it; both Lazy methods are overridden, so the base factory, passed as
 * null, is never used.
 */
package com.velralin.common;

import android.content.Context;

public class AndroidLazy<T> extends Lazy<T> {

    private T mInstance;
    private final Factory<T> mFactory;
    private final Context mContext;

    public AndroidLazy(Context context, Factory<T> factory) {
        super(null);
        mContext = context;
        mFactory = factory;
    }

    @Override
    public T get() {
        if (mInstance == null) {
            mInstance = mFactory.create(mContext);
        }
        return mInstance;
    }

    @Override
    public boolean isInstantiated() {
        return mInstance != null;
    }

    @SuppressWarnings("unused")
    public interface Factory<T> {
        T create(Context context);
    }
}
