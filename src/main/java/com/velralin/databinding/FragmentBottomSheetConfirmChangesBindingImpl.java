/*
 * Concrete binding for the confirm-changes layout that keeps title and message in step with two
 * text views through a bitmask of pending changes. Each setter stores its string, sets its own bit
 * and requests a rebind. executeBindings later takes and clears the mask under the object lock,
 * then pushes only the affected strings to notificationChangesTitle and
 * notificationChangesMessage. invalidateAll sets a separate bit that forces both texts to be
 * written, and the constructor calls it so the first pass fills both views.
 */
package com.velralin.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentBottomSheetConfirmChangesBindingImpl extends FragmentBottomSheetConfirmChangesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the four views found by id to their slots in the bindings array; slot 0 (the
     * root) and slots 1 and 2 (the title and message texts) are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.bottom_space, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBottomSheetConfirmChangesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two text views at 1 and 2, and the four id-mapped views
        // at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetConfirmChangesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because title and message are plain strings, not observables, and
        // onFieldChange returns false in any case.
        super(bindingComponent, root, 0
            , (Space) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationChangesMessage.setTag(null);
        this.notificationChangesTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x4 is its own bit, and both text
                // checks in executeBindings include it, so the next pass rewrites both views
                // whichever setters ran.
                mDirtyFlags = 0x4L;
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
        // Any id other than these two returns false, telling the caller this layout has no such
        // variable; the value is then ignored.
        if (154 == variableId) {
            setTitle((String) variable);
        }
        else if (119 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings reading and clearing it at the
            // same time; the string field itself is written before the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask in one locked step, so a setter that runs while views are
        // being updated sets a fresh bit that the next pass picks up rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;

        // 0x6 is message (0x2) or invalidate-all (0x4). Example: after only setTitle the mask is
        // 0x1, so 0x1 & 0x6 = 0 skips the message while 0x1 & 0x5 = 0x1 updates the title.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationChangesMessage, message);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationChangesTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): message
    flag mapping end*/
}
