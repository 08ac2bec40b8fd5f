/*
 * Runs the network requests for cost types, a single cost type, tax rates and currencies, and
 * passes the database queries and saves to CostTypeRepository. Each request is enqueued
 * asynchronously and reports back through a RequestCallback. Transport failures become display
 * text through ThrowableDisplayAdapter, and API error responses through HttpCodeDisplayMapper via
 * BaseRequestCallback. Non-empty tax rate results are kept in an in-memory cache keyed by tax rate
 * id and formatted date, so a repeated lookup returns immediately without a network call. All
 * dates are sent as DateFormatter.format(date, "d").
 */
package com.velralin.modules.expense.cost;

import androidx.lifecycle.LiveData;

import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.db.entities.CurrencyInfo;
import com.velralin.db.entities.ExpenseCostType;
import com.velralin.db.entities.TravelType;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.modules.expense.cost.data.TaxRate;
import com.velralin.network.ApiCallback;
import com.velralin.network.CurrencyInfoResponse;
import com.velralin.network.DailyApiService;
import com.velralin.network.responses.CostTypeResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.TaxRateResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Request manager for cost types, tax rates and currencies.
 */
public class CostTypesManager {

    /**
     * Maximum number of entries kept in the tax rate cache.
     */
    private static final int MAX_CACHE_SIZE = 100;

    private final DailyApiService mDailyApiService;
    private final CostTypeRepository mCostTypeRepository;
    private final HttpCodeDisplayMapper mHttpCodeMapper;
    private final ThrowableDisplayAdapter mThrowableAdapter;

