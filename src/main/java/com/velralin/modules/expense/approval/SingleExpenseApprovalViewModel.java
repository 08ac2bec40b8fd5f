/*
 * Drives the screen for approving a single expense. On creation it loads three things through the
 * manager: a default posting, then payment methods and approvers for that posting's cost centre,
 * and a travel-type config. Together they fill the data-bound PostingModel and the LiveData flags
 * the screen reads for visibility, required fields, loading and errors. Each in-flight request is
 * held in an AtomicReference that reads null when idle, and these references double as "already
 * loading" flags. claimAndSend submits the chosen payment method, approver, default posting,
 * edited posting and approval.
 */
package com.velralin.modules.expense.approval;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.BR;
import com.velralin.common.ListUtil;
import com.velralin.common.data.FieldOption;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.Cancellable;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.db.entities.CostCenter;
import com.velralin.db.entities.Project;
import com.velralin.modules.claims.edit.postings.PostingFieldHelper;
import com.velralin.modules.common.data.Approver;
import com.velralin.modules.expense.approval.data.Approval;
import com.velralin.modules.expense.approval.data.ClaimTravelTypeConfig;
import com.velralin.modules.expense.approval.data.PaymentMethods;
import com.velralin.modules.expense.approval.data.PaymentMethodsAndApprovers;
import com.velralin.modules.expense.approval.data.Posting;
import com.velralin.modules.expense.approval.data.PostingModel;
import com.velralin.modules.expense.approval.data.SelectableValue;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.Predicate;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Must be built through Factory, because the constructor is private and starts loading straight
 * away.
 */
public class SingleExpenseApprovalViewModel extends AndroidViewModel {

    /**
     * Performs every remote call; each call returns a Cancellable that is kept in one of the
     * request references below.
     */
    private final SingleExpenseApprovalManager mSingleExpenseApprovalManager;
    private final String mEmploymentId;
    /**
     * Posting the user edits through data binding; it starts empty and is filled from the default
     * posting once that arrives.
     */
    private final PostingModel mPosting;
    private final Approval mApproval;

    /**
     * Holds the combined payment-method and approver lists. loadApprovers replaces it with a new
     * approver list while keeping the existing payment methods.
     */
    private final MutableLiveData<PaymentMethodsAndApprovers> mPaymentMethodsAndApprovers;
    private final MutableLiveData<Posting> mDefaultPosting;
    private final MutableLiveData<ClaimTravelTypeConfig.TravelType> mTravelTypeConfig;
    /**
     * Both flags come from the travel-type config and are false while that config is null.
     */
    private final LiveData<Boolean> mIsBillableVisible;
    private final LiveData<Boolean> mIsBypassApprovalChain;
    /**
     * Computed only after both the default posting and the travel type have arrived; until then it
     * has no value.
     */
    private final MediatorLiveData<Boolean> mIsDefaultProjectVisible;
    /**
     * Mirrors PostingModel.isBillable so that the rule for an obligatory project can react to the
     * billable checkbox.
     */
    private final MutableLiveData<Boolean> mBillableCheckable;
    private final MediatorLiveData<Boolean> mIsDefaultProjectObligatory;
    private final LiveData<Boolean> mIsCostCentreVisible;
    private final LiveData<Boolean> mIsPaymentMethodsMultiple;
    private final LiveData<Boolean> mIsApproversMultiple;
    private final MutableLiveData<String> mApproverIdSelected;
    /**
     * Resolved from the current approver list each time the selected id changes. A later change to
     * the list alone does not recompute it.
     */
    private final LiveData<Approver> mApproverSelected;
    private final MutableLiveData<String> mPaymentMethodIdSelected;
    private final LiveData<SelectableValue> mPaymentMethodSelected;
    private final MutableLiveData<String> mProjectIdSelected;
    private final MutableLiveData<String> mCostCenterIdSelected;
    private final MutableLiveData<String> mLoadingError;
    private final MutableLiveData<String> mSubmitError;
    private final MutableLiveData<Boolean> mIsActionLoading;
    private final MutableLiveData<Boolean> mIsApproversLoading;
    private final MutableLiveData<String> mApproversError;
    /**
     * Combines the action and approver loading flags, and is also set directly by loadData, the
     * request callbacks and claimAndSend.
     */
    private final MediatorLiveData<Boolean> mIsLoading;

