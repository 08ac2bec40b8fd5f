/*
 * Fetches the user's balance groups from the API and turns them into a flat list of section
 * headers and balance rows for a SectionAdapter. obtainBalance signals that loading has started,
 * queues the request, and sends both API error bodies and transport failures to the callback's
 * failure path. A successful body is converted on a worker thread, and the finished list is posted
 * back to the main thread. Conversion sorts each group's rows, formats each value by its field
 * type and numbers the rows from 1 within each group.
 */
package com.velralin.modules.profile.balances;

import android.text.TextUtils;

import com.velralin.common.Lazy;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.network.ApiCallback;
import com.velralin.network.AppApiService;
import com.velralin.network.responses.BalanceGroupResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.utils.NumberFormatter;
import com.velralin.utils.ThreadingUtils;
import com.velralin.view.recycler.SectionAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class BalanceRepositoryImpl implements BalanceRepository {

    /**
     * Pattern that Date-typed values from the server must match; parsing uses the English locale
     * so the device locale does not affect it.
     */
    private static final String BALANCE_DATE_FORMAT = "dd/MM/yyyy HH:mm:ss";

    /**
     * A single formatter, wrapped in Lazy and shared by all instances through this static field.
     */
    private static final Lazy<SimpleDateFormat> sDateFieldFormatter = new Lazy<>(
            () -> new SimpleDateFormat(BALANCE_DATE_FORMAT, Locale.ENGLISH));

    private final AppApiService mApiService;
    private final HttpCodeDisplayMapper mHttpCodeMapper;
    private final ThrowableDisplayAdapter mThrowableAdapter;

    public BalanceRepositoryImpl(AppApiService apiService,
                                 HttpCodeDisplayMapper httpCodeMapper,
                                 ThrowableDisplayAdapter throwableAdapter) {
        mApiService = apiService;
        mHttpCodeMapper = httpCodeMapper;
        mThrowableAdapter = throwableAdapter;
    }

    @Override
    public void obtainBalance(RequestCallback<List<SectionAdapter.Item>> balancesCallback) {
        // Called synchronously before the request is queued, so the caller can show a loading
        // state before any result or failure arrives.
        balancesCallback.onStartLoading();
        mApiService.getMyBalances().enqueue(new ApiCallback<List<BalanceGroupResponse>>() {
            @Override
            public void onApiErrorResponse(Call<List<BalanceGroupResponse>> call,
                                           Response<ErrorResponse> response,
                                           int errorCode) {
                // Error bodies become a displayable failure through the shared helper, which uses
                // the HTTP code mapper and the code passed in.
                BaseRequestCallback.callFailure(
                        balancesCallback, response, mHttpCodeMapper, errorCode
                );
            }

            @Override
            public void onResponse(Call<List<BalanceGroupResponse>> call,
                                   Response<List<BalanceGroupResponse>> response) {
                // Parsing the dates and numbers of every row happens on a worker thread; only the
                // finished list goes back to the main thread for onResult.
                ThreadingUtils.executeOnWorkerThread(() -> {
                    List<SectionAdapter.Item> result = convert(response.body());
                    ThreadingUtils.executeOnMain(() -> balancesCallback.onResult(result));
                });
            }

            @Override
            public void onFailure(Call<List<BalanceGroupResponse>> call, Throwable t) {
                // Transport failures take their user-facing text from the throwable adapter, and
                // the original throwable is passed along as the cause.
                balancesCallback.onFailure(mThrowableAdapter.adapt(t), t);
            }
        });
    }

    /**
     * A null or empty body gives an empty list, so a response without a body still reaches
     * onResult instead of failing. A group with no balances adds nothing, not even its header.
     */
    private List<SectionAdapter.Item> convert(List<BalanceGroupResponse> response) {
        List<SectionAdapter.Item> result;
        if (response != null &&
                response.size() > 0) {
            result = new ArrayList<>();
            for (BalanceGroupResponse balanceGroupResponse : response) {
                if (balanceGroupResponse.balances.size() > 0) {
                    result.add(new SectionAdapter.SectionItem(balanceGroupResponse.balancesGroupName));
                    // Sorts the response's own list in place by order. Integer.compare avoids the
                    // overflow that subtracting two ints could cause, and the stable sort keeps
                    // server order for ties.
                    Collections.sort(balanceGroupResponse.balances,
                            (b1, b2) -> Integer.compare(b1.order, b2.order));
                    // Row numbers restart at 1 for each group, so the first row after every header
                    // gets order 1.
                    int order = 0;
                    for (BalanceGroupResponse.Balance balance : balanceGroupResponse.balances) {
                        // Stays null when the value is null or empty and when parsing throws, so
                        // such rows show no value.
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
                                            // Example: "12.5" gives 12.5 and 12, and the fraction
                                            // 0.5 is not zero, so the two-digit decimal form plus
                                            // " %" is shown. "12" has a zero fraction and shows
                                            // "12 %".
                                            int intValue = (int) doubleValue;
                                            displayValue = (doubleValue - intValue) != 0
                                                    ? AppTextUtils.concat(
                                                            NumberFormatter.formatTwoDigitDecimal(doubleValue),
                                                            " %"
                                            )
                                                    : AppTextUtils.concat(String.valueOf(intValue), " %");
                                            break;
                                        // Field types not handled above show the raw server text.
                                        default:
                                            displayValue = balance.value;
                                            break;
                                    }

                                } catch (ParseException | NumberFormatException ignore) {
                                    // unparsable values are shown as empty
                                }
                            } else {
                                // A row with no field type also shows its raw text unchanged.
                                displayValue = balance.value;
                            }
                        }
                        // Pre-increment numbers the rows of a group 1, 2, 3 in sorted order.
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
