/*
 * Keeps the balances screen state across configuration changes as LiveData for the list, the
 * loading flag and the error message. A private loader fetches the balance groups and converts
 * them into section headers and balance rows. retry() runs the loader and maps its start, result
 * and failure callbacks onto the three LiveData values. The first load starts in the constructor,
 * and later loads come from retry().
 */
package com.velralin.modules.profile.balances;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.loader.ItemNetworkLoader;
import com.velralin.common.loader.RequestCallback;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.BalanceGroupResponse;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.utils.NumberFormatter;
import com.velralin.view.recycler.SectionAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class BalancesViewModel extends AndroidViewModel {

    private final BalancesLoader mBalancesLoader;
    /**
     * Null means there is no error; it is cleared at the start of every load.
     */
    private final MutableLiveData<String> mError;
    private final MutableLiveData<List<SectionAdapter.Item>> mBalancesLiveData;
    private final MutableLiveData<Boolean> mIsLoading;

    public BalancesViewModel(@NonNull Application application) {
        super(application);

        mBalancesLoader = new BalancesLoader(application);

        mBalancesLiveData = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();
        mError = new MutableLiveData<>();

        // Loading begins as soon as the ViewModel is created, so the screen does not have to ask
        // for the first load.
        retry();
    }

    LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    LiveData<String> getErrorMessage() {
        return mError;
    }

    /**
     * These callbacks use setValue, which LiveData allows only on the main thread. On success the
     * list is set before loading turns false. On failure the old list is kept and only the error
     * and the loading flag change.
     */
    void retry() {
        mBalancesLoader.getEntity(
                new RequestCallback<List<SectionAdapter.Item>>() {
                    @Override
                    public void onStartLoading() {
                        mIsLoading.setValue(true);
                        // Clearing the error means a previous message no longer applies while the
                        // new request runs.
                        mError.setValue(null);
                    }

                    @Override
                    public void onResult(List<SectionAdapter.Item> result) {
                        mBalancesLiveData.setValue(result);
                        mIsLoading.setValue(false);
                    }

                    @Override
                    public void onFailure(@NonNull String description, Throwable cause) {
                        mError.setValue(description);
                        mIsLoading.setValue(false);
                    }
                }
        );
    }

    LiveData<List<SectionAdapter.Item>> getBalances() {
        return mBalancesLiveData;
    }

    /**
     * Ties the balance request to the generic item loader and supplies the conversion from
     * response groups to adapter items.
     */
    private static class BalancesLoader extends ItemNetworkLoader<List<SectionAdapter.Item>, AppApiService, List<BalanceGroupResponse>> {

        /**
         * Pattern for Date-typed values from the server, parsed with the English locale so the
         * device locale does not affect parsing.
         */
        private static final String BALANCE_DATE_FORMAT = "dd/MM/yyyy HH:mm:ss";

        private static final Lazy<SimpleDateFormat> sDateFieldFormatter = new Lazy<>(
                () -> new SimpleDateFormat(BALANCE_DATE_FORMAT, Locale.ENGLISH));

        BalancesLoader(Context context) {
            // The HTTP-code mapper and the throwable adapter are passed wrapped in AndroidLazy
            // with the context instead of being built here.
            super(AppApiServiceHolder.getApiService(),
                    new AndroidLazy<>(context, EntitiesListHttpCodeDisplayMapper::new),
                    new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new));
        }

        @Override
        protected Call<List<BalanceGroupResponse>> createCall() {
            // Each load asks for a new call to the balances endpoint.
            return getApiService().getMyBalances();
        }

        @Override
        protected List<SectionAdapter.Item> convert(List<BalanceGroupResponse> response) {
            List<SectionAdapter.Item> result;
            // An empty group list gives an empty item list, which the fragment's adapter observer
            // turns into the empty placeholder.
            if (response.size() > 0) {
                result = new ArrayList<>();
                for (BalanceGroupResponse balanceGroupResponse : response) {
                    // Groups without balances are skipped, and no header is added for them.
                    if (balanceGroupResponse.balances.size() > 0) {
                        result.add(new SectionAdapter.SectionItem(balanceGroupResponse.balancesGroupName));
                        // Sorts in place by server order. Integer.compare avoids the int overflow
                        // that subtraction could hit, and ties keep server order.
                        Collections.sort(balanceGroupResponse.balances,
                                (b1, b2) -> Integer.compare(b1.order, b2.order));
                        // Numbering restarts at 1 for each group and drives the row striping in
                        // the fragment.
                        int order = 0;
                        for (BalanceGroupResponse.Balance balance : balanceGroupResponse.balances) {
                            // Stays null for empty values and for values that fail to parse.
                            String displayValue = null;
                            if (!TextUtils.isEmpty(balance.value)) {
                                if (balance.fieldType != null) {
                                    try {
                                        switch (balance.fieldType) {
                                            case Date:
                                                displayValue = DateFormatter
                                                        .formatDateShortMonthShortYearFull(
                                                                sDateFieldFormatter.get().parse(balance.value)
                                                        );
                                                break;
                                            case Decimal:
                                                double valueDecimal = Double.parseDouble(balance.value);
                                                displayValue = NumberFormatter.formatTwoDigitDecimal(valueDecimal);
                                                break;
                                            case Percent:
                                                double doubleValue = Double.parseDouble(balance.value);
                                                // Example: "7.25" has a fraction of 0.25, so it
                                                // shows the two-digit decimal form with " %". "7.0"
                                                // truncates to 7 with a zero fraction and shows "7
                                                // %".
                                                int intValue = (int) doubleValue;
                                                displayValue = (doubleValue - intValue) != 0
                                                        ? AppTextUtils.concat(
                                                                NumberFormatter.formatTwoDigitDecimal(doubleValue),
                                                                " %"
                                                        )
                                                        : AppTextUtils.concat(String.valueOf(intValue), " %");
                                                break;
                                            // Other field types show the raw text, and so do rows
                                            // with no type (handled below).
                                            default:
                                                displayValue = balance.value;
                                                break;
                                        }

                                    } catch (ParseException | NumberFormatException ignore) {
                                        // unparsable values are shown as empty
                                    }
                                } else {
                                    displayValue = balance.value;
                                }
                            }
                            // Pre-increment numbers the sorted rows 1, 2, 3 within the group.
                            result.add(new BalanceListItemModel(balance.fieldName, displayValue, ++order));
                        }
                    }
                }
            } else {
                result = Collections.emptyList();
            }
            return result;
        }
    }

}