    private final int mId;
    private final String mType;

    /**
     * Kept in fields so that onCleared can remove the same instances that were registered with
     * observeForever.
     */
    private final Observer<PaymentMethodsAndApprovers> mPaymentMethodsAndApproversObserver =
            this::setDefaultApproverAndPaymentMethod;

    private final Observer<Posting> mDefaultPostingObserver = this::setDefaultSelectedPosting;

    /**
     * Each reference holds the Cancellable of a request in flight and is reset to null when that
     * request ends. loadData and setCostCenter read these as "already requested" markers.
     */
    private final AtomicReference<Cancellable> mPaymentMethodsAndApproversRequest =
            new AtomicReference<>();
    private final AtomicReference<Cancellable> mDefaultPostingRequest = new AtomicReference<>();
    private final AtomicReference<Cancellable> mTravelTypeConfigRequest = new AtomicReference<>();
    private final AtomicReference<Cancellable> mApproversRequest = new AtomicReference<>();

    private SingleExpenseApprovalViewModel(
            Application application,
            int id,
            String type,
            SingleExpenseApprovalManager singleExpenseApprovalManager,
            String employmentId
    ) {
        super(application);
        mId = id;
        mType = type;

        mSingleExpenseApprovalManager = singleExpenseApprovalManager;
        mEmploymentId = employmentId;
        mPosting = new PostingModel();
        mApproval = new Approval();

        mPaymentMethodsAndApprovers = new MutableLiveData<>();
        // observeForever has no lifecycle owner, so it stays registered until onCleared removes
        // it. Every new value resets the default payment method and approver.
        mPaymentMethodsAndApprovers.observeForever(mPaymentMethodsAndApproversObserver);

        mDefaultPosting = new MutableLiveData<>();
        mDefaultPosting.observeForever(mDefaultPostingObserver);

        mTravelTypeConfig = new MutableLiveData<>();
        mIsBillableVisible = Transformations.map(mTravelTypeConfig,
                travelType -> travelType != null && travelType.isInvoicing);
        mIsBypassApprovalChain = Transformations.map(mTravelTypeConfig,
                travelType -> travelType != null && travelType.isBypassApprovalChain);
        mIsDefaultProjectVisible = new MediatorLiveData<>();
        // Mediators are set up before loadData runs, so that values posted by the first responses
        // reach them.
        setupProjectVisible();

        mBillableCheckable = new MutableLiveData<>();
        // Only billable changes are forwarded. Other PostingModel properties do not touch
        // mBillableCheckable.
        mPosting.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.billable && sender instanceof PostingModel) {
                    mBillableCheckable.setValue(((PostingModel) sender).isBillable());
                }
            }
        });

        mIsDefaultProjectObligatory = new MediatorLiveData<>();
        setupProjectObligatory();

        // Shown only when the default posting marks the cost-centre field as USING.
        mIsCostCentreVisible = Transformations.map(mDefaultPosting,
                posting -> FieldOption.USING.isOption(posting.fieldsOptions.costCenter));

        // More than one entry means the screen should offer a choice. A null list counts as
        // single.
        mIsPaymentMethodsMultiple = Transformations.map(mPaymentMethodsAndApprovers,
                input -> input.paymentMethods != null && input.paymentMethods.list.size() > 1);
        mIsApproversMultiple = Transformations.map(mPaymentMethodsAndApprovers,
                input -> input.approvers != null && input.approvers.size() > 1);

        mApproverIdSelected = new MutableLiveData<>();
        // Match is case-insensitive on employmentId. An empty or null id, or no list loaded yet,
        // yields null.
        mApproverSelected = Transformations.map(mApproverIdSelected, input -> {
            PaymentMethodsAndApprovers v = mPaymentMethodsAndApprovers.getValue();
            return v != null && !TextUtils.isEmpty(input) ?
                    Predicate.find(v.approvers, approver -> approver.employmentId.equalsIgnoreCase(input)) :
                    null;
        });

        mPaymentMethodIdSelected = new MutableLiveData<>();
        // Works like the approver lookup: an empty id, such as the "" from getPaymentMethodId when
        // there are no methods, gives null.
        mPaymentMethodSelected = Transformations.map(mPaymentMethodIdSelected, input -> {
            PaymentMethodsAndApprovers v = mPaymentMethodsAndApprovers.getValue();
            return v != null && !TextUtils.isEmpty(input) ?
                    Predicate.find(v.paymentMethods.list, paymentMethod -> paymentMethod.id.equalsIgnoreCase(input)) :
                    null;
        });

        mProjectIdSelected = new MutableLiveData<>();
        mCostCenterIdSelected = new MutableLiveData<>();
        mLoadingError = new MutableLiveData<>();
        mSubmitError = new MutableLiveData<>();
        mIsActionLoading = new MutableLiveData<>();
        mIsApproversLoading = new MutableLiveData<>();
        mApproversError = new MutableLiveData<>();
        mIsLoading = new MediatorLiveData<>();
        setupLoadingSource();

        // Loading starts in the constructor, so Factory.create triggers network requests.
        loadData();
    }

    /**
     * Calls loadData again, which skips any part that already has a value or a request in flight.
     */
    public void retry() {
        loadData();
    }

    /**
     * Reloads only the approvers, for the cost centre currently set on the edited posting.
     */
    public void retryFetchApprovers() {
        loadApprovers(mPosting.getCostCenter(), mEmploymentId);
    }

    @Override
    protected void onCleared() {
        // Removing the forever observers and cancelling requests stops late callbacks from writing
        // into a cleared model.
        mPaymentMethodsAndApprovers.removeObserver(mPaymentMethodsAndApproversObserver);
        mDefaultPosting.removeObserver(mDefaultPostingObserver);
        cancel(mPaymentMethodsAndApproversRequest);
        cancel(mDefaultPostingRequest);
        cancel(mTravelTypeConfigRequest);
        cancel(mApproversRequest);

        super.onCleared();
    }

    /**
     * Does nothing, and never calls callback, unless a payment method id, an approver id and the
     * default posting are all set. An empty-string id is not null, so it still gets through.
     */
    public void claimAndSend(final Function callback) {
        if (mPaymentMethodIdSelected.getValue() != null && mApproverIdSelected.getValue() != null
                && mDefaultPosting.getValue() != null) {
            mSingleExpenseApprovalManager.claimAndSend(mId, mType, mPaymentMethodIdSelected.getValue(),
                    mApproverIdSelected.getValue(), mDefaultPosting.getValue(), mPosting, mApproval,
                    new VoidRequestCallback() {
                        @Override
                        public void onResult() {
                            callback.call();
                        }

                        @Override
                        public void onStartLoading() {
                            mIsLoading.postValue(true);
                            mSubmitError.postValue(null);
                        }

                        @Override
                        public void onFailure(String msg, Throwable e) {
                            mSubmitError.postValue(msg);
                            mIsLoading.postValue(false);
                        }
                    });
        }
    }

    public LiveData<PaymentMethodsAndApprovers> getPaymentMethodsAndApprovers() {
        return mPaymentMethodsAndApprovers;
    }

    public LiveData<Approver> getApproverSelected() {
        return mApproverSelected;
    }

    public LiveData<SelectableValue> getPaymentMethodSelected() {
        return mPaymentMethodSelected;
    }

    public LiveData<String> getPaymentMethodIdSelected() {
        return mPaymentMethodIdSelected;
    }

    public LiveData<String> getApproverIdSelected() {
        return mApproverIdSelected;
    }

    public LiveData<String> getProjectIdSelected() {
        return mProjectIdSelected;
    }

    public LiveData<Boolean> getIsDefaultProjectVisible() {
        return mIsDefaultProjectVisible;
    }

    public LiveData<Boolean> getIsDefaultProjectObligatory() {
        return mIsDefaultProjectObligatory;
    }

    public LiveData<Boolean> getIsCostCentreVisible() {
        return mIsCostCentreVisible;
    }

    public LiveData<String> getCostCenterIdSelected() {
        return mCostCenterIdSelected;
    }

    public LiveData<Boolean> getIsBillableVisible() {
        return mIsBillableVisible;
    }

    public LiveData<Boolean> getIsBypassApprovalChain() {
        return mIsBypassApprovalChain;
    }

    public PostingModel getPosting() {
        return mPosting;
    }

    public Approval getApproval() {
        return mApproval;
    }

    /**
     * Throws if called before the default posting has loaded.
     */
    public Integer getProjectNumber() {
        return Objects.requireNonNull(mDefaultPosting.getValue()).projectNumber;
    }

    /**
     * Unlike the visibility flag, this is read on demand and is false while no default posting
     * exists.
     */
    public boolean getIsCostCentreObligatory() {
        Posting posting = mDefaultPosting.getValue();
        return posting != null && FieldOption.OBLIGATORY.isOption(posting.fieldsOptions.costCenter);
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    public LiveData<Boolean> getIsPaymentMethodsMultiple() {
        return mIsPaymentMethodsMultiple;
    }

    public LiveData<Boolean> getIsApproversMultiple() {
        return mIsApproversMultiple;
    }

    public LiveData<String> getLoadingError() {
        return mLoadingError;
    }

    public LiveData<String> getSubmitError() {
        return mSubmitError;
    }

    public LiveData<Boolean> getIsActionLoading() {
        return mIsActionLoading;
    }

    public LiveData<Boolean> getIsApproversLoading() {
        return mIsApproversLoading;
    }

    public LiveData<String> getApproversError() {
        return mApproversError;
    }

    public void setPaymentMethodIdSelected(String paymentMethodId) {
        mPaymentMethodIdSelected.setValue(paymentMethodId);
    }

    /**
     * Despite the name, this takes an approver's employment id; it is the id the approver lookup
     * matches against.
     */
    public void setApprovalIdSelected(String approvalEmploymentId) {
        mApproverIdSelected.setValue(approvalEmploymentId);
    }

    /**
     * Updates the posting and the selected id, then reloads the approvers for the new cost centre.
     * The reload is skipped while the combined payment-method request runs, because that request
     * brings its own approvers.
     */
    public void setCostCenter(CostCenter costCenter) {
        mPosting.setCostCenter(costCenter);
        mCostCenterIdSelected.setValue(costCenter == null ? null : costCenter.id);
        // During the first load, loadData stores this request before it posts the default posting.
        // The cost centre applied from that posting therefore does not start a second approver
        // request.
        if (mPaymentMethodsAndApproversRequest.get() == null) {
            loadApprovers(costCenter, mEmploymentId);
        }
    }

    public void setProject(Project project) {
        mPosting.setProject(project);
        mProjectIdSelected.setValue(project == null ? null : project.id);
    }

    /**
     * Uses postValue, so it may be called from any thread.
     */
    public void setSubmitError(String submitError) {
        mSubmitError.postValue(submitError);
    }

    /**
     * Runs on every new payment-method and approver value, including approver reloads. Each one
     * resets both selections to their defaults.
     */
    private void setDefaultApproverAndPaymentMethod(PaymentMethodsAndApprovers item) {
        if (item != null) {
            mPaymentMethodIdSelected.postValue(getPaymentMethodId(item.paymentMethods));
            mApproverIdSelected.postValue(getApproverId(item.approvers));
        }
    }

    /**
     * Copies the default posting into the editable one. The cost centre is applied only when the
     * posting has both a cost centre and a department, because CostCenter needs the department id.
     */
    private void setDefaultSelectedPosting(Posting posting) {
        if (posting != null) {
            if (posting.mainProject != null) {
                // Goes through setProject and setCostCenter rather than the model directly, so the
                // selected-id LiveData and the approver reload follow as well.
                setProject(new Project(posting.mainProject.id, posting.mainProject.name));
            }
            if (posting.costCenter != null && posting.department != null) {
                setCostCenter(new CostCenter(posting.costCenter.id, posting.costCenter.name,
                        posting.department.id));
            }
            mPosting.setBillable(posting.isInvoicing);
        }
    }

    /**
     * Order of choice: an empty string when there are no methods, then the server default, then
     * the first entry. For example, methods [a, b] with default "b" give "b", and with no default
     * they give "a".
     */
    private String getPaymentMethodId(PaymentMethods paymentMethods) {
        if (paymentMethods == null || paymentMethods.list.size() == 0) {
            return "";
        }
        if (!TextUtils.isEmpty(paymentMethods.defaultPaymentMethod)) {
            return paymentMethods.defaultPaymentMethod;
        }
        return paymentMethods.list.get(0).id;
    }

    /**
     * Order of choice: the approver flagged isDefault, then the approver already selected (so a
     * reload keeps the user's choice if it is still listed), then the first entry. For example,
     * [x, y*] with y flagged gives y. With no flag and y selected it also gives y, otherwise x.
     */
    private String getApproverId(List<Approver> approvers) {
        if (approvers == null || approvers.size() == 0) {
            return "";
        }

        Approver defaultApprover = ListUtil.firstOrNull(approvers, it -> it.isDefault);
        if (defaultApprover == null) {
            defaultApprover = ListUtil.firstOrNull(approvers, it ->
                    it.employmentId.equalsIgnoreCase(mApproverIdSelected.getValue()));
        }

        return defaultApprover == null ? approvers.get(0).employmentId : defaultApprover.employmentId;
    }

    /**
     * Each part counts as loaded when it has a value or a request in flight, so repeated retries
     * do not duplicate requests. Posting and payment methods are fetched together because the
     * payment-method request needs the posting's cost centre and department.
     */
    private void loadData() {
        boolean isPaymentMethodsAndApproversLoaded = mPaymentMethodsAndApproversRequest.get() != null
                || mPaymentMethodsAndApprovers.getValue() != null;
        boolean isDefaultPostingLoaded = mDefaultPostingRequest.get() != null
                || mDefaultPosting.getValue() != null;
        boolean isTravelTypeConfigLoaded = mTravelTypeConfigRequest.get() != null
                || mTravelTypeConfig.getValue() != null;
        if (!isDefaultPostingLoaded || !isPaymentMethodsAndApproversLoaded
                || !isTravelTypeConfigLoaded) {
            mLoadingError.postValue(null);
            mIsLoading.postValue(true);
            // Counts requests that have reported a start and not yet ended. The last one to end
            // switches mIsLoading off.
            AtomicInteger counter = new AtomicInteger();
            Function countdown = () -> {
                if (counter.decrementAndGet() == 0) {
                    mIsLoading.postValue(false);
                }
            };

            // If either part is missing, the default posting is requested again, even when it
            // already exists, and payment methods are then fetched from its result.
            if (!isDefaultPostingLoaded || !isPaymentMethodsAndApproversLoaded) {
                mDefaultPostingRequest.set(mSingleExpenseApprovalManager.obtainDefaultPosting(
                        UserPersonLoader.getInstance(getApplication()).requirePerson().companyNo,
                        createDefaultCallback(counter, countdown, mDefaultPostingRequest, defaultPosting -> {
                            // The payment-method request is stored before the posting is posted,
                            // so setCostCenter sees a request in flight and skips its own approver
                            // load.
                            mPaymentMethodsAndApproversRequest.set(
                                    fetchPaymentMethodsAndApprovals(defaultPosting, counter, countdown));
                            mDefaultPosting.postValue(defaultPosting);
                        })));
            }
            if (!isTravelTypeConfigLoaded) {
                mTravelTypeConfigRequest.set(mSingleExpenseApprovalManager.obtainTravelTypeConfig(
                        4,
                        mEmploymentId,
                        createDefaultCallback(counter, countdown, mTravelTypeConfigRequest, mTravelTypeConfig::postValue)));
            }
        }
    }

    private Cancellable fetchPaymentMethodsAndApprovals(Posting posting,
                                                        AtomicInteger requests,
                                                        Function countdown) {
        String costCenterId = posting != null ? posting.getCostCenterId() : null;
        String departmentId = posting != null ? posting.getDepartmentId() : null;
        return mSingleExpenseApprovalManager.obtainPaymentMethodsAndApprovals(costCenterId,
                departmentId, mEmploymentId, createDefaultCallback(requests, countdown,
                        mPaymentMethodsAndApproversRequest, mPaymentMethodsAndApprovers::postValue));
    }

    /**
     * A null cost centre sends null ids. An empty department id is also sent as null.
     */
    private void loadApprovers(CostCenter costCenter, String employmentId) {
        String costCenterId = null;
        String departmentId = null;
        if (costCenter != null) {
            costCenterId = costCenter.id;
            if (!TextUtils.isEmpty(costCenter.departmentId)) {
                departmentId = costCenter.departmentId;
            }
        }
        // Any earlier approver request is cancelled first, so only the latest cost centre's
        // approvers should arrive.
        cancel(mApproversRequest);
        mApproversRequest.set(mSingleExpenseApprovalManager.obtainApprovers(costCenterId, departmentId,
                employmentId, new RequestCallback<List<Approver>>() {
                    @Override
                    public void onResult(List<Approver> result) {
                        // Keeps the payment methods already loaded. If nothing has loaded yet, an
                        // empty list with an empty default stands in, so the combined value is
                        // never missing its methods part.
                        PaymentMethodsAndApprovers temp = mPaymentMethodsAndApprovers.getValue();
                        PaymentMethods paymentMethods = temp != null ?
                                temp.paymentMethods :
                                new PaymentMethods(Collections.emptyList(), "");
                        // setValue, unlike the postValue calls elsewhere, needs the main thread.
                        // The observer then picks new default selections from this list.
                        mPaymentMethodsAndApprovers.setValue(new PaymentMethodsAndApprovers(
                                paymentMethods,
                                result
                        ));
                        mIsApproversLoading.setValue(false);
                        mApproversRequest.set(null);
                    }

                    @Override
                    public void onStartLoading() {
                        mIsApproversLoading.setValue(true);
                        mApproversError.setValue(null);
                    }

                    @Override
                    public void onFailure(String msg, Throwable e) {
                        mApproversError.setValue(msg);
                        mIsApproversLoading.setValue(false);
                        mApproversRequest.set(null);
                    }
                }));
    }

    /**
     * Each source only caches its latest value. The flag is recomputed only when both cached
     * values are non-null, so whichever of posting or config arrives second produces the first
     * result.
     */
    private void setupProjectVisible() {
        AtomicReference<Posting> defaultPosting = new AtomicReference<>();
        AtomicReference<ClaimTravelTypeConfig.TravelType> travelType = new AtomicReference<>();
        mIsDefaultProjectVisible.addSource(mDefaultPosting, posting -> {
            defaultPosting.set(posting);
            if (defaultPosting.get() != null && travelType.get() != null) {
                mIsDefaultProjectVisible.setValue(
                        PostingFieldHelper.getIsProjectVisible(
                                defaultPosting.get().projectNumber,
                                defaultPosting.get().fieldsOptions,
                                travelType.get()
                        )
                );
            }
        });
        mIsDefaultProjectVisible.addSource(mTravelTypeConfig, config -> {
            travelType.set(config);
            if (defaultPosting.get() != null && travelType.get() != null) {
                mIsDefaultProjectVisible.setValue(
                        PostingFieldHelper.getIsProjectVisible(
                                defaultPosting.get().projectNumber,
                                defaultPosting.get().fieldsOptions,
                                travelType.get()
                        )
                );
            }
        });
    }

    /**
     * Like setupProjectVisible, with the billable state as a third input. billableCheck starts
     * false and only changes when mBillableCheckable emits.
     */
    private void setupProjectObligatory() {
        AtomicReference<Posting> defaultPosting = new AtomicReference<>();
        AtomicReference<ClaimTravelTypeConfig.TravelType> travelType = new AtomicReference<>();
        AtomicBoolean billableCheck = new AtomicBoolean(false);
        mIsDefaultProjectObligatory.addSource(mDefaultPosting, posting -> {
            defaultPosting.set(posting);
            if (defaultPosting.get() != null && travelType.get() != null) {
                mIsDefaultProjectObligatory.setValue(
                        PostingFieldHelper.getIsProjectObligatory(
                                defaultPosting.get().projectNumber,
                                defaultPosting.get().fieldsOptions,
                                travelType.get(),
                                billableCheck.get()
                        )
                );
            }
        });
        mIsDefaultProjectObligatory.addSource(mTravelTypeConfig, config -> {
            travelType.set(config);
            if (defaultPosting.get() != null && travelType.get() != null) {
                mIsDefaultProjectObligatory.setValue(
                        PostingFieldHelper.getIsProjectObligatory(
                                defaultPosting.get().projectNumber,
                                defaultPosting.get().fieldsOptions,
                                travelType.get(),
                                billableCheck.get()
                        )
                );
            }
        });
        // Billable changes recompute the flag only after posting and travel type are both known.
        // An earlier change is still cached for later recomputation.
        mIsDefaultProjectObligatory.addSource(mBillableCheckable, checkable -> {
            billableCheck.set(checkable);
            if (defaultPosting.get() != null && travelType.get() != null) {
                mIsDefaultProjectObligatory.setValue(
                        PostingFieldHelper.getIsProjectObligatory(
                                defaultPosting.get().projectNumber,
                                defaultPosting.get().fieldsOptions,
                                travelType.get(),
                                billableCheck.get()
                        )
                );
            }
        });
    }

    /**
     * The cached values let either source recompute the OR of both flags: loading shows while an
     * action or an approver fetch is running.
     */
    private void setupLoadingSource() {
        AtomicBoolean isActionLoading = new AtomicBoolean(false);
        AtomicBoolean isApproversLoading = new AtomicBoolean(false);

        mIsLoading.addSource(mIsActionLoading, value -> {
            isActionLoading.set(BoxUtils.unbox(value));
            mIsLoading.setValue(isActionLoading.get() || isApproversLoading.get());
        });
        mIsLoading.addSource(mIsApproversLoading, value -> {
            isApproversLoading.set(BoxUtils.unbox(value));
            mIsLoading.setValue(isActionLoading.get() || isApproversLoading.get());
        });
    }

    /**
     * Shared callback for the initial loads. Start increments the shared counter, and result or
     * failure decrements it and then clears the request reference.
     */
    private <E> RequestCallback<E> createDefaultCallback(AtomicInteger requests,
                                                         Function countdown,
                                                         AtomicReference<Cancellable> request,
                                                         Callback<E> onResult) {
        return new RequestCallback<E>() {

            @Override
            public void onStartLoading() {
                requests.incrementAndGet();
            }

            @Override
            public void onResult(E result) {
                // onResult runs before countdown, so a request started inside it, namely the
                // payment-method fetch from loadData, can raise the counter before this one lowers
                // it.
                onResult.call(result);
                countdown.call();
                request.set(null);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // A failure shows the error and stops loading at once, whatever other requests are
                // still counted.
                mLoadingError.setValue(msg);
                mIsLoading.setValue(false);
                countdown.call();
                request.set(null);
            }
        };
    }

    /**
     * A null reference means nothing is in flight, so there is nothing to cancel.
     */
    private void cancel(AtomicReference<Cancellable> request) {
        if (request.get() != null) {
            request.get().cancel();
        }
    }

    /**
     * Holds the constructor arguments and builds the view model when asked; ViewModelProvider
     * needs this because the constructor is private.
     */
    public static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final int mId;
        private final String mType;
        private final SingleExpenseApprovalManager mSingleExpenseApprovalManager;
        private final String mEmploymentId;

        /**
         * Parameters arrive as application, id, employmentId, type, manager, and create passes
         * them in the order the view model's constructor expects.
         */
        Factory(Application application, int id, String employmentId, String type,
                SingleExpenseApprovalManager singleExpenseApprovalManager) {
            mApplication = application;
            mId = id;
            mType = type;
            mSingleExpenseApprovalManager = singleExpenseApprovalManager;
            mEmploymentId = employmentId;
        }

        /**
         * modelClass is ignored; the cast is unchecked, so the factory is only usable for
         * SingleExpenseApprovalViewModel.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new SingleExpenseApprovalViewModel(
                    mApplication,
                    mId,
                    mType,
                    mSingleExpenseApprovalManager,
                    mEmploymentId
            );
        }
    }
}
