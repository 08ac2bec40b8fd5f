/*
 * Concrete binding for the text-link row: it locates the root LinearLayout and the TextView, then
 * on each rebind copies link.name into the TextView. setLink records the value, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the object lock and writes the text if either bit was set. A null link leaves the
 * TextView with null text.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemTextLinkBindingImpl extends ListItemTextLinkBinding  {

    /**
     * With no included layouts and no id lookups, mapBindings finds both views only through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
     * TextView.
     */
    public ListItemTextLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemTextLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The tags were needed only to locate the views. invalidateAll then queues a first bind,
        // so the text is set even if setLink is never called.
        this.text.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the link variable id is accepted; any other id returns false so the caller knows
        // the variable is not part of this layout.
        if (113 == variableId) {
            setLink((com.velralin.modules.home.links.data.Link) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLink(@Nullable com.velralin.modules.home.links.data.Link Link) {
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the property change at once, but the TextView updates only when
        // executeBindings runs.
        notifyPropertyChanged(113);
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
            // Reading and clearing the flags in one locked step means a setLink that arrives
            // during a bind sets a fresh bit, which the next pass applies.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.home.links.data.Link link = mLink;
        // Mask 0x3 covers both bits: after setLink the flags are 0x1 and after invalidateAll they
        // are 0x2, so either case enters this block.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String linkName = null;
            if (link != null) {
                // read link.name
                linkName = link.name;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, linkName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): null
    flag mapping end*/
}
