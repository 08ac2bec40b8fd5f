/*
 * Binds the fragment_actionbar_search_recycler layout by mapping its views into the parent's
 * fields and relaying changes from the included action bar and search-info bindings. mapBindings
 * fills six slots from the static include and id tables, and the constructor casts them and
 * registers both children. A child change sets a bit in mDirtyFlags for hasPendingBindings.
 * executeBindings clears the bits and runs both children, plus the empty-view binding when its
 * stub is inflated.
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

public class FragmentActionbarSearchRecyclerBindingImpl extends FragmentActionbarSearchRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root container, 1 and 2 the included bindings, and 3 to 5 the
        // recycler, the stub and the catchFocus view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under the root, and array order pairs actionbar_back_title
        // with slot 1 and view_search_info with slot 2.
        sIncludes.setIncludes(0
            , new String[] {"actionbar_back_title", "view_search_info"}
            , new int[] {1, 2}
            , new int[] {R.layout.actionbar_back_title,
                R.layout.view_search_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.empty_view_stub, 4);
        sViewsWithIds.put(R.id.catchFocus, 5);
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets 0x4; bit 0x1 is the action bar
     * and 0x2 the search view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentActionbarSearchRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentActionbarSearchRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so catchFocus comes
        // from slot 5 and the container from slot 0.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.velralin.databinding.ViewSearchInfoBinding) bindings[2]
            );
        setContainedBinding(this.actionBar);
        // The root is also the container field here, so its tag is cleared through that field.
        this.container.setTag(null);
        // Ties any binding later created from the stub to this parent.
        this.emptyViewStub.setContainingBinding(this);
        setContainedBinding(this.searchView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both child bits, so it marks this binding dirty in its own
                // right.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own flags are checked under the lock first, then each child in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (searchView.hasPendingBindings()) {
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
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the action bar and case 1 the search view; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
            case 1 :
                return onChangeSearchView((com.velralin.databinding.ViewSearchInfoBinding) object, fieldId);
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
    private boolean onChangeSearchView(com.velralin.databinding.ViewSearchInfoBinding SearchView, int fieldId) {
        // Only field id 0 counts: it sets bit 0x2, so flags of 0x1 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change during the pass marks the binding again
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(searchView);
        // Skipped while the stub is uninflated, because no binding exists yet.
        if (this.emptyViewStub.getBinding() != null) {
            executeBindingsOn(this.emptyViewStub.getBinding());
        }
    }
}
