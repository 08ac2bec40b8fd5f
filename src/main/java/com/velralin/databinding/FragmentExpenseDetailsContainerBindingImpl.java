/*
 * Binds the expense-details container layout: a root LinearLayout holding an included action bar,
 * and a FrameLayout holding an included loading view and a container view. The only variable is
 * isLoading, a LiveData of Boolean. setIsLoading registers it, marks it dirty and schedules a
 * rebind. executeBindings then sets the details title on the action bar, passes the LiveData to
 * the loading view, and runs both child bindings in the same pass. Pending work is kept as bits in
 * mDirtyFlags, which is read and written only while holding the lock on this.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentExpenseDetailsContainerBindingImpl extends FragmentExpenseDetailsContainerBinding  {

    /**
     * Maps includes to slots: the view in slot 0 includes the action bar, bound into slot 2, and
     * the view in slot 1 includes the loading view, bound into slot 3. The size 5 matches the slot
     * count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_entity_details"},
            new int[] {2},
            new int[] {R.layout.actionbar_entity_details});
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_state"},
            new int[] {3},
            new int[] {R.layout.view_loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentExpenseDetailsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from the view tree using the two static tables,
        // and the private constructor reads each view from it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExpenseDetailsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields: 0 is the action bar, 1 the loading view and 2 the
        // isLoading LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ActionbarEntityDetailsBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[3]
            );
        setContainedBinding(this.actionBar);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The flags start as all ones, but invalidateAll overwrites them, so the first pass binds
        // both the title and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 3 is the only one set here, and it is what makes
                // the title and the loading view get bound.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so their own views are rebound on the next pass.
        actionBar.invalidateAll();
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
        // A child with pending work counts as well, because executeBindings runs the children.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the only id accepted. Any other id returns false so the caller knows nothing was
        // set. The cast assumes the value is a LiveData of Boolean or null.
        if (95 == variableId) {
            setIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading) {
        // Moves the observer from any earlier LiveData to this one, or drops it when the argument
        // is null, before the field is replaced.
        updateLiveDataRegistration(2, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * The same owner is handed to both children, so the LiveData they observe follows this
     * binding's lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarEntityDetailsBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarEntityDetailsBinding ActionBar, int fieldId) {
        // Only field id 0 counts; the bit keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set marks a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isLoading = mIsLoading;
        if ((dirtyFlags & 0x8L) != 0) {
                // The title is a fixed string resource, so setIsLoading alone (flags 0x4) skips
                // this step.
                this.actionBar.setTitle(getRoot().getResources().getString(R.string.expenses_expense_form_title_details));
        }
        // 0xc = isLoading (0x4) | full rebind (0x8). The loading view observes the LiveData itself.
        if ((dirtyFlags & 0xcL) != 0) {
                this.loadingView.setVisibility(isLoading);
        }
        // These run after the setters above, so the children bind the title and visibility they
        // were just given.
        executeBindingsOn(actionBar);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
