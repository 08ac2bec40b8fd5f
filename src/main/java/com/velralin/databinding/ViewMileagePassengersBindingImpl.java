/*
 * Concrete binding for the passengers layout, made of a root LinearLayout, a title TextView and a
 * passenger container located by id. setTitle stores the string, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock. It writes the title into the
 * TextView when bit 0x1, or the all bit 0x2 from invalidateAll, is set. The container is only
 * handed to the base class and is never bound.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

@SuppressWarnings("unchecked")
public class ViewMileagePassengersBindingImpl extends ViewMileagePassengersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps the container's id to slot 2, so mapBindings places that view at bindings[2] after
        // the two views found by tag.
        sViewsWithIds.put(R.id.passengers_container, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public ViewMileagePassengersBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title text and 2 the id-mapped container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewMileagePassengersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, and the view from slot 2 becomes passengersContainer
        // in the base class.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Only the two tag-located views have their tags cleared; the id-mapped container is left
        // as is.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all bit here because there is only one variable.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 154 is accepted; every other id returns false, and a non-String value fails the
        // cast.
        if (154 == variableId) {
            setTitle((String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Mask 0x3 means the title changed or everything is dirty; a null title is passed straight
        // through to setText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
