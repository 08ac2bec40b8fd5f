/*
 * Binds the cost type list. A LiveData Boolean, isNotFound, drives the empty-view container and
 * the recycler, and a fixed search hint is pushed into the included search header. setIsNotFound
 * registers the LiveData in observable slot 0, so later value changes come back through
 * onFieldChange, which sets bit 0x1 and asks for a rebind. executeBindings copies and clears the
 * bits, applies the parts whose bits are set, then runs the included bindings and, once it is
 * inflated, the stub's binding. The constructor calls invalidateAll, which sets bit 0x8 and
 * invalidates both included bindings, so the first pass writes everything.
 */
package com.velralin.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velralin.BR;

public class FragmentCostTypeBindingImpl extends FragmentCostTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slot 0, the root FrameLayout, includes view_loading_state
        // at slot 5, and slot 1, a LinearLayout, includes view_search_info at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_state"},
            new int[] {5},
            new int[] {com.velralin.R.layout.view_loading_state});
        sIncludes.setIncludes(1, 
            new String[] {"view_search_info"},
            new int[] {4},
            new int[] {com.velralin.R.layout.view_search_info});
        // catchFocus and the stub have ids but no expressions, so they take slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.catchFocus, 6);
        sViewsWithIds.put(com.velralin.R.id.cost_types_empty_view_stub, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCostTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCostTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are declared: 0 for isNotFound, 1 for loadingView and 2 for
        // headerSearchView, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[7])
            , (com.velralin.databinding.ViewSearchInfoBinding) bindings[4]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.costTypesEmptyViewContainer.setTag(null);
        // Hands this binding to the proxy, which uses it when the stub is later inflated and
        // bound.
        this.costTypesEmptyViewStub.setContainingBinding(this);

        // Registers both included bindings as children of this binding.
        setContainedBinding(this.headerSearchView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is the bit that makes executeBindings read the
                // search hint and also recompute both visibility flags.
                mDirtyFlags = 0x8L;
        }
        headerSearchView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here; the stub's binding is
        // not checked.
        if (headerSearchView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97 is the only id accepted. Because the cast is unchecked, a LiveData holding
        // non-Boolean values only fails later, when executeBindings reads its value.
        if (97 == variableId) {
            setIsNotFound((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNotFound(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsNotFound) {
        // Moves the observer from any earlier LiveData to this one before the field is stored;
        // passing null only removes the old registration. The LiveData is only observed once a
        // lifecycle owner has been set through setLifecycleOwner.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) IsNotFound);
        this.mIsNotFound = IsNotFound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both included bindings the same owner, so any LiveData inside them follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerSearchView.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsNotFound((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeHeaderSearchView((com.velralin.databinding.ViewSearchInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsNotFound(androidx.lifecycle.LiveData<java.lang.Boolean> IsNotFound, int fieldId) {
        // Only a whole-object change sets the bit. Returning true lets ViewDataBinding schedule a
        // rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderSearchView(com.velralin.databinding.ViewSearchInfoBinding HeaderSearchView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isNotFound = mIsNotFound;
        java.lang.String headerSearchViewSearchHint = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNotFoundGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNotFoundGetValueSafeUnboxNotFound = false;
        java.lang.Boolean isNotFoundGetValue = null;

        // 0x9 is the isNotFound bit or the initial-bind bit.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null LiveData or a null value leaves isNotFoundGetValue null, and safeUnbox
                // turns that null into false.
                if (isNotFound != null) {
                    // read isNotFound.getValue()
                    isNotFoundGetValue = isNotFound.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isNotFound.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsNotFoundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isNotFoundGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isNotFound.getValue()))
            androidxDatabindingViewDataBindingSafeUnboxIsNotFoundGetValueSafeUnboxNotFound = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxIsNotFoundGetValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The two views always receive opposite flags. For example, if isNotFound holds true,
            // the container gets true and the recycler gets false; if the LiveData is null, the
            // container gets false and the recycler gets true.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.costTypesEmptyViewContainer, androidxDatabindingViewDataBindingSafeUnboxIsNotFoundGetValue);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.recycler, androidxDatabindingViewDataBindingSafeUnboxIsNotFoundGetValueSafeUnboxNotFound);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The hint depends on no variable, so it is read from resources only on a full
            // invalidation.
            headerSearchViewSearchHint = getRoot().getResources().getString(com.velralin.R.string.expenses_expense_details_cost_type_search);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerSearchView.setSearchHint(headerSearchViewSearchHint);
        }
        // The children rebind after this binding's own values have been applied.
        executeBindingsOn(headerSearchView);
        executeBindingsOn(loadingView);
        // getBinding stays null until the stub inflates, so the empty view's binding only runs
        // after that.
        if (this.costTypesEmptyViewStub.getBinding() != null) {
            executeBindingsOn(costTypesEmptyViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNotFound
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): headerSearchView
        flag 3 (0x8L): null
    flag mapping end*/
}
