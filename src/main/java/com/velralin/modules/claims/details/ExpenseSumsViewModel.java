/*
 * Holds one claim and derives from it the claim's sums plus four expandable sections (expenses,
 * mileages, representations, allowances) for a details screen. setClaim pushes the claim into
 * mClaimModel and rebuilds the trip-title lookup; each section is a Transformations.map over that
 * claim, and its result is merged with a per-section expanded flag into a MediatorLiveData of
 * (content, expanded) pairs. The toggle methods flip those flags, so the UI observes the pair
 * streams and redraws a section when either its data or its expansion changes. The mapping lambdas
 * run only while their result (or a mediator fed by it) is observed.
 */
package com.velralin.modules.claims.details;

import android.app.Application;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.velralin.modules.claims.details.data.Allowance;
import com.velralin.modules.claims.details.data.BaseVoucher;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.modules.claims.details.data.ExpenseVoucher;
import com.velralin.modules.claims.details.data.MileageVoucher;
import com.velralin.modules.claims.details.data.RepresentationVoucher;
import com.velralin.modules.claims.details.data.Trip;
import com.velralin.modules.claims.details.data.expense.ClaimExpenseModel;
import com.velralin.utils.BoxUtils;
import com.velralin.view.models.ClaimSumsViewModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ExpenseSumsViewModel extends AndroidViewModel {

    private final MutableLiveData<ClaimModel> mClaimModel = new MutableLiveData<>();
    private final LiveData<ClaimSumsViewModel> mExpenseSums;

    /**
     * Orders vouchers by trip id first, then by each voucher's own date ordering within the same
     * trip, so vouchers of one trip end up adjacent and chronological.
     */
    private Comparator<BaseVoucher> compareVoucher = (o1, o2) -> {
        int c = Integer.compare(o1.tripId, o2.tripId);

        if (c == 0) {
            return o1.date.compareTo(o2.date);
        }

        return c;
    };

    /**
     * Derived per-section streams; they are only fed into the mediators below, which subscribe to
     * them in the setup methods.
     */
    private LiveData<ClaimExpenseModel<MileageVoucher>> mMileages;
    private LiveData<ClaimExpenseModel<ExpenseVoucher>> mExpenses;
    private LiveData<ClaimExpenseModel<RepresentationVoucher>> mRepresentations;
    private LiveData<List<Allowance>> mAllowances;
    /**
     * Trip id to trip header, rebuilt on every non-null setClaim and read by callers through
     * getTrips.
     */
    private final SparseArray<String> mTrips = new SparseArray<>();
    /**
     * Filled as a side effect of the mExpenseSums mapping, so it stays null until that stream has
     * an observer and a non-null claim has passed through it.
     */
    private String mSalaryCurrency;

    /**
     * Each starts collapsed; the setup methods read these values and the toggles invert them.
     */
    private final MutableLiveData<Boolean> mIsExpensesExpanded = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mIsMileagesExpanded = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mIsRepresentationsExpanded = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mIsAllowancesExpanded = new MutableLiveData<>(false);

    /**
     * Each emits a pair of the section content and its expanded flag, so one observer can redraw a
     * section on either change.
     */
    private final MediatorLiveData<Pair<ClaimExpenseModel<ExpenseVoucher>, Boolean>> mExpensesExpandable = new MediatorLiveData<>();
    private final MediatorLiveData<Pair<ClaimExpenseModel<MileageVoucher>, Boolean>> mMileagesExpandable = new MediatorLiveData<>();
    private final MediatorLiveData<Pair<ClaimExpenseModel<RepresentationVoucher>, Boolean>> mRepresentationsExpandable = new MediatorLiveData<>();
    private final MediatorLiveData<Pair<List<Allowance>, Boolean>> mAllowancesExpandable = new MediatorLiveData<>();

    {
        mExpenseSums = Transformations.map(mClaimModel, claim -> {
            if (claim == null) return null;

            mSalaryCurrency = claim.sums.currency;
            return claim.sums;
        });

        mMileages = Transformations.map(mClaimModel, claim -> {
            if (claim == null || claim.mileages == null) return null;

            // The claim's lists are sorted in place, so the ClaimModel object itself is reordered,
            // not a copy.
            Collections.sort(claim.mileages, compareVoucher);
            return new ClaimExpenseModel<>(claim.mileages, claim.id, claim.travelTypeModel, claim.editMode);
        });

        mExpenses = Transformations.map(mClaimModel, claim -> {
            if (claim == null || claim.expenses == null) return null;

            Collections.sort(claim.expenses, compareVoucher);
            return new ClaimExpenseModel<>(claim.expenses, claim.id, claim.travelTypeModel, claim.editMode);
        });

        mRepresentations = Transformations.map(mClaimModel, claim -> {
            if (claim == null || claim.representations == null) return null;

            Collections.sort(claim.representations, compareVoucher);
            return new ClaimExpenseModel<>(claim.representations, claim.id, claim.travelTypeModel, claim.editMode);
        });

        mAllowances = Transformations.map(mClaimModel, claim -> {
            if (claim == null || claim.allowances == null) return null;

            return claim.allowances;
        });

        // Each setup subscribes its mediator to the expanded flag and the mapped section. The
        // sources only start delivering once the mediator itself is observed.
        setupExpensesSource();
        setupMileagesSource();
        setupRepresentationsSource();
        setupAllowancesSource();
    }

    public ExpenseSumsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Null is still published, so mapped streams emit null, but the previous trip titles are kept
     * in that case.
     */
    public <T extends ClaimModel> void setClaim(T claim) {
        mClaimModel.setValue(claim);

        if (claim != null) {
            // Cleared before refilling so trips from a previously set claim do not linger; a
            // repeated trip id keeps the header of the last one in the list.
            mTrips.clear();

            if (claim.trips != null) {
                for (Trip trip : claim.trips) {
                    mTrips.put(trip.id, trip.header);
                }
            }
        }
    }

    public LiveData<ClaimModel> getClaimModel() {
        return mClaimModel;
    }

    public LiveData<ClaimSumsViewModel> getExpenseSums() {
        return mExpenseSums;
    }

    public SparseArray<String> getTrips() {
        return mTrips;
    }

    public String getSalaryCurrency() {
        return mSalaryCurrency;
    }

    public LiveData<Boolean> getIsExpensesExpanded() {
        return mIsExpensesExpanded;
    }

    public LiveData<Boolean> getIsMileagesExpanded() {
        return mIsMileagesExpanded;
    }

    public LiveData<Boolean> getIsRepresentationsExpanded() {
        return mIsRepresentationsExpanded;
    }

    public LiveData<Boolean> getIsAllowancesExpanded() {
        return mIsAllowancesExpanded;
    }

    public LiveData<Pair<ClaimExpenseModel<ExpenseVoucher>, Boolean>> getExpensesExpandable() {
        return mExpensesExpandable;
    }

    public LiveData<Pair<ClaimExpenseModel<MileageVoucher>, Boolean>> getMileagesExpandable() {
        return mMileagesExpandable;
    }

    public LiveData<Pair<ClaimExpenseModel<RepresentationVoucher>, Boolean>> getRepresentationsExpandable() {
        return mRepresentationsExpandable;
    }

    public LiveData<Pair<List<Allowance>,Boolean>> getAllowancesExpandable() {
        return mAllowancesExpandable;
    }

    /**
     * Each toggle reads the current flag and stores its negation on the main thread (setValue),
     * which in turn re-emits the section pair if content is present.
     */
    public void toggleExpenses() {
        mIsExpensesExpanded.setValue(!BoxUtils.unbox(mIsExpensesExpanded.getValue()));
    }

    public void toggleMileages() {
        mIsMileagesExpanded.setValue(!BoxUtils.unbox(mIsMileagesExpanded.getValue()));
    }

    public void toggleRepresentations() {
        mIsRepresentationsExpanded.setValue(!BoxUtils.unbox(mIsRepresentationsExpanded.getValue()));
    }

    public void toggleAllowances() {
        mIsAllowancesExpanded.setValue(!BoxUtils.unbox(mIsAllowancesExpanded.getValue()));
    }

    private void setupExpensesSource(){
        // ab and ar are closure-local holders of the latest flag and content, shared by the two
        // sources so each callback can pair its new value with the other's last one.
        AtomicBoolean ab = new AtomicBoolean(false);
        AtomicReference<ClaimExpenseModel<ExpenseVoucher>> ar = new AtomicReference<>();

        // On activation the flag source delivers its initial false first; with no content yet
        // nothing is emitted, so the first pair appears when the mapped content arrives, for
        // example (expenses, false), and a later toggle gives (expenses, true).
        mExpensesExpandable.addSource(mIsExpensesExpanded, aBoolean -> {
            ab.set(aBoolean);
            if (ar.get() != null){
                mExpensesExpandable.postValue(new Pair<>(ar.get(),ab.get()));
            }
        });

        mExpensesExpandable.addSource(mExpenses, claimExpense -> {
            // A null content (claim or list missing) is stored but not emitted, so observers keep
            // the last non-null pair instead of receiving null.
            ar.set(claimExpense);
            if (ar.get() != null){
                // postValue hands the value to the main thread asynchronously; several posts
                // before it runs collapse into the last one.
                mExpensesExpandable.postValue(new Pair<>(ar.get(),ab.get()));
            }
        });
    }

    /**
     * Same pairing as setupExpensesSource, for mileages.
     */
    private void setupMileagesSource(){
        AtomicBoolean ab = new AtomicBoolean(false);
        AtomicReference<ClaimExpenseModel<MileageVoucher>> ar = new AtomicReference<>();

        mMileagesExpandable.addSource(mIsMileagesExpanded, aBoolean -> {
            ab.set(aBoolean);
            if (ar.get() != null){
                mMileagesExpandable.postValue(new Pair<>(ar.get(),ab.get()));
            }
        });

        mMileagesExpandable.addSource(mMileages, claimExpense -> {
            ar.set(claimExpense);
            if (ar.get() != null){
                mMileagesExpandable.postValue(new Pair<>(ar.get(),ab.get()));
            }
        });
    }

    /**
     * Same pairing as setupExpensesSource, for representations.
     */
    private void setupRepresentationsSource(){
        AtomicBoolean ab = new AtomicBoolean(false);
        AtomicReference<ClaimExpenseModel<RepresentationVoucher>> ar = new AtomicReference<>();

        mRepresentationsExpandable.addSource(mIsRepresentationsExpanded, aBoolean -> {
            ab.set(aBoolean);
            if (ar.get() != null){
                mRepresentationsExpandable.postValue(new Pair<>(ar.get(),ab.get()));
            }
        });

        mRepresentationsExpandable.addSource(mRepresentations, claimExpense -> {
            ar.set(claimExpense);
            if (ar.get() != null){
                mRepresentationsExpandable.postValue(new Pair<>(ar.get(),ab.get()));
            }
        });
    }

    /**
     * Same pairing as setupExpensesSource, for the unsorted allowance list.
     */
    private void setupAllowancesSource(){
        AtomicBoolean ab = new AtomicBoolean(false);
        AtomicReference<List<Allowance>> ar = new AtomicReference<>();

        mAllowancesExpandable.addSource(mIsAllowancesExpanded, aBoolean -> {
            ab.set(aBoolean);
            if (ar.get() != null){
                mAllowancesExpandable.postValue(new Pair<>(ar.get(),ab.get()));
            }
        });

        mAllowancesExpandable.addSource(mAllowances, allowances -> {
            ar.set(allowances);
            if (ar.get() != null){
                mAllowancesExpandable.postValue(new Pair<>(ar.get(),ab.get()));
            }
        });
    }



}
