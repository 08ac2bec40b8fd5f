/*
 * Drives the login screen: the version text, the fixed login button title, and the three included
 * bindings as children. Bits 0x1, 0x2 and 0x4 mark a change reported by the error, loading and
 * button children, 0x8 marks a new version, and 0x10 marks a full refresh. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on this binding and then on every child.
 * executeBindings writes its own values before it runs the children's passes.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVelralinLoginBindingImpl extends ActivityVelralinLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are the layout's own views, 3 to 5 the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The first argument is the slot of the containing view: the error and loading layouts sit
        // in the root in slot 0, and the button sits in the LinearLayout in slot 1. Names, slots
        // and layout ids at the same index belong together.
        sIncludes.setIncludes(0, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {4, 5},
            new int[] {com.velralin.R.layout.view_error_state,
                com.velralin.R.layout.view_loading_state});
        sIncludes.setIncludes(1, 
            new String[] {"view_primary_button"},
            new int[] {3},
            new int[] {com.velralin.R.layout.view_primary_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityVelralinLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all found through tags or includes because no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVelralinLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observed-field slots; onFieldChange maps slot 0 to the error view, 1 to
        // the loading view and 2 to the login button.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[4]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[5]
            , (com.velralin.databinding.ViewPrimaryButtonBinding) bindings[3]
            );
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        setContainedBinding(this.loginButton);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment wipes any pending bits, but 0x10 alone makes the next pass write
                // both the button title and the version text.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full refresh also reapplies whatever they bind.
        loginButton.invalidateAll();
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
        // The binding counts as pending while any child is still pending, even when its own flags
        // are zero.
        if (loginButton.hasPendingBindings()) {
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
        if (com.velralin.BR.version == variableId) {
            setVersion((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.velralin.BR.version);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginButton.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the children observe lifecycle-aware data under the same
        // owner.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeLoginButton((com.velralin.databinding.ViewPrimaryButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        // Only a whole-object change of the child (BR._all) sets a bit; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginButton(com.velralin.databinding.ViewPrimaryButtonBinding LoginButton, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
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
            // Copying and clearing under the lock means a setVersion call during the pass sets a
            // new bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;
        java.lang.String loginScreenVersionVersion = null;

        // 0x18 means version or full refresh. After setVersion alone the flags are 0x8: 0x8 & 0x18
        // is nonzero, so the text is reformatted, while 0x8 & 0x10 is 0, so the button title is
        // not set again.
        if ((dirtyFlags & 0x18L) != 0) {
                // The version is passed as the format argument of the login_screen_version string.
                loginScreenVersionVersion = mboundView2.getResources().getString(com.velralin.R.string.login_screen_version, version);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The title comes from a fixed string resource, so it only needs setting on a full
            // refresh.
            this.loginButton.setTitle(((java.lang.String) getRoot().getResources().getString(com.velralin.R.string.login_screen_login_button)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginScreenVersionVersion);
        }
        // The children run after the title has been handed to loginButton, so the button shows the
        // new title in this same pass.
        executeBindingsOn(loginButton);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): loginButton
        flag 3 (0x8L): version
        flag 4 (0x10L): null
    flag mapping end*/
}
