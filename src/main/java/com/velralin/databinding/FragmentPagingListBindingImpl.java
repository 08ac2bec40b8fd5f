/*
 * Binds the paging-list layout. An observed LiveData<Boolean> drives the visibility of an empty
 * view held in a ViewStub, an included error-state binding is always present, and a second stub
 * holds a loading view. setIsEmpty and onFieldChange set bits in mDirtyFlags under this object's
 * lock, and invalidateAll sets its own bit. executeBindings takes the bits and reads the value,
 * applies it only once the empty stub is inflated, then runs whichever child bindings exist.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velralin.R;

@SuppressWarnings("unchecked")
public class FragmentPagingListBindingImpl extends FragmentPagingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root FrameLayout at 0, the error include at 3, and the id-mapped views at
        // 1, 2, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"view_error_state"}
            , new int[] {3}
            , new int[] {R.layout.view_error_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_view_stub, 4);
        sViewsWithIds.put(R.id.loading_view_stub, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPagingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPagingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, 0 for isEmpty and 1 for errorView, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , new ViewStubProxy((ViewStub) bindings[4])
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Setting this binding as the container of both stubs lets a layout inflated from them
        // later be tied to this binding.
        this.emptyViewStub.setContainingBinding(this);
        setContainedBinding(this.errorView);
        this.loadingViewStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It falls inside executeBindings' 0x9 mask, so
                // the first pass after construction reads isEmpty even if it was never set.
                mDirtyFlags = 0x8L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.isEmpty returns false and stores nothing.
        if (com.velralin.BR.isEmpty == variableId) {
            setIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty) {
        // Moves the slot 0 observer to the new LiveData, or drops it on null, before the field is
        // stored.
        updateLiveDataRegistration(0, IsEmpty);
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velralin.BR.isEmpty);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 1 go to their handlers; any other id returns false.
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; other field ids return false.
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any bits set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isEmpty = mIsEmpty;
        boolean isEmptyValue = false;

        // The mask 0x9 covers bit 0x1 (isEmpty) and bit 0x8 (invalidateAll). Example: after
        // construction dirtyFlags is 0x8 and 0x8 & 0x9 = 0x8, so the value is read. If only bit
        // 0x2 from the error view is set, 0x2 & 0x9 = 0 and the empty view is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
                // read isEmpty.getValue(); null or no value counts as not empty
                isEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty != null ? isEmpty.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // The empty view shows once its stub is inflated; until then there is nothing to show.
            if (this.emptyViewStub.isInflated()) {
                // Once the stub is inflated, its root view gets the value through
                // BindingAdapters.setGoneVisibility.
                com.velralin.view.BindingAdapters.setGoneVisibility(this.emptyViewStub.getRoot(), isEmptyValue);
            }
        }
        executeBindingsOn(errorView);
        // A stub has a binding only after it is inflated with a bound layout, so child passes run
        // only then.
        if (this.emptyViewStub.getBinding() != null) {
            executeBindingsOn(this.emptyViewStub.getBinding());
        }
        if (this.loadingViewStub.getBinding() != null) {
            executeBindingsOn(this.loadingViewStub.getBinding());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): errorView
        flag 2 (0x3L): null
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
