/*
 * Builds the app's single Retrofit service on first use and shares the HTTP client and JSON
 * settings behind it. getApiService calls create, which combines provideOkHttpClient for transport
 * with provideGsonBuilder for JSON. create then hands calls to ApiCallbackAdapterFactory with a
 * main-thread handler. The base client and base Gson are cached in static fields and copied
 * through newBuilder, so additions made by one caller leave the cached objects unchanged.
 */
package com.velralin.network;

import android.os.Handler;
import android.os.Looper;

import com.velralin.BuildConfig;
import com.velralin.common.data.DateTime;
import com.velralin.modules.auth.AuthManager;
import com.velralin.network.converters.DateConverter;
import com.velralin.network.converters.FieldDisplayTypeDeserializer;
import com.velralin.network.converters.ReasonTimeSettingsDeserializer;
import com.velralin.network.interceptors.AuthTokenInterceptor;
import com.velralin.network.interceptors.CommonHeadersInterceptor;
import com.velralin.network.responses.FieldDisplayType;
import com.velralin.network.responses.ReasonTimeSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppApiServiceHolder {

    /**
     * volatile makes sure the unlocked first read in getApiService sees a fully built instance
     * that another thread published.
     */
    private static volatile AppApiService sServiceInstance;
    private static Gson sGson;
    private static OkHttpClient sRetrofitClient;

    public static AppApiService getApiService() {
        // Double-checked locking: the local copy saves a second volatile read on the fast path.
        // The re-check inside the lock stops two threads that both saw null from each building a
        // service.
        AppApiService instance = sServiceInstance;
        if (instance == null) {
            synchronized (AppApiServiceHolder.class) {
                instance = sServiceInstance;
                if (instance == null) {
                    instance = create(BuildConfig.DEBUG);
                    sServiceInstance = instance;
                }
            }
        }
        return instance;
    }

    private static AppApiService create(boolean isDebugMode) {
        // The adapter factory receives this handler's post as its executor, so any work it submits
        // runs on the main looper.
        Handler callbackHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofitInstance = new Retrofit.Builder()
                .baseUrl(ServerUrls.of("https://graph.example"))
                .client(provideOkHttpClient(isDebugMode ? HttpLoggingInterceptor.Level.BODY : null))
                .addConverterFactory(GsonConverterFactory.create(
                        provideGsonBuilder()
                                .registerTypeAdapter(FieldDisplayType.class, new FieldDisplayTypeDeserializer())
                                .registerTypeAdapter(ReasonTimeSettings.class, new ReasonTimeSettingsDeserializer())
                                .create()
                ))
                .addCallAdapterFactory(new ApiCallbackAdapterFactory(callbackHandler::post))
                .build();
        return retrofitInstance.create(AppApiService.class);
    }

    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor.Level logLevel) {
        // The base client is made once. Each call derives a fresh client from it through
        // newBuilder, which shares the connection pool and dispatcher but gets its own interceptor
        // list, so interceptors never pile up across calls.
        if (sRetrofitClient == null) {
            sRetrofitClient = new OkHttpClient();
        }
        OkHttpClient.Builder builder = sRetrofitClient.newBuilder();
        // Application interceptors run in the order they are added, so the logger, added last,
        // sees the headers set by the two earlier interceptors.
        builder.addInterceptor(new CommonHeadersInterceptor());
        builder.addInterceptor(new AuthTokenInterceptor(AuthManager.getInstance()));
        if (logLevel != null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(logLevel);
            // Keep auth tokens out of the logs
            logging.redactHeader("Authorization");
            builder.addInterceptor(logging);
        }
        // Reads may take up to two minutes, twice the connect and write limits.
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(2L, TimeUnit.MINUTES);
        builder.writeTimeout(1L, TimeUnit.MINUTES);
        return builder.build();
    }

    static GsonBuilder provideGsonBuilder() {
        if (sGson == null) {
            GsonBuilder builder = new GsonBuilder();
            // serializeNulls writes null fields as JSON null instead of leaving them out of
            // request bodies.
            builder.serializeNulls();
            builder.registerTypeAdapter(java.util.Date.class, new DateConverter());
            // DateTime values are read from a JSON string through the DateTime constructor and
            // written back using printTime.
            builder.registerTypeAdapter(DateTime.class, (JsonDeserializer<DateTime>) (json, type, context) -> new DateTime(json.getAsString()));
            builder.registerTypeAdapter(
                    DateTime.class,
                    (JsonSerializer<DateTime>) (src, typeOfSrc, context) -> new JsonPrimitive(src.printTime())
            );
            sGson = builder.create();
        }
        // Returning newBuilder gives each caller a builder with these settings, so any further
        // registrations stay out of sGson.
        return sGson.newBuilder();
    }
}
