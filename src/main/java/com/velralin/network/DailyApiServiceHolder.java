/*
 * Lazily builds and caches the one DailyApiService returned by getInstance. The build combines the
 * OkHttp client and Gson builder from AppApiServiceHolder with deserializers for a few response
 * types, a Retrofit base URL, and a call adapter bound to the main thread's Handler.
 */
package com.velralin.network;

import android.os.Handler;
import android.os.Looper;

import com.velralin.BuildConfig;
import com.velralin.network.converters.BalanceFieldTypeDeserializer;
import com.velralin.network.converters.ClaimsDeserializer;
import com.velralin.network.converters.FieldDisplayTypeDeserializer;
import com.velralin.network.converters.ReasonTimeSettingsDeserializer;
import com.velralin.network.responses.BalanceGroupResponse;
import com.velralin.network.responses.ClaimResponse;
import com.velralin.network.responses.FieldDisplayType;
import com.velralin.network.responses.ReasonTimeSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DailyApiServiceHolder {

    /**
     * volatile lets the unlocked first read in getInstance see a fully built service, which
     * double-checked locking needs.
     */
    private static volatile DailyApiService sServiceInstance;

    public static DailyApiService getInstance() {
        DailyApiService localInstance = sServiceInstance;
        if (localInstance == null) {
            // The field is re-read under the lock because another thread may have built the
            // service after the first check. Without the re-read, two services could be created.
            synchronized (DailyApiService.class) {
                localInstance = sServiceInstance;
                if (localInstance == null) {
                    // Bodies are logged only in a debug build.
                    localInstance = create(BuildConfig.DEBUG);
                    sServiceInstance = localInstance;
                }
            }
        }
        return localInstance;
    }

    private static DailyApiService create(boolean isDebugModeOn) {
        // The adapter factory receives this handler's post, so any Runnable it passes there runs
        // on the main looper.
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        HttpLoggingInterceptor.Level loggingLevel = isDebugModeOn ? HttpLoggingInterceptor.Level.BODY : null;

        OkHttpClient okHttpClient = AppApiServiceHolder.provideOkHttpClient(loggingLevel);

        // The TypeToken captures the full generic type, so ClaimsDeserializer applies only to
        // List<ClaimResponse> results such as getClaimsList, not to single claims.
        Type clListType = new TypeToken<List<ClaimResponse>>() {}.getType();

        Gson gson = AppApiServiceHolder.provideGsonBuilder()
                .registerTypeAdapter(ReasonTimeSettings.class, new ReasonTimeSettingsDeserializer())
                .registerTypeAdapter(FieldDisplayType.class, new FieldDisplayTypeDeserializer())
                .registerTypeAdapter(BalanceGroupResponse.Balance.FieldType.class, new BalanceFieldTypeDeserializer())
                .registerTypeAdapter(clListType, new ClaimsDeserializer())
                .create();

        Retrofit retrofitClient = new Retrofit.Builder()
                .baseUrl(ServerUrls.of("https://graph.backend.example"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new ApiCallbackAdapterFactory(mainThreadHandler::post))
                .build();

        return retrofitClient.create(DailyApiService.class);
    }
}
