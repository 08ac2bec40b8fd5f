/*
 * Binds the mileage detail screen. It takes a route string and a MileageViewModel and copies their
 * fields into text views, visibility adapters and six included child bindings. A bit mask of dirty
 * flags records what changed, so each pass rewrites only the affected views. Setters store a
 * value, set a bit and request a rebind. executeBindings later takes and clears the mask under the
 * instance lock, applies the work, then runs the included bindings and, once it is inflated, the
 * passengers stub binding.
 */
package com.velralin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class FragmentViewMileageBindingImpl extends FragmentViewMileageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the included layouts for mapBindings. The view at slot 0 holds view_loading_state
        // in slot 7. The view at slot 1 holds two location titles, the amount view, the
        // add-to-claim button and the delete control in slots 8 to 12, in that order. The casts in
        // the constructor must use these same slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_state"},
            new int[] {7},
            new int[] {R.layout.view_loading_state});
        sIncludes.setIncludes(1, 
            new String[] {"view_location_title", "view_location_title", "view_amount_with_currency", "view_add_to_claim_button", "view_control_delete"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {R.layout.view_location_title, R.layout.view_location_title, R.layout.view_amount_with_currency, R.layout.view_add_to_claim_button, R.layout.view_control_delete});
        // Views found by id rather than by tag take slots 13 to 17. Together with slots 0 to 12
        // they fill the 18 slots that the public constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.approve, 13);
        sViewsWithIds.put(R.id.mileage_details_container, 14);
        sViewsWithIds.put(R.id.mileage_description_title, 15);
        sViewsWithIds.put(R.id.mileage_vehicle_title, 16);
        sViewsWithIds.put(R.id.passengers_viewStub, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The amount include has no public field in the base class. It gets the distance, plus the
     * reduction_kilometers string as its currency, and like the other includes it is invalidated,
     * checked and given the lifecycle owner by hand.
     */
    @NonNull
    private final com.velralin.databinding.ViewAmountWithCurrencyBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Locates all 18 views in one pass and hands the array to the private constructor, which casts
     * each slot to its expected type.
     */
    public FragmentViewMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentViewMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields watched through onFieldChange, matching its cases 0
        // to 4. The stub in slot 17 is wrapped in a ViewStubProxy so it can be bound after it is
        // inflated.
        super(bindingComponent, root, 5
            , (com.velralin.databinding.ViewAddToClaimButtonBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.velralin.databinding.ViewControlDeleteBinding) bindings[12]
            , (com.velralin.databinding.ViewLocationTitleBinding) bindings[8]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (android.widget.TextView) bindings[2]
            , (com.velralin.databinding.ViewLocationTitleBinding) bindings[9]
            );
        // Registers each included binding as contained by this one, so rebind requests from the
        // child go through this binding.
        setContainedBinding(this.addToClaim);
        setContainedBinding(this.delete);
        setContainedBinding(this.from);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The amount include sits in slot 10 and is registered here because it has no field in the
        // base class.
        this.mboundView11 = (com.velralin.databinding.ViewAmountWithCurrencyBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mileageDescriptionValue.setTag(null);
        this.mileageVehicleValue.setTag(null);
        // The stub is not inflated yet. Making this its containing binding lets the child it
        // inflates later be driven from here.
        this.passengersViewStub.setContainingBinding(this);
        this.route.setTag(null);
        setContainedBinding(this.to);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs last so every field is assigned before the first full rebind is scheduled.
        invalidateAll();
    }

    /**
     * Overwrites the whole mask with 0x80 instead of OR-ing. That one bit passes the 0xa0, 0xc0
     * and 0x80 tests, so the next pass takes every branch. Each include is invalidated too, then a
     * single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        loadingView.invalidateAll();
        from.invalidateAll();
        to.invalidateAll();
        mboundView11.invalidateAll();
        addToClaim.invalidateAll();
        delete.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any bit is set here or if any of the six includes has pending work, checking
     * them in order and stopping at the first hit. The passengers stub binding is not consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (from.hasPendingBindings()) {
            return true;
        }
        if (to.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (addToClaim.hasPendingBindings()) {
            return true;
        }
        if (delete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 136 goes to setRoute and 120 goes to setMileage. Each cast
     * throws ClassCastException on a value of another type. Any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (136 == variableId) {
            setRoute((String) variable);
        }
        else if (120 == variableId) {
            setMileage((com.velralin.modules.milages.edit.DetailsMileageFragment.MileageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 falls inside the 0xa0 mask, so the next pass refreshes the route text and its
     * visibility.
     */
    @Override
    public void setRoute(@Nullable String Route) {
        this.mRoute = Route;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    /**
     * Bit 0x40 falls inside the 0xc0 mask, so one call refreshes every mileage-driven view. Edits
     * made to fields of the same view model object are shown only after another setMileage or
     * invalidateAll.
     */
    @Override
    public void setMileage(@Nullable com.velralin.modules.milages.edit.DetailsMileageFragment.MileageViewModel Mileage) {
        this.mMileage = Mileage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * Passes the owner down to each of the six includes; the passengers stub binding is not given
     * it here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        from.setLifecycleOwner(lifecycleOwner);
        to.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        addToClaim.setLifecycleOwner(lifecycleOwner);
        delete.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on local field 0 to 4 to the handler for that include. The ids follow this
     * switch order, not the order of the constructor arguments. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTo((com.velralin.databinding.ViewLocationTitleBinding) object, fieldId);
            case 1 :
                return onChangeAddToClaim((com.velralin.databinding.ViewAddToClaimButtonBinding) object, fieldId);
            case 2 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 3 :
                return onChangeDelete((com.velralin.databinding.ViewControlDeleteBinding) object, fieldId);
            case 4 :
                return onChangeFrom((com.velralin.databinding.ViewLocationTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts. It sets this include's bit and returns true, which makes the library
     * request a rebind; any other id returns false.
     */
    private boolean onChangeTo(com.velralin.databinding.ViewLocationTitleBinding To, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeTo, using bit 0x2.
     */
    private boolean onChangeAddToClaim(com.velralin.databinding.ViewAddToClaimButtonBinding AddToClaim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeTo, using bit 0x4.
     */
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeTo, using bit 0x8.
     */
    private boolean onChangeDelete(com.velralin.databinding.ViewControlDeleteBinding Delete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeTo, using bit 0x10.
     */
    private boolean onChangeFrom(com.velralin.databinding.ViewLocationTitleBinding From, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and clears it inside the lock. A setter that runs during this pass therefore
     * marks its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These fields are read after the lock is released. A value set between the snapshot and
        // these reads is applied now and applied again on the next pass.
        java.lang.String route = mRoute;
        com.velralin.modules.milages.edit.DetailsMileageFragment.MileageViewModel mileage = mMileage;
        boolean routeNotEmpty = false;
        java.lang.String mileageDescription = null;
        java.lang.String mileageVehicleName = null;
        java.lang.String mileageDistance = null;
        java.lang.String mileageFrom = null;
        java.lang.String mileageStringDate = null;
        java.lang.String mileageTo = null;
        boolean mileageDescriptionNotEmpty = false;

        // 0xa0 is the route bit 0x20 plus the full-rebind bit 0x80. TextUtils.isEmpty is true for
        // null and for a zero-length string, so a route of "" gives routeNotEmpty false.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read !TextUtils.isEmpty(route)
            routeNotEmpty = !TextUtils.isEmpty(route);
        }
        // 0xc0 is the mileage bit 0x40 plus the full-rebind bit. With a null mileage all six
        // strings stay null and the description flag stays false, so the views are given null
        // rather than keeping their old text.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (mileage != null) {
                mileageDescription = mileage.description;
                mileageVehicleName = mileage.vehicleName;
                mileageDistance = mileage.distance;
                mileageFrom = mileage.from;
                mileageStringDate = mileage.stringDate;
                mileageTo = mileage.to;
            }
            // read !TextUtils.isEmpty(mileage.description)
            mileageDescriptionNotEmpty = !TextUtils.isEmpty(mileageDescription);
        }

        // Only a full rebind sets the fixed titles, the unit text and the amount text size from
        // resources, because none of them depends on route or mileage.
        if ((dirtyFlags & 0x80L) != 0) {
            this.addToClaim.setTitle(getRoot().getResources().getString(R.string.claim_add_to_claim));
            this.delete.setTitle(getRoot().getResources().getString(R.string.button_delete));
            this.from.setTitle(getRoot().getResources().getString(R.string.expense_mileage_form_from_label));
            this.mboundView11.setCurrency(getRoot().getResources().getString(R.string.reduction_kilometers));
            this.mboundView11.setAmountTextSize(getRoot().getResources().getDimension(R.dimen.f4));
            this.to.setTitle(getRoot().getResources().getString(R.string.expense_mileage_form_to_label));
        }
        // Writes the values read above. The visibility of the description row mboundView4 is
        // passed to setGoneVisibility according to whether the description is non-empty.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.from.setValue(mileageFrom);
            this.mboundView11.setAmount(mileageDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mileageStringDate);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView4, mileageDescriptionNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageDescriptionValue, mileageDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageVehicleValue, mileageVehicleName);
            this.to.setValue(mileageTo);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.route, routeNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.route, route);
        }
        // The includes are run on every pass, whatever bits were set, so any work they have
        // pending is applied here.
        executeBindingsOn(loadingView);
        executeBindingsOn(from);
        executeBindingsOn(to);
        executeBindingsOn(mboundView11);
        executeBindingsOn(addToClaim);
        executeBindingsOn(delete);
        // The passengers stub has a binding only after it is inflated; until then there is nothing
        // to run.
        if (passengersViewStub.getBinding() != null) {
            executeBindingsOn(passengersViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): to
        flag 1 (0x2L): addToClaim
        flag 2 (0x4L): loadingView
        flag 3 (0x8L): delete
        flag 4 (0x10L): from
        flag 5 (0x20L): route
        flag 6 (0x40L): mileage
        flag 7 (0x80L): null
    flag mapping end*/
}
