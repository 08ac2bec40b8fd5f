/*
 * Ties the edit-claim screen's view tree to one string value, the payment method, and to three
 * included layouts. The private constructor takes the array that mapBindings filled from the
 * static tables, passes the included bindings and views to the superclass, and clears view tags.
 * Changes from the includes and calls to setPaymentMethod set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, sets the payment text only when its
 * bit or the invalidate-all bit is set, and lets each include run its own pending bindings.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditClaimBindingImpl extends FragmentEditClaimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root layout, 1 the frame, 2 the payment text, 3 to 5 the included
        // bindings, and 6 and 7 views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title"},
            new int[] {3},
            new int[] {com.velralin.R.layout.actionbar_back_title});
        // The frame in slot 1 holds two includes, which map to bindings[4] and bindings[5] in the
        // listed order.
        sIncludes.setIncludes(1, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {4, 5},
            new int[] {com.velralin.R.layout.view_error_state,
                com.velralin.R.layout.view_loading_state});
        // Maps each resource id to its slot for views that are found by id and carry no binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.payment_method, 6);
        sViewsWithIds.put(com.velralin.R.id.submit_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentEditClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below rely on each slot index matching the static include table and id map.
     */
    private FragmentEditClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed local fields, the three includes, whose ids 0 to 2
        // are what onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[3]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[4]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            );
        setContainedBinding(this.actionBar);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.paymentMethodValue.setTag(null);
        setRootTag(root);
        // The dirty flags start with every bit set, and this call narrows them to the
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 4 is set; executeBindings' mask 0x18
                // includes that bit, so every expression is refreshed.
                mDirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        errorView.invalidateAll();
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
        boolean variableSet = true;
        // Any other id returns false and its value is ignored; a non-String value for this id
        // throws ClassCastException at the cast.
        if (128 == variableId) {
            setPaymentMethod((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentMethod(@Nullable String PaymentMethod) {
        // The value is stored before the flag is set, so a bind started by the flag reads the new
        // value.
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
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
        // An unknown local field id returns false, so no rebind is requested.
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
    /**
     * Only field id 0 counts as a change and sets bit 0; the loading and error handlers below do
     * the same with bits 1 and 2.
     */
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentMethod = mPaymentMethod;
        // After only setPaymentMethod the flags are 0x8, and 0x8 & 0x18 is 0x8, so the text is
        // set. After only an action-bar change the flags are 0x1, the mask gives 0, and the text
        // is left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodValue, paymentMethod);
        }
        // This runs whatever the flags are; each include works from its own state.
        executeBindingsOn(actionBar);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): errorView
        flag 3 (0x8L): paymentMethod
        flag 4 (0x10L): null
    flag mapping end*/
}
