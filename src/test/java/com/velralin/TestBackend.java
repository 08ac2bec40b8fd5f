package com.velralin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.velralin.stubserver.StubServer;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

/**
 * JUnit rule for Robolectric tests against the backend replacement:
 * {@code @Rule public final TestBackend backend = new TestBackend();}
 * Before each test it starts the stub server in-process (once per JVM, on a free port), points the
 * app at it (system property velralin.server), and resets the server's store to the seed. After each
 * test it drops the app's process-wide singletons, which Robolectric keeps between tests.
 * {@link #signIn()} signs the seed's first user in as the real sign-in would leave the app.
 */
public final class TestBackend extends ExternalResource {

    /** Classes whose static non-final reference fields are singletons to drop after each test. */
    private static final String[] SINGLETONS = {
            "com.velralin.modules.auth.AuthManager",
            "com.velralin.modules.people.UserPersonLoader",
            "com.velralin.modules.main.VersionChecker",
            "com.velralin.modules.currency.PreferredCurrenciesManager",
            "com.velralin.modules.messages.MessagesManager",
            "com.velralin.notifications.NotificationsEvent",
            "com.velralin.view.snackbar.SnackbarHelper",
            "com.velralin.db.AppDatabase",
            "com.velralin.db.DailyDatabase",
            "com.velralin.network.AppApiServiceHolder",
            "com.velralin.network.DailyApiServiceHolder",
            "androidx.localbroadcastmanager.content.LocalBroadcastManager",
            "com.velralin.modules.time.TimeSharedRepositoryImpl",
            "com.velralin.modules.time.event.reason.ReasonsViewUtil",
    };

    private static StubServer sServer;

