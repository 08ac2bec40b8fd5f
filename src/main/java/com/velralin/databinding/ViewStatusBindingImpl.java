/*
 * Concrete binding for a status row made of a container, a text view and an end image view, fed
 * from a status model and a visibility flag. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings applies the model's text, color and icon resources when the
 * model bit or the full-invalidation bit is set. It passes the visibility flag to a shared
 * adapter.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewStatusBindingImpl extends ViewStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: 0 is the container, 1 is the text view and 2 is the image
        // view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.endView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything, while 0x1 is the model and 0x2 is the visibility flag.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (121 == variableId) {
            // The cast throws ClassCastException if a known id receives a value of another type.
            setModel((com.velralin.view.models.StatusViewModel) variable);
        }
        else if (60 == variableId) {
            setGoneVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored and no listener is registered. Later edits to the model's
     * fields therefore show only after setModel or invalidateAll runs again.
     */
    public void setModel(@Nullable com.velralin.view.models.StatusViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    public void setGoneVisibility(@Nullable java.lang.Boolean GoneVisibility) {
        this.mGoneVisibility = GoneVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.velralin.view.models.StatusViewModel model = mModel;
        java.lang.Boolean goneVisibility = mGoneVisibility;
        // Example: setModel alone leaves the flags at 0x1. Then 0x1 & 0x5 is nonzero so the model
        // is applied, and 0x1 & 0x6 is zero so visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // Resource ids of 0 leave the text, colors or icon unchanged.
            if (model != null) {
                if (model.status != 0) {
                    this.mboundView1.setText(model.status);
                }
                if (model.primaryColor != 0) {
                    // One primary color tints both the text and the icon, and getColorFromResource
                    // resolves it against each view's context.
                    this.mboundView1.setTextColor(getColorFromResource(this.mboundView1, model.primaryColor));
                    this.endView.setColorFilter(getColorFromResource(this.endView, model.primaryColor));
                }
                if (model.backgroundColor != 0) {
                    this.mboundView0.setBackgroundColor(getColorFromResource(this.mboundView0, model.backgroundColor));
                }
                if (model.iconDrawable != 0) {
                    this.endView.setImageResource(model.iconDrawable);
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Null becomes true before the adapter is called.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, goneVisibility == null ? true : goneVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
