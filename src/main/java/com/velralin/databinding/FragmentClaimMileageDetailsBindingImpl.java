/*
 * Fills the read-only mileage screen from a MileageVoucher model plus separate trip, from, to and
 * currency strings. Each setter stores its value, sets its own dirty bit, notifies listeners with
 * its variable id and asks for a rebind. executeBindings then snapshots and clears the bits, and
 * when any of the seven is set it rewrites the text and visibility of all nine text views in one
 * pass. mDirtyFlags is the state that setters and executeBindings share, guarded by the binding's
 * own lock. The passengers stub is wrapped in a ViewStubProxy that is tied to this binding.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Read-only drive of a claim: trip, route, distance, vehicle, sum and co-passengers.
 */
public class FragmentClaimMileageDetailsBindingImpl extends FragmentClaimMileageDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container and the passengers stub have ids. Slots 2 to 10 hold text views that
        // mapBindings finds by tag alone, and slot 0 is the ScrollView root, which is why the slot
        // count is 12.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.passengers_view_stub, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;

    public FragmentClaimMileageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentClaimMileageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        // Links the proxy to this binding so that a layout inflated from the stub is attached to
        // it as its containing binding.
        this.passengersViewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, kept apart from the six variable bits 0x1 to 0x20.
                // Because the executeBindings mask 0x7f includes it, the first pass writes every
                // view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id and casts the value to the setter's type. A value of the
        // wrong type for a matched id fails the cast, and an unmatched id returns false.
        if (23 == variableId) {
            setCoPassengers((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setFrom((java.lang.String) variable);
        }
        else if (121 == variableId) {
            setModel((com.velralin.modules.claims.details.data.MileageVoucher) variable);
        }
        else if (156 == variableId) {
            setTo((java.lang.String) variable);
        }
        else if (161 == variableId) {
            setTrip((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoPassengers(@Nullable java.lang.String CoPassengers) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // with the same id that setVariable matched, then schedule a rebind.
        this.mCoPassengers = CoPassengers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setFrom(@Nullable java.lang.String From) {
        this.mFrom = From;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.velralin.modules.claims.details.data.MileageVoucher Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setTo(@Nullable java.lang.String To) {
        this.mTo = To;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setTrip(@Nullable java.lang.String Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coPassengers = mCoPassengers;
        java.lang.String currency = mCurrency;
        java.lang.String from = mFrom;
        com.velralin.modules.claims.details.data.MileageVoucher model = mModel;
        java.lang.String to = mTo;
        java.lang.String trip = mTrip;
        // 0x7f covers all seven bits, so a change to any one variable rewrites every view below,
        // not only the ones that read it.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Resources are fetched from the root view and used for the kilometre unit string.
            android.content.res.Resources res = getRoot().getResources();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trip);
            // TextUtils.isEmpty treats null and "" alike, so either value makes the flag passed to
            // setGoneVisibility false.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, !android.text.TextUtils.isEmpty(trip));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, model != null ? model.header : null);
            // Formats the date only when both the model and its date are non-null; otherwise the
            // text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, model != null && model.date != null ? com.velralin.utils.DateFormatter.formatWeekFullDateShortMonthShortYearFull(model.date) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, from);
            // This row checks only for null, so an empty from string still passes true. The trip
            // row above differs, because it also rejects "".
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView5, from != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, to);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView6, to != null);
            // Example: kilometers 12 gives the text "12" followed by a space and the unit string.
            // With model null the text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, model != null ? model.kilometers + " " + res.getString(R.string.expenses_mileage_unit_km) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, model != null && model.vehicle != null ? model.vehicle.name : null);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView8, model != null && model.vehicle != null);
            // The formatted amount is joined to the currency with a space. A null currency becomes
            // "", so the text then ends in a trailing space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, model != null ? com.velralin.utils.NumberFormatter.formatTwoDigitDecimal(model.amount) + " " + (currency == null ? "" : currency) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, model != null ? model.description : null);
            // The description visibility needs a model and a non-empty description, matching the
            // isEmpty rule used for trip.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView10, model != null && !android.text.TextUtils.isEmpty(model.description));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coPassengers
        flag 1 (0x2L): currency
        flag 2 (0x4L): from
        flag 3 (0x8L): model
        flag 4 (0x10L): to
        flag 5 (0x20L): trip
        flag 6 (0x40L): null
    flag mapping end*/
}
