/*
 * Concrete binding for the empty-list layout that turns the isSearch flag into a visibility flag
 * for each of its two messages. Setters and invalidateAll record changes as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates the views only if a relevant bit was set. Exactly one of the two TextViews gets
 * true: the search message for true, and the response message for false or null.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewEmptyListProjectSearchBindingImpl extends ViewEmptyListProjectSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewEmptyListProjectSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the root: 0 is the FrameLayout, 1 the search message
        // and 2 the response message, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewEmptyListProjectSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once the views are captured, and setRootTag then
        // tags the root with this binding.
        this.emptyResponseMessage.setTag(null);
        this.emptySearchMessage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind applies the initial null isSearch, which
        // gives the response message true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; it falls inside the 0x3 mask in executeBindings,
                // so both views are recomputed even when isSearch did not change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether it came from a setter or from invalidateAll.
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
        // Id 103 is the id that setIsSearch reports through notifyPropertyChanged; any other id
        // returns false to tell the caller this binding has no such variable.
        if (103 == variableId) {
            setIsSearch((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSearch(@Nullable Boolean IsSearch) {
        // The field is written before the bit is set, so the rebind reads the new value; the views
        // change only when executeBindings runs, not here.
        this.mIsSearch = IsSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit set while the views are being updated
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSearch = mIsSearch;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSearch = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSearchBooleanTrueJavaLangObjectNull = false;

        // Example: after setIsSearch(null) the flags are 0x1, which is non-zero under 0x3;
        // safeUnbox turns null into false, so the response message gets true and the search
        // message false.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read !safeUnbox(isSearch)
                    androidxDatabindingViewDataBindingSafeUnboxIsSearchBooleanTrueJavaLangObjectNull = !androidx.databinding.ViewDataBinding.safeUnbox(isSearch);
                // read safeUnbox(isSearch)
                androidxDatabindingViewDataBindingSafeUnboxIsSearch = androidx.databinding.ViewDataBinding.safeUnbox(isSearch);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.emptyResponseMessage, androidxDatabindingViewDataBindingSafeUnboxIsSearchBooleanTrueJavaLangObjectNull);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.emptySearchMessage, androidxDatabindingViewDataBindingSafeUnboxIsSearch);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any read.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