    // Access-ordered cache of tax rates keyed by tax rate id and date, dropping the eldest entry above the size limit
    private final Map<String, List<TaxRate>> mTaxRateCache =
            new LinkedHashMap<String, List<TaxRate>>(
                    MAX_CACHE_SIZE + 1,
                    .75F,
                    true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, List<TaxRate>> eldest) {
                    // With the limit of 100, storing a 101st key makes size() 101, so the least
                    // recently accessed entry is dropped. The map is access-ordered, so get and
                    // put refresh an entry's position but containsKey does not.
                    return size() > MAX_CACHE_SIZE;
                }
            };


    public CostTypesManager(DailyApiService dailyApiService,
                            CostTypeRepository costTypeRepository,
                            HttpCodeDisplayMapper httpCodeDisplayMapper,
                            ThrowableDisplayAdapter throwableDisplayAdapter) {
        mDailyApiService = dailyApiService;
        mCostTypeRepository = costTypeRepository;
        mHttpCodeMapper = httpCodeDisplayMapper;
        mThrowableAdapter = throwableDisplayAdapter;
    }

    /**
     * Fetch {@link CostTypeResponse} list from api
     *
     * @param date           date to fetch cost types list
     * @param travelTypeId   travelTypeId to fetch cost types list
     * @param claimId        claimId to fetch cost types list
     * @param employmentId   employment id
     * @param requestCallback request  callback
     */
    public void obtainCostTypes(Date date,
                                String travelTypeId,
                                int claimId,
                                String employmentId,
                                final RequestCallback<List<CostTypeResponse>> requestCallback) {
        // A claimId of 0 or below is sent as null rather than as a number. Unlike the other
        // requests, this one does not call onStartLoading first.
        mDailyApiService.getCostTypes(DateFormatter.format(date, "d"),
                travelTypeId,
                claimId > 0 ? claimId : null,
                employmentId)
                .enqueue(new ApiCallback<List<CostTypeResponse>>() {

                    @Override
                    public void onResponse(Call<List<CostTypeResponse>> call, Response<List<CostTypeResponse>> response) {
                        List<CostTypeResponse> costTypeResponses = response.body();
                        // A null body or an empty list is reported as a failure with the fixed
                        // text "empty cost types list" and a new Throwable that has no message.
                        if (costTypeResponses != null && costTypeResponses.size() > 0) {
                            requestCallback.onResult(costTypeResponses);
                        } else {
                            requestCallback.onFailure("empty cost types list", new Throwable());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<CostTypeResponse>> call, Throwable t) {
                        requestCallback.onFailure(mThrowableAdapter.adapt(t), t);
                    }

                    @Override
                    public void onApiErrorResponse(Call<List<CostTypeResponse>> call, Response<ErrorResponse> errorResponse, int rawHttpCode) {
                        BaseRequestCallback.callFailure(requestCallback, errorResponse, mHttpCodeMapper, rawHttpCode);
                    }
                });
    }

    /**
     * Fetch {@link CostType} from api
     *
     * @param id             cost type id
     * @param date           date to fetch cost type
     * @param travelTypeId   travelTypeId to fetch cost type
     * @param claimId        claimId to fetch cost type
     * @param requestCallback request  callback
     */
    public void obtainCostTypeById(String id,
                                   Date date,
                                   String travelTypeId,
                                   int claimId,
                                   final RequestCallback<CostType> requestCallback) {

        // Signals loading before the request is enqueued, so the caller can show progress before
        // any result or failure arrives.
        requestCallback.onStartLoading();

        mDailyApiService.getCostTypeById(id,
                DateFormatter.format(date, "d"),
                travelTypeId,
                claimId > 0 ? claimId : null).enqueue(new ApiCallback<CostTypeResponse>() {
            @Override
            public void onResponse(Call<CostTypeResponse> call, Response<CostTypeResponse> response) {
                CostTypeResponse costType = response.body();

                // A missing body is not a failure here: the caller receives the "none" option from
                // CostType.createOptionNone.
                if (costType != null) {
                    requestCallback.onResult(CostType.transformFromResponse(costType));
                } else {
                    requestCallback.onResult(CostType.createOptionNone());
                }
            }

            @Override
            public void onFailure(Call<CostTypeResponse> call, Throwable t) {
                requestCallback.onFailure(mThrowableAdapter.adapt(t), t);
            }

            @Override
            public void onApiErrorResponse(Call<CostTypeResponse> call, Response<ErrorResponse> errorResponse, int rawHttpCode) {
                BaseRequestCallback.callFailure(requestCallback, errorResponse, mHttpCodeMapper, rawHttpCode);
            }
        });
    }


    /**
     * Overloaded method {@link CostTypesManager#obtainCostTypeById}
     */
    public void obtainCostTypeById(String id,
                                   Date date,
                                   final RequestCallback<CostType> requestCallback) {
        // Sends null for the travel type and 0 for the claim, which the full overload turns into a
        // null claim id.
        obtainCostTypeById(id, date, null, 0, requestCallback);
    }

    /**
     * Fetch {@link TaxRateResponse} from api
     *
     * @param date           date to fetch tax rates list
     * @param taxRateId      taxRateId to fetch tax rates list
     * @param requestCallback request  callback
     */
    public void obtainTaxRatesById(Date date,
                                   String taxRateId,
                                   final RequestCallback<List<TaxRate>> requestCallback) {
        // A cache hit returns the stored list synchronously, with no onStartLoading and no network
        // call. Only non-empty lists are ever stored, so an empty result always means the key was
        // not cached.
        List<TaxRate> fromCache = fetchTaxRatesFromCache(taxRateId, date);

        if (fromCache.isEmpty()) {
            requestCallback.onStartLoading();

            mDailyApiService.getTaxRates(taxRateId, DateFormatter.format(date, "d"))
                    .enqueue(new ApiCallback<List<TaxRateResponse>>() {
                        @Override
                        public void onApiErrorResponse(Call<List<TaxRateResponse>> call,
                                                       Response<ErrorResponse> errorResponse,
                                                       int rawHttpCode) {
                            BaseRequestCallback.callFailure(requestCallback, errorResponse, mHttpCodeMapper,
                                    rawHttpCode);
                        }

                        @Override
                        public void onResponse(Call<List<TaxRateResponse>> call,
                                               Response<List<TaxRateResponse>> response) {

                            List<TaxRateResponse> taxRateListResponse = response.body();

                            if (taxRateListResponse != null && taxRateListResponse.size() > 0) {
                                List<TaxRate> taxRate = TaxRate.transformFromResponse(taxRateListResponse);
                                // Stored under the same key that fetchTaxRatesFromCache builds, so
                                // the next call with this id and date is served from memory. Empty
                                // responses never reach the cache.
                                mTaxRateCache.put(generateKey(taxRateId, date), taxRate);
                                requestCallback.onResult(taxRate);
                            } else {
                                requestCallback.onFailure("empty tax rates", new Throwable());
                            }
                        }

                        @Override
                        public void onFailure(Call<List<TaxRateResponse>> call,
                                              Throwable t) {
                            requestCallback.onFailure(mThrowableAdapter.adapt(t), t);
                        }
                    });
        } else {
            // The stored list is passed to the caller as it is, so every later caller with this
            // key receives the same list instance.
            requestCallback.onResult(fromCache);
        }
    }

    /**
     * Load parts of items from Db as {@link LiveData}
     *
     * @param searchText     text for search by cost type name
     * @param travelTypeId   travelTypeId to filter cached cost types
     * @return parts of items as LiveData
     */
    public LiveData<List<ExpenseCostType>> fetchCachedExpenseCostTypes(
            String searchText,
            String travelTypeId
    ) {
        // Delegates to the repository, which returns the cached cost types as LiveData filtered by
        // search text and travel type id.
        return mCostTypeRepository.fetch(searchText, travelTypeId);
    }

    /**
     * Fetch items count as {@link LiveData}
     */
    public LiveData<Integer> cachedItemsCount(String travelTypeId, Date date) {
        // Delegates the count query for the given travel type and date to the repository.
        return mCostTypeRepository.itemsCount(travelTypeId, date);
    }

    /**
     * Save cost types items
     */
    public void save(List<CostTypeResponse> travelTypes, TravelType travelType, Date date) {
        // Hands the responses, the travel type and the date to the repository, which saves them to
        // the database.
        mCostTypeRepository.save(travelTypes, travelType, date);
    }

    /**
     * Return {@link TaxRate} list if it stored in cache and empty list in other case
     *
     * @param taxRateId     taxRateId using for request
     * @param date           date using for request
     * @return tax rate list
     */
    private List<TaxRate> fetchTaxRatesFromCache(String taxRateId, Date date) {
        String taxRateCacheKey = generateKey(taxRateId, date);

        if (!mTaxRateCache.containsKey(taxRateCacheKey)) {
            return Collections.emptyList();
        }
        // The value cannot be null here, because only non-null lists are put into the cache.
        return Objects.requireNonNull(mTaxRateCache.get(taxRateCacheKey));
    }

    private String generateKey(String taxRateId, Date date) {
        // Joins the id and the formatted date text, so the same tax rate id on different days is
        // cached under separate keys.
        return taxRateId + DateFormatter.format(date, "d");
    }

    /**
     * Load currency info from api
     *
     * @param requestCallback callback for receive currency info list
     */
    public void getCurrenciesInfoList(String employmentId, final RequestCallback<ArrayList<CurrencyInfo>> requestCallback) {
        // A new list for each call, filled once the response arrives and then handed to the
        // callback.
        ArrayList<CurrencyInfo> mCurrenciesInfo = new ArrayList<>();
        requestCallback.onStartLoading();

        mDailyApiService.getCurrenciesInfoList(employmentId).enqueue(new ApiCallback<List<CurrencyInfoResponse>>() {
            @Override
            public void onApiErrorResponse(Call<List<CurrencyInfoResponse>> call, Response<ErrorResponse> errorResponse, int rawHttpCode) {
                BaseRequestCallback.callFailure(requestCallback, errorResponse, mHttpCodeMapper, rawHttpCode);
            }

            @Override
            public void onResponse(Call<List<CurrencyInfoResponse>> call, Response<List<CurrencyInfoResponse>> response) {
                // The body is passed through AssertionUtils.assertNonNull, and there is no size
                // check, unlike the cost type and tax rate requests.
                List<CurrencyInfoResponse> items = AssertionUtils.assertNonNull(response.body());
                mCurrenciesInfo.addAll(CurrencyInfo.fromResponse(items));

                requestCallback.onResult(mCurrenciesInfo);
            }

            @Override
            public void onFailure(Call<List<CurrencyInfoResponse>> call, Throwable t) {
                requestCallback.onFailure(mThrowableAdapter.adapt(t), t);
            }
        });
    }
}
