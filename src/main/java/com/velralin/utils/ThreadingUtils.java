package com.velralin.utils;

import com.velralin.ServiceLocator;

/**
 * A set of utility functions to make working with multiple threads in the app
 * easier.
 */
public class ThreadingUtils {

    /**
     * Executes a runnable on the database executor.
     *
     * @param command A runnable with code to run on the database thread
     */
    public static void executeOnDatabase(Runnable command) {
        // The executor comes from ServiceLocator, so the threading rules are set there.
        ServiceLocator.getInstance().getDbExecutorService().execute(command);
    }

    /**
     * Executes a runnable on the main/UI thread
     *
     * @param command A runnable with code to run on the main app thread
     */
    public static void executeOnMain(Runnable command) {
        // post always queues the command, even from the main thread, so it runs later and never
        // inline.
        ServiceLocator.getInstance().getMainThreadHandler().post(command);
    }

    /**
     * Executes a runnable on the worker executor. Same as {@link #executeOnDatabase(Runnable command)},
     * but uses a different executor
     *
     * @param command A runnable with code to run on the worker thread
     */
    public static void executeOnWorkerThread(Runnable command) {
        // The same pattern as database work, but it goes to a separate executor.
        ServiceLocator.getInstance().getWorkerExecutor().execute(command);
    }
}
