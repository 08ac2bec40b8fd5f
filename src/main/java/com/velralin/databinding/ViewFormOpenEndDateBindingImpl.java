/*
 * Turns one nullable Boolean into the label of the open-end text view. setIsRegistration stores
 * the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * runs its work when either bit is present, choosing between a registration string and a request
 * string. The dividers and the switch are held only as references and get no bound values.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class ViewFormOpenEndDateBindingImpl extends ViewFormOpenEndDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two dividers and the switch are found by id into slots 2 to 4. The root layout and
        // the text view fill slots 0 and 1 through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_switch, 2);
        sViewsWithIds.put(R.id.divider_text, 3);
        sViewsWithIds.put(R.id.open_end_date_switch, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFormOpenEndDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFormOpenEndDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root ConstraintLayout from slot 0 is held only by this class, and its tag is cleared
        // along with the text view's.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openEndDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask in executeBindings, so the next pass
                // recomputes the label.
                mDirtyFlags = 0x2L;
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
        if (102 == variableId) {
            setIsRegistration((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRegistration(@Nullable Boolean IsRegistration) {
        this.mIsRegistration = IsRegistration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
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
        java.lang.String textViewOpenEndDateJavaLangStringR0 = null;
        java.lang.Boolean isRegistration = mIsRegistration;
        boolean isRegistrationUnboxed = false;

        // safeUnbox maps null to false, so an unset isRegistration shows the request label.
        // Example: after setIsRegistration(true), dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and the
        // registration string is chosen.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isRegistration
                isRegistrationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isRegistration);
            // Bits 0x8 and 0x4 record the chosen branch in the local copy only, since mDirtyFlags
            // was already cleared above.
            if((dirtyFlags & 0x3L) != 0) {
                if(isRegistrationUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // registration and request use different labels
                textViewOpenEndDateJavaLangStringR0 = ((isRegistrationUnboxed) ? ((openEndDateText.getResources().getString(R.string.time_event_registration_open_end_date))) : ((openEndDateText.getResources().getString(R.string.time_event_request_open_end_date))));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The strings are read from openEndDateText's own resources, so they follow that
            // view's configuration at bind time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openEndDateText, textViewOpenEndDateJavaLangStringR0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
