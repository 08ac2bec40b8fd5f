/*
 * Binds a lookup form row. The setters store a lookup value, a label and an error string, and each
 * one raises its own bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits and writes only the affected values into the title, value and error views.
 * invalidateAll marks everything with bit 0x8, and the constructor calls it so the first pass
 * fills every view. setVariable lets generic callers reach the same setters by variable id.
 */
package com.velralin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class ViewFormLookupBindingImpl extends ViewFormLookupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the selectable container is looked up by resource id, into slot 4 of the five-slot
        // array that mapBindings fills. The other four views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectable_container, 4);
    }

    public ViewFormLookupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a five-element array. The private
        // constructor indexes it 0 to 4 in the order the base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFormLookupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.velralin.view.TextViewWithTypeface) bindings[2]
            );
        // Clears the tags that located these views. The selectable container was found by id
        // rather than by tag, so it is left out of these resets.
        this.container.setTag(null);
        this.selectableError.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every block in
                // executeBindings: each of the masks 0x9, 0xa and 0xc includes it.
                mDirtyFlags = 0x8L;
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
        // Ids not listed here leave variableSet false, so the caller learns this layout has no
        // such variable. A value of the wrong type for a listed id makes the cast throw.
        if (115 == variableId) {
            setLookup((com.velralin.modules.time.event.data.reason.FieldDefinition.LookupValues) variable);
        }
        else if (112 == variableId) {
            setLabel((String) variable);
        }
        else if (49 == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLookup(@Nullable com.velralin.modules.time.event.data.reason.FieldDefinition.LookupValues Lookup) {
        this.mLookup = Lookup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter called during
        // this pass therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.time.event.data.reason.FieldDefinition.LookupValues lookup = mLookup;
        java.lang.String label = mLabel;
        java.lang.String error = mError;
        java.lang.String displayValue = null;
        boolean hasError = false;

        // Example: after only setLabel, dirtyFlags is 0x2. Both 0x2 & 0x9 and 0x2 & 0xc are 0, so
        // only the title block guarded by 0xa runs.
        if ((dirtyFlags & 0x9L) != 0) {



                if (lookup != null) {
                    // read lookup.displayValue
                    displayValue = lookup.displayValue;
                }
        }
        // TextUtils.isEmpty treats null and "" alike, so both give hasError false.
        if ((dirtyFlags & 0xcL) != 0) {

                // the error view is shown only when there is an error text
                hasError = !TextUtils.isEmpty(error);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectableError, error);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.selectableError, hasError);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, label);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, displayValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
