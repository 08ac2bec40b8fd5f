/*
 * Keeps a most-recently-used list of at most six currency codes, stored as one pipe-joined string
 * in private shared preferences, and publishes the last chosen code as live data. The single
 * process-wide instance is built from the context given on the first call, and later contexts are
 * ignored. The constructor reloads the list and publishes its head. saveSelection moves a code to
 * the front, trims the list, rewrites the string and publishes the code. clear wipes the
 * preferences, the list and the published value.
 */
package com.velralin.modules.currency;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PreferredCurrenciesManager {

    private static final String PREFERENCES_NAME = PreferredCurrenciesManager.class.getSimpleName() + ".preferences";
    private static final String PREFERENCES_KEY_CURRENCIES = "preferred.currencies";

    private static final int CAPACITY = 6;

    private static volatile PreferredCurrenciesManager sInstance;

    /**
     * The volatile field lets the unlocked first read see a fully built instance, and the second
     * read under the lock stops two racing threads from each creating one.
     */
    public static PreferredCurrenciesManager getInstance(Context context) {
        PreferredCurrenciesManager instance = sInstance;
        if (instance == null) {
            synchronized (PreferredCurrenciesManager.class) {
                instance = sInstance;
                if (instance == null) {
                    instance = new PreferredCurrenciesManager(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
                    sInstance = instance;
                }
            }
        }
        return instance;
    }

    private final SharedPreferences mPreferences;

    private final MutableLiveData<String> mLastSelectedCurrency;
    private final ArrayList<String> mCurrenciesList;

    private PreferredCurrenciesManager(SharedPreferences preferences) {
        mPreferences = preferences;
        mCurrenciesList = new ArrayList<>();
        mLastSelectedCurrency = new MutableLiveData<>();

        String selectedCurrency = null;
        String currenciesString = preferences.getString(PREFERENCES_KEY_CURRENCIES, null);

        if (currenciesString != null) {
            mCurrenciesList.addAll(Arrays.asList(currenciesString.split("\\|")));
            if (mCurrenciesList.size() > 0)
                selectedCurrency = mCurrenciesList.get(0);
        }

        // postValue can be called from any thread and delivers later on the main thread; observers
        // get null when nothing is stored.
        mLastSelectedCurrency.postValue(selectedCurrency);
    }

    public void clear() {
        mPreferences.edit().clear().apply();
        mCurrenciesList.clear();
        mLastSelectedCurrency.postValue(null);
    }

    public LiveData<String> getLastSelectedCurrency() {
        return mLastSelectedCurrency;
    }

    /**
     * Returns the backing list itself, so callers see later changes, and any edit they make is
     * neither persisted nor published.
     */
    public List<String> getCurrencies() {
        return mCurrenciesList;
    }

    /**
     * Null codes are ignored. Saving SEK into [EUR, USD, GBP, JPY, CHF, CAD] gives seven entries,
     * which are cut to [SEK, EUR, USD, GBP, JPY, CHF]. Saving USD instead only moves it to the
     * front, because remove drops the earlier copy first.
     */
    public void saveSelection(String code) {
        if (code != null) {
            mCurrenciesList.remove(code);
            mCurrenciesList.add(0, code);

            if (mCurrenciesList.size() > CAPACITY) {
                // The subList view is copied before clear, since clearing the list a view is
                // backed by would invalidate that view.
                ArrayList<String> temp = new ArrayList<>(mCurrenciesList.subList(0, CAPACITY));
                mCurrenciesList.clear();
                mCurrenciesList.addAll(temp);
            }

            mPreferences.edit().putString(PREFERENCES_KEY_CURRENCIES, TextUtils.join("|", mCurrenciesList)).apply();
            mLastSelectedCurrency.postValue(code);
        }
    }
}
