/*
 * Builds the crop-avatar binding from an inflated tree and keeps its three included bindings in
 * step with it. The static tables tell mapBindings which slot each view lands in. The constructor
 * casts those slots into fields, links the includes as children and schedules a first pass.
 * executeBindings takes and clears mDirtyFlags under the object lock, fills both titles when the
 * whole-layout bit is set, then lets each child run its pending work.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCropAvatarBindingImpl extends FragmentCropAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root LinearLayout, 1 FrameLayout, 2 LinearLayoutCompat, 3 action bar, 4
        // use-photo button, 5 loading view, 6 crop view; each setIncludes names the parent slot,
        // then the include's slot inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_close_title"},
            new int[] {3},
            new int[] {com.velralin.R.layout.actionbar_close_title});
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_state"},
            new int[] {5},
            new int[] {com.velralin.R.layout.view_loading_state});
        sIncludes.setIncludes(2, 
            new String[] {"view_primary_button"},
            new int[] {4},
            new int[] {com.velralin.R.layout.view_primary_button});
        sViewsWithIds = new SparseIntArray();
        // The crop view is found by its id rather than by a binding tag, and lands in slot 6.
        sViewsWithIds.put(com.velralin.R.id.crop_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public FragmentCropAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCropAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: ids 0, 1 and 2 stand for actionBar, loadingView and
        // usePhoto in onFieldChange.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[3]
            , (com.steelkiwi.cropiwa.CropIwaView) bindings[6]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[5]
            , (com.velralin.databinding.ViewPrimaryButtonBinding) bindings[4]
            );
        // Linking each include as a child lets its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.usePhoto);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for expressions that depend on no variable, here the two titles.
                // Assigning it rather than OR-ing also drops the child bits, since each child is
                // invalidated on its own just below.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        usePhoto.invalidateAll();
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
        if (usePhoto.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled while storing nothing, since this binding has no
        // variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner makes each include observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        usePhoto.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeUsePhoto((com.velralin.databinding.ViewPrimaryButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarCloseTitleBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means the child reported that all of its fields changed; any other
                    // id leaves the flags untouched and returns false.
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
    private boolean onChangeUsePhoto(com.velralin.databinding.ViewPrimaryButtonBinding UsePhoto, int fieldId) {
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
        synchronized(this) {
            // Taking and resetting the flags under the lock lets changes that arrive during the
            // pass set fresh bits for the next one. Example: invalidateAll (0x8) followed by a
            // usePhoto change (0x4) gives a snapshot of 0xC; 0xC & 0x8 is non-zero, so both titles
            // are set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionBar.setTitle(((java.lang.String) getRoot().getResources().getString(com.velralin.R.string.crop_avatar_title)));
            this.usePhoto.setTitle(((java.lang.String) getRoot().getResources().getString(com.velralin.R.string.crop_avatar_use_title)));
        }
        // The children run after the titles are assigned, so the new titles reach their views in
        // this same pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(usePhoto);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): usePhoto
        flag 3 (0x8L): null
    flag mapping end*/
}
