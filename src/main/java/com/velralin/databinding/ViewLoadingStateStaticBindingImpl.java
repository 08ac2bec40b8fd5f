/*
 * Binds a loading-state layout, made of a root FrameLayout and one inner View, to two variables. A
 * LiveData<Boolean> sets the inner view's alpha, and a Boolean is passed to setGoneVisibility for
 * the root. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes only
 * the affected values to the views. Bit 0x1 marks the LiveData, 0x2 the Boolean, and 0x4 marks
 * everything; invalidateAll sets 0x4, and the constructor calls it so the first pass writes both
 * views.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewLoadingStateStaticBindingImpl extends ViewLoadingStateStaticBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs; every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewLoadingStateStaticBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two bound views into the array, index 0 being the root FrameLayout
        // and index 1 the inner View, with no included layouts and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewLoadingStateStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and the LiveData registration at index 0 uses it.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first executeBindings fills both views even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the per-variable bits, since 0x4 alone already
            // passes every mask test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (159 == variableId) {
            setTransparent((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (172 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransparent(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Transparent) {
        // Moves the observer in local slot 0 from the old LiveData to the new one, so later value
        // changes arrive in onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, Transparent);
        this.mTransparent = Transparent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTransparent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransparent(androidx.lifecycle.LiveData<java.lang.Boolean> Transparent, int fieldId) {
        // fieldId 0 marks a change of the whole observed object, so bit 0x1 is set again and the
        // alpha is recomputed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> transparent = mTransparent;
        float viewAlphaAndroidViewViewAlphaTransparent0Transparent0Transparent = 0.0f;
        java.lang.Boolean transparentGetValue = null;
        java.lang.Boolean visibility = mVisibility;
        boolean visibilityBoolean = false;

        // Mask 0x5 means the LiveData changed or everything is invalid.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null LiveData and a null value both end up as false through safeUnbox, which
                // gives full alpha.
                if (transparent != null) {
                    // read transparent.getValue()
                    transparentGetValue = transparent.getValue();
                }


                // read safeUnbox(transparent.getValue())
                boolean transparentJavaLangObjectNullableBooleanUnboxTransparent0Transparent = androidx.databinding.ViewDataBinding.safeUnbox(transparentGetValue);
            if((dirtyFlags & 0x5L) != 0) {
                if(transparentJavaLangObjectNullableBooleanUnboxTransparent0Transparent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(transparent.getValue()) ? 0.6f : 1f
                viewAlphaAndroidViewViewAlphaTransparent0Transparent0Transparent = ((transparentJavaLangObjectNullableBooleanUnboxTransparent0Transparent) ? (0.6f) : (1f));
        }
        // Mask 0x6 means the Boolean changed or everything is invalid; safeUnbox turns a null
        // visibility into false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(visibility)
                visibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the unboxed flag, so a null visibility reaches the adapter as false.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, visibilityBoolean);
        }
        // Example: a LiveData holding true gives alpha 0.6f, while false, a null value or a null
        // LiveData gives 1f.
        if ((dirtyFlags & 0x5L) != 0) {

            // setAlpha is applied only when the build SDK level reported by the binding is at
            // least 11.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(viewAlphaAndroidViewViewAlphaTransparent0Transparent0Transparent);
            }
        }
    }
}
