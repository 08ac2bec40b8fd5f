/*
 * Pushes the title, value and visibility fields into the three views. Each setter stores its
 * field, sets one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and runs only the view updates whose mask includes a set bit. The
 * initial-binding bit is in every mask, so the first pass after construction updates all three
 * views. The instance lock guards mDirtyFlags because both the setters and the binding pass change
 * it.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewEditPostingSelectableValueBindingImpl extends ViewEditPostingSelectableValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the three bound views come from mapBindings alone, with no extra id lookups.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1 title, 0x2 value, 0x4 visibility, 0x8 initial binding
    private long mDirtyFlags = -1L;


    public ViewEditPostingSelectableValueBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings collects three views from the root, and their order in the array decides
        // which field each one fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                3, sIncludes, sViewsWithIds));
    }

    private ViewEditPostingSelectableValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.velralin.view.TextViewWithTypeface) bindings[2]);
        this.costTypeContainer.setTag(null);
        this.selectableNameTextView.setTag(null);
        this.selectableValueTextView.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned, so that the first pass can bind all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with just the initial-binding bit. Every mask in
            // executeBindings includes that bit, so all views refresh.
            mDirtyFlags = 8L;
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
        // Each id here matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves state untouched, and a variable of the wrong type makes the
        // cast throw ClassCastException.
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (166 == variableId) {
            setValue((java.lang.String) variable);
        } else if (172 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the bit is set, so any binding pass that sees bit 0x1 reads
        // this title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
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
            // Snapshot and clear happen together under the lock, so a setter that runs during this
            // pass sets its bit again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.String Value = mValue;
        java.lang.Boolean Visibility = mVisibility;
        boolean visibilityBoolean = false;
        // 0xc is the visibility bit or the initial-binding bit. Example: after only setValue,
        // dirtyFlags is 0x2; ANDed with 0xc or with the title mask 0x9 it gives 0, so only the
        // value view below is updated.
        if ((dirtyFlags & 0xcL) != 0) {
                // a null visibility counts as true
                visibilityBoolean = com.velralin.utils.BoxUtils.unbox(Visibility, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.costTypeContainer, visibilityBoolean);
        }
        // 0x9 covers a title change or the initial binding.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectableNameTextView, Title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectableValueTextView, Value);
        }
    }
}
