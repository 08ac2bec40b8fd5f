/*
 * Single process-wide holder that hands out an HTTP client, a JSON parser, three executors and a
 * handler bound to the main looper. The client and the parser are built through Lazy when first
 * requested, while the executors and the handler are created together with the instance.
 */
package com.velralin;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.velralin.common.Lazy;
import com.google.gson.Gson;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class ServiceLocator {

    //============================================================================================
    // Fields
    //============================================================================================

    private static volatile ServiceLocator sInstance;

    /**
     * The constructor reference is passed to Lazy, and its get is what the getters below call.
     */
    private final @NonNull Lazy<OkHttpClient> mCommonOkHttpClient = new Lazy<>(OkHttpClient::new);
    private final @NonNull Lazy<Gson> mCommonGson = new Lazy<>(Gson::new);
    /**
     * The IO and database pools each run at most four tasks at once, so a fifth task waits in the
     * queue until a thread frees up.
     */
    private final @NonNull Executor mIoExecutor = Executors.newFixedThreadPool(4);
    private final @NonNull Executor mDbExecutor = Executors.newFixedThreadPool(4);
    /**
     * The cached pool starts a new thread whenever none is idle and reuses idle ones.
     */
    private final @NonNull Executor mWorkerExecutor = Executors.newCachedThreadPool();
    /**
     * Built on the main looper, so runnables posted from any thread run on the main thread.
     */
    private final @NonNull Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    //============================================================================================
    // Static Methods
    //============================================================================================

    @NonNull
    public static ServiceLocator getInstance() {
        // Double-checked locking on the volatile instance.
        ServiceLocator result = sInstance;
        // Once the instance has been published, callers return without taking the lock.
        if (result == null) {
            synchronized (ServiceLocator.class) {
                // Reread under the lock, because another thread may have created the instance
                // between the first check and acquiring the lock.
                result = sInstance;
                if (result == null) {
                    sInstance = result = new ServiceLocator();
                }
            }
        }
        // Returning the local avoids a second volatile read.
        return result;
    }

    //============================================================================================

    private ServiceLocator() {
    }

    //============================================================================================
    // Getters
    //============================================================================================

    @NonNull
    public Executor getDbExecutorService() {
        return mDbExecutor;
    }

    public @NonNull Executor getIoExecutor() {
        return mIoExecutor;
    }

    public @NonNull Executor getWorkerExecutor() {
        return mWorkerExecutor;
    }

    public @NonNull Handler getMainThreadHandler() {
        return mMainThreadHandler;
    }

    @NonNull
    public OkHttpClient getCommonOkHttpClient() {
        return mCommonOkHttpClient.get();
    }

    @NonNull
    public Gson getCommonGson() {
        return mCommonGson.get();
    }
}
