/*
 * Shows a ReasonTitleCell's title in a single TextView, which is also the layout's root. setCell
 * stores the cell, sets dirty bit 0x1, notifies property 20 and requests a rebind. invalidateAll
 * sets 0x2. executeBindings takes a copy of the flags and clears them under the lock, then sets
 * the text when either bit is present.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velralin.modules.time.event.reason.cells.ReasonTitleCell;

public class ListItemReasonTitleBindingImpl extends ListItemReasonTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ListItemReasonTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, at index 0. It is the root and doubles as the title field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemReasonTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation rewrites the title.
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
        // 20: cell
        if (20 == variableId) {
            // A value that is not a ReasonTitleCell fails the cast with ClassCastException.
            setCell((ReasonTitleCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable ReasonTitleCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 is the same id that setVariable routes to setCell.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means a setCell during this bind schedules
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        ReasonTitleCell cell = mCell;

        // if dirty flags match
        if ((dirtyFlags & 0x3L) != 0) {
            // read cell.title
            if (cell != null) {
                // A null cell leaves title null, and null is then passed to setText.
                title = cell.getTitle();
            }
        }
        // Uses the same mask as the read above, so the title written here was always just read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so there is nothing observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
