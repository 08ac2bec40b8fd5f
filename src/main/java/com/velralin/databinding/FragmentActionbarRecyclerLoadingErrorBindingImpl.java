/*
 * Wires the views of the fragment_actionbar_recycler_loading_error layout into a binding and
 * relays changes from its three included bindings: action bar, error state and loading state. The
 * constructor passes the root to mapBindings, which fills a seven-slot array from the include and
 * id tables built in the static block, then casts each slot into the parent's fields. A change
 * reported by a child sets a bit in mDirtyFlags, and hasPendingBindings reads those bits.
 * executeBindings clears them and runs each child, plus the empty-view binding once its stub is
 * inflated.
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

public class FragmentActionbarRecyclerLoadingErrorBindingImpl extends FragmentActionbarRecyclerLoadingErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are the root LinearLayout and the inner FrameLayout, 2 to 4 the
        // included bindings, 5 the recycler and 6 the empty-view stub.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"actionbar_back_title"}
            , new int[] {2}
            , new int[] {R.layout.actionbar_back_title});
        // Both state includes sit in the frame at slot 1, and array order pairs view_error_state
        // with slot 3 and view_loading_state with slot 4, matching the casts in the private
        // constructor.
        sIncludes.setIncludes(1
            , new String[] {"view_error_state", "view_loading_state"}
            , new int[] {3, 4}
            , new int[] {R.layout.view_error_state,
                R.layout.view_loading_state});
        // Views found by id, and their slot numbers must agree with the indexes read in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.empty_view_stub, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x8; bits 0x1, 0x2 and 0x4
     * track the action bar, the loading view and the error view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentActionbarRecyclerLoadingErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentActionbarRecyclerLoadingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[3]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(this.actionBar);
        // The stub gets this parent now, so a binding created when it inflates later is attached
        // to it.
        this.emptyViewStub.setContainingBinding(this);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks this binding and its children dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit no child handler uses, so the flags are non-zero after invalidation
                // before any child reports a change.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags are checked under the lock first, then each child, and any one pending
            // source answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the action bar, 1 the loading view and 2 the error view; any other id leaves
        // the flags alone and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        // Only field id 0 counts: for example, the loading view reporting field 0 turns flags of 0
        // into 0x2, so hasPendingBindings becomes true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
        // The empty view has a binding only after its stub has been inflated, so before that it is
        // skipped.
        if (this.emptyViewStub.getBinding() != null) {
            executeBindingsOn(this.emptyViewStub.getBinding());
        }
    }
}
