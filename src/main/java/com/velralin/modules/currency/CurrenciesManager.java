/*
 * Fetches currency codes and per-employment currency info from the daily API, caching the code
 * list in private SharedPreferences for one minute. The constructor and getCurrenciesList both
 * check the stored timestamp: a stale cache is wiped, and a fresh one is read back sorted. Results
 * and errors go to a RequestCallback, with HTTP error bodies and thrown errors turned into display
 * messages by lazily built mappers. Both requests are asynchronous Retrofit enqueues that share
 * mCurrencies and the preference file, and clear() empties both.
 */
package com.velralin.modules.currency;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.db.entities.CurrencyInfo;
import com.velralin.network.ApiCallback;
import com.velralin.network.CurrencyInfoResponse;
import com.velralin.network.DailyApiService;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.AssertionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

class CurrenciesManager {

    private static final String PREFERENCES_NAME = CurrenciesManager.class.getName() + ".preferences";
    private static final String PREFERENCES_KEY_TIMESTAMP = "timestamp";
    private static final String PREFERENCES_KEY_CURRENCIES = "currencies";
    /**
     * The cache lives for 60000 ms after the last successful save.
     */
    private static final long CACHE_INVALIDATE_TIMEOUT = TimeUnit.MINUTES.toMillis(1);

    private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
    private final DailyApiService mApiService;
    private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

    private final SharedPreferences mPreferences;
    /**
     * Holds the sorted code list that callers receive directly, not a copy, so a later clear()
     * also empties what they hold.
     */
    private final ArrayList<String> mCurrencies;
    private final ArrayList<CurrencyInfo> mCurrenciesInfo;


    CurrenciesManager(Context context) {
        mApiService = DailyApiServiceHolder.getInstance();
        mHttpCodeMapper = new AndroidLazy<>(context, EntitiesListHttpCodeDisplayMapper::new);
        mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        mCurrencies = new ArrayList<>();
        mCurrenciesInfo = new ArrayList<>();

        // A missing timestamp reads as 0, so a first run always counts as stale and starts from an
        // empty file.
        if (System.currentTimeMillis() - mPreferences.getLong(PREFERENCES_KEY_TIMESTAMP, 0) > CACHE_INVALIDATE_TIMEOUT) {
            clear();
        } else {
            // The codes are stored as a set, which loses their order, so they are sorted again
            // after loading.
            Set<String> cache = mPreferences.getStringSet(PREFERENCES_KEY_CURRENCIES, null);
            if (cache != null) {
                mCurrencies.addAll(cache);
                Collections.sort(mCurrencies);
            }
        }
    }

    void getCurrenciesList(@NonNull RequestCallback<List<String>> callback) {
        // The check runs again on each call because the manager can outlive the one-minute window
        // that began at construction.
        if (System.currentTimeMillis() - mPreferences.getLong(PREFERENCES_KEY_TIMESTAMP, 0) > CACHE_INVALIDATE_TIMEOUT) {
            // Emptying the list first stops the downloaded codes from being appended to old
            // entries.
            clear();
            callback.onStartLoading();
            mApiService.getCurrenciesList().enqueue(new ApiCallback<List<String>>() {
                @Override
                public void onApiErrorResponse(Call<List<String>> call, Response<ErrorResponse> response, int code) {
                    clear();
                    BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), code);

                }

                @Override
                public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                    // assertNonNull rejects an empty body. A body of [USD, EUR] is sorted and
                    // delivered as [EUR, USD], then saved with a new timestamp.
                    mCurrencies.addAll(AssertionUtils.assertNonNull(response.body()));
                    Collections.sort(mCurrencies);
                    callback.onResult(mCurrencies);
                    mPreferences.edit()
                            .putStringSet(PREFERENCES_KEY_CURRENCIES, new HashSet<>(mCurrencies))
                            .putLong(PREFERENCES_KEY_TIMESTAMP, System.currentTimeMillis())
                            .apply();
                }

                @Override
                public void onFailure(Call<List<String>> call, Throwable t) {
                    clear();
                    callback.onFailure(mThrowableAdapter.get().adapt(t), t);
                }
            });
        } else {
            // The fresh-cache path delivers the list at once, with no onStartLoading call.
            callback.onResult(mCurrencies);
        }
    }

    /**
     * This request always goes to the network because the info list is not cached. On success it
     * refreshes the stored code set and timestamp when codes are held.
     */
    public void getCurrenciesInfoList(String employmentId, @NonNull RequestCallback<ArrayList<CurrencyInfo>> callback) {
        callback.onStartLoading();
        mApiService.getCurrenciesInfoList(employmentId).enqueue(new ApiCallback<List<CurrencyInfoResponse>>() {
            @Override
            public void onApiErrorResponse(Call<List<CurrencyInfoResponse>> call, Response<ErrorResponse> response, int code) {
                // A failure here also wipes the cached code list and its timestamp.
                clear();
                BaseRequestCallback.callFailure(callback, response, mHttpCodeMapper.get(), code);

            }

            @Override
            public void onResponse(Call<List<CurrencyInfoResponse>> call, Response<List<CurrencyInfoResponse>> response) {
                // Replaces the previous info list instead of adding to it.
                mCurrenciesInfo.clear();
                mCurrenciesInfo.addAll(CurrencyInfo.fromResponse(AssertionUtils.assertNonNull(response.body())));
                callback.onResult(mCurrenciesInfo);
                // Skipped when no codes are held, so an empty set is never saved with a fresh
                // timestamp.
                if (!mCurrencies.isEmpty()) {
                    mPreferences.edit()
                            .putStringSet(PREFERENCES_KEY_CURRENCIES, new HashSet<>(mCurrencies))
                            .putLong(PREFERENCES_KEY_TIMESTAMP, System.currentTimeMillis())
                            .apply();
                }
            }

            @Override
            public void onFailure(Call<List<CurrencyInfoResponse>> call, Throwable t) {
                clear();
                callback.onFailure(mThrowableAdapter.get().adapt(t), t);
            }
        });
    }

    private void clear(){
        // Removes every key in the file, timestamp included, so the next check treats the cache as
        // stale.
        mPreferences.edit().clear().apply();
        mCurrencies.clear();
    }
}
