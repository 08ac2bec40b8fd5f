/*
 * Holds the selection state for the selectable costs list. The base class builds the paged
 * CostClaim list through CostsBoundaryCallback, while checked flags and selected/unselected counts
 * live in CostsManager and return as SelectableInfo. The selected count combines the total
 * reported by the boundary callback, that info and whether select-all was last applied, and it
 * drives the action bar title. selectItem and selectItems change checks. allocate fetches the
 * chosen cost ids, sends them for the claim, and reports through the error LiveData and a success
 * callback.
 */
package com.velralin.modules.claims.edit.cost;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.common.paging.BoundaryCallback;
import com.velralin.common.paging.PagingListViewModel;
import com.velralin.db.entities.CostClaim;
import com.velralin.db.entities.Draft;
import com.velralin.utils.BoxUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class CostsSelectableViewModel extends PagingListViewModel<CostClaim> {

    private static final int PAGE_SIZE = 20;

    private final int mClaimId;
    private final CostsManager mCostsManager;
    /**
     * Copies each mIsSelectedAll value into mIsSelectedAllReference. It is registered with
     * observeForever in the constructor, since there is no lifecycle owner, and removed in
     * onCleared.
     */
    private final Observer<Boolean> mIsSelectedAllObserver = this::updateIsSelectedAll;
    /**
     * Plain copy of mIsSelectedAll handed to the boundary callback through a Lazy supplier, so the
     * callback can read it without observing LiveData.
     */
    private final AtomicBoolean mIsSelectedAllReference = new AtomicBoolean(false);
    private final LiveData<String> mTitleWithSelectableCount;
    private final LiveData<Draft.SelectableInfo> mCostsSelectableInfo;
    private final LiveData<Boolean> mSelectableAllAction;
    private final MutableLiveData<Integer> mItemsCount;
    private final MutableLiveData<String> mErrorMessage;
    private final MutableLiveData<String> mErrorAllocateMessage;
    private final MutableLiveData<Boolean> mIsSelectedAll;
    private final MediatorLiveData<Integer> mSelectedItemsCount;
    private final MediatorLiveData<Boolean> mIsSelectableAllAvailable;

    public CostsSelectableViewModel(@NonNull Application application,
                                @NonNull CostsManager costsManager, int claimId) {
        super(application, PAGE_SIZE);
        mCostsManager = costsManager;
        mClaimId = claimId;
        mCostsSelectableInfo = mCostsManager.getSelectableInfo(claimId);
        mItemsCount = new MutableLiveData<>();
        mIsSelectedAll = new MutableLiveData<>(false);
        mIsSelectedAll.observeForever(mIsSelectedAllObserver);
        mSelectedItemsCount = new MediatorLiveData<>();
        mIsSelectableAllAvailable = new MediatorLiveData<>();
        // True while any cost is unselected, so the button offers select all; once unselectedCount
        // reaches 0 it offers unselect all.
        mSelectableAllAction = Transformations.map(mCostsSelectableInfo, input -> input.unselectedCount > 0);
        setupSelectedItemsSource();
        setupIsSelectedAllAvailableSource();
        mTitleWithSelectableCount = Transformations.map(mSelectedItemsCount, input -> {
            String addTitle = application.getString(R.string.add_title);
            // A zero count shows the bare title; otherwise the count is appended in parentheses,
            // so 3 gives the title followed by " (3)".
            if (input == 0) {
                return addTitle;
            }
            return TextUtils.concat(addTitle, " (", String.valueOf(input), ")").toString();
        });
        mErrorAllocateMessage = new MutableLiveData<>();
        mErrorMessage = new MutableLiveData<>();
    }

    /**
     * Builds a new Draft with the checked flag flipped and the other listed fields copied, then
     * hands it to CostsManager; the passed cost itself is never modified.
     */
    void selectItem(@NonNull Draft cost) {
        Draft draft = new Draft();
        draft.isChecked = !cost.isChecked;
        draft.id = cost.id;
        draft.header = cost.header;
        draft.date = cost.date;
        draft.type = cost.type;
        draft.hasAttachment = cost.hasAttachment;
        draft.amount = cost.amount;
        draft.currencyId = cost.currencyId;
        draft.kilometers = cost.kilometers;
        draft.currencyAmount = cost.currencyAmount;
        draft.costTypeId = cost.costTypeId;
        mCostsManager.checkedItem(draft);
    }

    void selectItems() {
        // The current action decides the direction: true checks all costs and false unchecks them.
        // The same value is stored in mIsSelectedAll, which feeds the selected count and allocate.
        boolean isSelectAll = BoxUtils.unbox(mSelectableAllAction.getValue());
        mCostsManager.checkedItems(isSelectAll);
        mIsSelectedAll.setValue(isSelectAll);
    }

    LiveData<String> getTitleWithSelectableCount() {
        return mTitleWithSelectableCount;
    }

    LiveData<Boolean> isSelectableAllAction() {
        return mSelectableAllAction;
    }

    protected CostsManager getCostsManager() {
        return mCostsManager;
    }

    /**
     * The last select-all choice decides which ids are fetched and how they are allocated.
     */
    void allocate(@NonNull Function successCallback) {
        allocate(BoxUtils.unbox(mIsSelectedAll.getValue()), successCallback);
    }

    @Override
    protected BoundaryCallback<CostClaim, ?, ?, ?> createBoundaryCallback(@NonNull Context applicationContext, int pageSize) {
        // Each dependency is wrapped in a Lazy; the last one posts pagination.totalCount into
        // mItemsCount with postValue.
        return new CostsBoundaryCallback(applicationContext,
                new Lazy<>(this::getClaimId),
                new Lazy<>(this::getIsSelectedAllReference),
                new Lazy<>(() -> (pagination) -> mItemsCount.postValue(pagination.totalCount)),
                pageSize);
    }

    @Override
    protected void onCleared() {
        // Removes the forever observer so mIsSelectedAll no longer references this view model.
        mIsSelectedAll.removeObserver(mIsSelectedAllObserver);
        super.onCleared();
    }

    protected int getClaimId() {
        return mClaimId;
    }

    protected AtomicBoolean getIsSelectedAllReference() {
        return mIsSelectedAllReference;
    }

    LiveData<String> getErrorMessage() {
        return mErrorMessage;
    }

    LiveData<Boolean> getIsSelectableAllAvailable() {
        return mIsSelectableAllAvailable;
    }

    int getSelectedItemCount() {
        return mSelectedItemsCount.getValue() == null ? 0 : mSelectedItemsCount.getValue();
    }

    /**
     * Emits nothing until all three inputs are set. With select-all applied, every cost except the
     * unselected ones counts, so 50 total with 3 unselected gives 47; otherwise selectedCount is
     * used as it is.
     */
    private void updateSelectedItems(Integer itemsSize, Draft.SelectableInfo selectableInfo, Boolean isSelectedAll) {
        if (itemsSize == null || selectableInfo == null || isSelectedAll == null) {
            return;
        }
        if (isSelectedAll) {
            mSelectedItemsCount.setValue(itemsSize - selectableInfo.unselectedCount);
        } else {
            mSelectedItemsCount.setValue(selectableInfo.selectedCount);
        }
    }

    private void allocate(boolean isSelectedAll, @NonNull Function successCallback) {
        // Ids are fetched first, using the negated select-all flag, and only then sent with
        // allocate. Loading turns on when the request starts and is turned off only on failure;
        // success clears the error and runs the callback.
        mCostsManager.getCostIds(getClaimId(), !isSelectedAll,
                costIds -> mCostsManager.allocate(mClaimId,
                        isSelectedAll, costIds.expenseIds, costIds.mileageIds,
                        new VoidRequestCallback() {
                            @Override
                            public void onStartLoading() {
                                setIsLoading(true, false);
                            }

                            @Override
                            public void onResult() {
                                mErrorMessage.setValue(null);
                                successCallback.call();
                            }

                            @Override
                            public void onFailure(String message, Throwable error) {
                                mErrorMessage.setValue(message);
                                setIsLoading(false, false);
                            }
                        }));
    }

    private void updateIsSelectedAll(boolean value) {
        mIsSelectedAllReference.set(value);
    }

    private void setupSelectedItemsSource() {
        // Each holder keeps the latest value of one source, so any change recomputes from all
        // three. The info starts as null, so the count stays unset until CostsManager delivers it.
        AtomicInteger itemsCount = new AtomicInteger();
        AtomicReference<Draft.SelectableInfo> itemsSelectableInfo = new AtomicReference<>();
        AtomicBoolean isSelectedAll = new AtomicBoolean();
        mSelectedItemsCount.addSource(mItemsCount, count -> {
            itemsCount.set(count);
            updateSelectedItems(itemsCount.get(), itemsSelectableInfo.get(), isSelectedAll.get());
        });
        mSelectedItemsCount.addSource(mCostsSelectableInfo, input -> {
            itemsSelectableInfo.set(input);
            updateSelectedItems(itemsCount.get(), itemsSelectableInfo.get(), isSelectedAll.get());
        });
        mSelectedItemsCount.addSource(mIsSelectedAll, isSelected -> {
            isSelectedAll.set(isSelected);
            updateSelectedItems(itemsCount.get(), itemsSelectableInfo.get(), isSelectedAll.get());
        });
    }

    private void setupIsSelectedAllAvailableSource() {
        AtomicBoolean isEmpty = new AtomicBoolean(false);
        // Loading starts as true, so the select-all button stays hidden until a loading update
        // reports false while the list is not empty.
        AtomicBoolean isLoading = new AtomicBoolean(true);
        mIsSelectableAllAvailable.addSource(isLoading(), isLoadingBoolean -> {
            isLoading.set(isLoadingBoolean);
            mIsSelectableAllAvailable.setValue(!isLoading.get() && !isEmpty.get());
        });
        mIsSelectableAllAvailable.addSource(isEmpty(), isEmptyBoolean -> {
            isEmpty.set(isEmptyBoolean);
            mIsSelectableAllAvailable.setValue(!isLoading.get() && !isEmpty.get());
        });
    }

    static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final CostsManager mCostsManager;
        private final int mClaimId;

        protected Factory(@NonNull Application application, @NonNull CostsManager costsManager, int claimId) {
            mApplication = application;
            mCostsManager = costsManager;
            mClaimId = claimId;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested class is ignored; each call builds a CostsSelectableViewModel for the
            // stored claim id.
            return (T) new CostsSelectableViewModel(mApplication, mCostsManager, mClaimId);
        }
    }
}
