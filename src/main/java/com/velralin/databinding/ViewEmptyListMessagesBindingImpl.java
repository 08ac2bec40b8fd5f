/*
 * Shows or hides two parts of an empty message list from a LiveData<Boolean>, each through
 * BindingAdapters.setGoneVisibility: the LinearLayout receives the current value and the inner
 * TextView receives its negation. setIsUnreadOnly registers the LiveData in observed slot 0,
 * stores it, sets bit 0x1 and requests a rebind. Later value changes come in through
 * onFieldChange, which sets the same bit, so executeBindings rereads getValue on each pass. The
 * instance lock guards the dirty bits, which all of these paths change.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewEmptyListMessagesBindingImpl extends ViewEmptyListMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the view_all_button id to index 3, so mapBindings puts that view into bindings[3]
        // for the viewAllButton field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_all_button, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // 0x1 isUnreadOnly, 0x2 initial binding
    private long mDirtyFlags = -1L;


    public ViewEmptyListMessagesBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: indexes 0 to 2 hold the views bound by expressions, and index 3 holds the
        // view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                4, sIncludes, sViewsWithIds));
    }

    private ViewEmptyListMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single observed slot that updateLiveDataRegistration uses
        // below.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits with 0x2 makes the next pass update both views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This is the same id the setter reports through notifyPropertyChanged; other ids return
        // false.
        if (109 == variableId) {
            setIsUnreadOnly((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsUnreadOnly(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsUnreadOnly) {
        // Slot 0 is pointed at this LiveData before the field changes, and it matches case 0 in
        // onFieldChange.
        updateLiveDataRegistration(0, IsUnreadOnly);
        this.mIsUnreadOnly = IsUnreadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ids passed to updateLiveDataRegistration; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsUnreadOnly((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsUnreadOnly(androidx.lifecycle.LiveData<java.lang.Boolean> IsUnreadOnly, int fieldId) {
        // field id 0 stands for any change of the live data
        if (fieldId == 0) {
            // Returning true tells the base class the binding must run again, and bit 0x1 makes
            // that pass reread the value.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change that comes in during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isUnreadOnly = mIsUnreadOnly;
        java.lang.Boolean isUnreadOnlyGetValueBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUnreadOnlyGetValue = false;
        boolean notUnreadOnly;


        if ((dirtyFlags & 0x3L) != 0) {
                    // A null LiveData and a null current value both unbox to false. Example: with
                    // a value of true, the LinearLayout gets true and the TextView gets false;
                    // with null, the LinearLayout gets false and the TextView gets true.
                    if (isUnreadOnly != null) {
                        isUnreadOnlyGetValueBoolean = isUnreadOnly.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxIsUnreadOnlyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isUnreadOnlyGetValueBoolean);
                    notUnreadOnly = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxIsUnreadOnlyGetValue));
        } else {
                    notUnreadOnly = false;
        }
        // One mask drives both calls, so in any pass the two views receive opposite values.
        if ((dirtyFlags & 0x3L) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIsUnreadOnlyGetValue);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, notUnreadOnly);
        }
    }
}
