/*
 * Binds a ReasonCell to a ConstraintLayout row and sends clicks on the row back to the cell.
 * setCell stores the cell, sets dirty bit 0x1, notifies property 20 and requests a rebind.
 * invalidateAll sets 0x2. executeBindings reads the title, description and isLatestUsed from the
 * cell. It sets the text views, derives visibility flags for description and historyIcon, and
 * attaches mCallback1 to the root only on a full invalidation. That listener calls
 * _internalCallbackOnClick, which calls onClick on whichever cell is current when the click
 * happens.
 */
package com.velralin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velralin.generated.callback.OnClickListener;
import com.velralin.modules.time.event.reason.cells.ReasonCell;
import com.velralin.view.BindingAdapters;

public class ListItemReasonBindingImpl extends ListItemReasonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ListItemReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at 0, historyIcon at 1, title at 2 and description at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.description.setTag(null);
        this.historyIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of both masks, 0x2 and 0x3, so a full invalidation re-attaches the
                // listener and refreshes every view.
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
            // A value that is not a ReasonCell fails the cast with ClassCastException.
            setCell((ReasonCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable ReasonCell Cell) {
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
            // its own rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        String cellDescriptionCell = null;
        boolean cellIsLatestUsed = false;
        boolean cellDescription = false;
        ReasonCell cell = mCell;

        // if dirty flags match
        if ((dirtyFlags & 0x3L) != 0) {
            // read cell.title
            if (cell != null) {
                // With a null cell, title and description stay null and isLatestUsed stays false.
                // The emptiness test below then yields false, so false is passed to
                // setGoneVisibility for both optional views.
                title = cell.getTitle();
                // read cell.isLatestUsed
                cellIsLatestUsed = cell.getIsLatestUsed();
                // read cell.description
                cellDescriptionCell = cell.getDescription();
            }

            // read !TextUtils.isEmpty(cell.description)
            cellDescription = !TextUtils.isEmpty(cellDescriptionCell);
        }

        // A setCell alone (0x1) skips this step. The listener already reads mCell when clicked, so
        // only a full invalidation (0x2) needs to attach it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a description of "" makes TextUtils.isEmpty true, so cellDescription is
            // false. The same happens with null.
            BindingAdapters.setGoneVisibility(this.description, cellDescription);
            TextViewBindingAdapter.setText(this.description, cellDescriptionCell);
            // historyIcon's flag comes straight from isLatestUsed, with no text check.
            BindingAdapters.setGoneVisibility(this.historyIcon, cellIsLatestUsed);
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        ReasonCell cell = mCell;



        // Reads mCell once into a local, so a setCell(null) between this check and the call below
        // cannot cause a NullPointerException.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {


            // sourceId is not checked, because this binding creates only one callback.
            cell.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