    /** The in-process server (started on first use). */
    public static synchronized StubServer server() {
        if (sServer == null) {
            try {
                sServer = new StubServer().start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("velralin.server", sServer.url());
        return sServer;
    }

    @Override
    protected void before() {
        server().reset();
        // Services built before the setting was set would talk to the given hosts.
        dropSingletons("com.velralin.network.AppApiServiceHolder", "com.velralin.network.DailyApiServiceHolder");
        Application app = RuntimeEnvironment.getApplication();
        // A test without this rule may have left an AuthManager of an older application behind;
        // the application's own init then did nothing.
        Object auth = staticField("com.velralin.modules.auth.AuthManager", "sInstance");
        if (auth != null && field(auth, "mContext") != app) {
            closeDatabases();
            dropSingletons();
            invoke("com.velralin.modules.auth.AuthManager", null, "init",
                    new Class<?>[]{android.content.Context.class}, app);
        }
    }

    @Override
    protected void after() {
        // Work still running would answer into the next test (e.g. a 401 for a token the reset store
        // no longer knows, which signs that test out) or reach a database Robolectric has torn down:
        // let it finish, then close the databases. The version poll, left running, would go on
        // with this test's token every 15 s.
        Object versions = staticField("com.velralin.modules.main.VersionChecker", "sInstance");
        if (versions != null) invoke("com.velralin.modules.main.VersionChecker", versions, "stop", new Class<?>[0]);
        awaitQuiet();
        closeDatabases();
        dropSingletons();
    }

    /** Closes the app's databases, so that no connection is left for the finalizers to close. */
    private static void closeDatabases() {
        for (String name : new String[]{"com.velralin.db.AppDatabase", "com.velralin.db.DailyDatabase"}) {
            for (String field : new String[]{"sPersistenceInstance", "sInMemoryInstance"}) {
                Object db = staticField(name, field);
                if (db != null) ((androidx.room.RoomDatabase) db).close();
            }
        }
    }

    /**
     * Runs the main looper until no request is in flight and the app's background threads have
     * been idle for a few rounds (their results hop between threads), for at most 10 s.
     */
    public static void awaitQuiet() {
        long end = System.currentTimeMillis() + 10_000;
        for (int quietRounds = 0; quietRounds < 3 && System.currentTimeMillis() < end; ) {
            idle();
            quietRounds = quiet() ? quietRounds + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        idle();
    }

    private static boolean quiet() {
        com.velralin.ServiceLocator services = com.velralin.ServiceLocator.getInstance();
        for (okhttp3.OkHttpClient client : new okhttp3.OkHttpClient[]{
                com.velralin.network.AppApiServiceHolder.provideOkHttpClient(null),
                services.getCommonOkHttpClient()}) {
            if (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0) return false;
        }
        Object room = field(field(androidx.arch.core.executor.ArchTaskExecutor.getInstance(),
                "mDefaultTaskExecutor"), "mDiskIO");
        for (Object executor : new Object[]{services.getIoExecutor(), services.getDbExecutorService(),
                services.getWorkerExecutor(), room}) {
            java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) executor;
            if (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) return false;
        }
        Object time = staticField("com.velralin.modules.time.TimeSharedRepositoryImpl", "_instance");
        if (time != null) {
            // A single-thread executor: it is idle once a task given now has run.
            try {
                ((java.util.concurrent.ExecutorService) field(time, "mStorageBackgroundExecutor"))
                        .submit(() -> { }).get(2, java.util.concurrent.TimeUnit.SECONDS);
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /** Signs the seed's first user in. */
    public void signIn() {
        signIn(null);
    }

    /**
     * Signs the user in (a userId of the seed's "users"; null: the first): the server issues tokens,
     * AuthManager stores them as after a browser sign-in, and UserPersonLoader loads /me.
     */
    public void signIn(String userId) {
        StubServer s = server();
        if (userId == null) userId = s.store().list("users").get(0).get("userId").getAsString();
        JsonObject tokens = s.auth().issue(userId, "YOUR_CLIENT_ID", null);
        String access = tokens.get("access_token").getAsString();
        Object jwt = construct("com.velralin.utils.JwtHelper", new Class<?>[]{String.class}, access);
        Object auth = invoke("com.velralin.modules.auth.AuthManager", null, "getInstance", new Class<?>[0]);
        invoke("com.velralin.modules.auth.AuthManager", auth, "authenticate",
                new Class<?>[]{String.class, String.class, String.class, jwt.getClass()},
                access, tokens.get("id_token").getAsString(), tokens.get("refresh_token").getAsString(), jwt);
        Application app = RuntimeEnvironment.getApplication();
        Object loader = invoke("com.velralin.modules.people.UserPersonLoader", null, "getInstance",
                new Class<?>[]{android.content.Context.class}, app);
        invoke("com.velralin.modules.people.UserPersonLoader", loader, "refresh", new Class<?>[0]);
        Object live = invoke("com.velralin.modules.people.UserPersonLoader", loader, "getPerson", new Class<?>[0]);
        idleUntil(() -> ((androidx.lifecycle.LiveData<?>) live).getValue() != null);
    }

    /** Runs the main looper's due tasks. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds (network answers arrive on other threads and
     * post to the main looper), failing after 10 s.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Condition not met within 30 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void dropSingletons(String... names) {
        for (String name : names.length > 0 ? names : SINGLETONS) {
            Class<?> c;
            try {
                c = Class.forName(name);
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.getType().isPrimitive()) {
                    try {
                        f.setAccessible(true);
                        f.set(null, null);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    private static Object staticField(String className, String name) {
        try {
            Field f = Class.forName(className).getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(String className, Object target, String method, Class<?>[] types, Object... args) {
        try {
            Method m = Class.forName(className).getDeclaredMethod(method, types);
            m.setAccessible(true);
            return m.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className + "." + method + " not available", e);
        }
    }

    private static Object construct(String className, Class<?>[] types, Object... args) {
        try {
            Constructor<?> c = Class.forName(className).getDeclaredConstructor(types);
            c.setAccessible(true);
            return c.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className + " not available", e);
        }
    }
}
