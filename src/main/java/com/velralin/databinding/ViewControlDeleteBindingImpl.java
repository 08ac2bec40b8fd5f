/*
 * Shows a title on a delete control, falling back to the string resource button_delete when no
 * title is set. setTitle stores the value, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings snapshots and clears the bits and writes the chosen
 * text when either is set. The view map holds two slots with no includes and no id lookups.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velralin.R;

public class ViewControlDeleteBindingImpl extends ViewControlDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout titleContainer;
    @NonNull
    private final TextView titleText;

    public ViewControlDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewControlDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root container and slot 1 the title text; tags are cleared once the views
        // are taken from the array.
        this.titleContainer = (LinearLayout) bindings[0];
        this.titleContainer.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; the constructor calls this, so the initial
            // all-ones value becomes 0x2 before the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { 
            if (mDirtyFlags != 0) { 
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the title unchanged.
        if (154 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 154 are told of the change before the rebind is requested.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String displayTitle = null;
        String title = mTitle;
        boolean titleIsNull = false;

        // Mask 0x3 covers a title change or a full refresh. E.g. setTitle(null) sets 0x1,
        // titleIsNull is true and the text becomes the button_delete string, while
        // setTitle("Remove") writes "Remove" as is. An empty string is not null, so it is written
        // unchanged rather than replaced.
        if ((dirtyFlags & 0x3L) != 0) {

                titleIsNull = (title) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // fall back to the default delete label when no title is set
                displayTitle = ((titleIsNull) ? (titleText.getResources().getString(R.string.button_delete)) : title);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, displayTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag 2 (0x4L): title == null ? @string/button_delete : title
        flag 3 (0x8L): title == null ? @string/button_delete : title
    flag mapping end*/
}
