/*
 * Implements the Norweigen day row binding on a bit mask of pending changes. setDate and setArea
 * each set one bit and invalidateAll sets a third. executeBindings copies and clears the mask
 * under the object lock, then pushes mDate into date and mArea into travelName. The constructor
 * maps the layout's four views into an array, hands them to the superclass, clears their tags and
 * calls invalidateAll, so the first pass writes both texts. setVariable routes the ids 37 and 7 to
 * the two setters.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemDayNorweigenExpandableBindingImpl extends ListItemDayNorweigenExpandableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only arrow is looked up by its id; it goes to index 3 of the bindings array, and
        // mapBindings fills the other indices itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemDayNorweigenExpandableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: index 0 is the root ConstraintLayout, 1 is date, 2
        // is travelName and 3 is arrow, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDayNorweigenExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The bound views' tags are cleared after mapping, then setRootTag links root to this
        // binding.
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.travelName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, which executeBindings treats as a change
        // to both texts because 0x4 falls inside both 0x5 and 0x6.
        invalidateAll();
    }

    /**
     * Assigning instead of OR-ing loses nothing, because 0x4 alone already triggers every view
     * update and makes any pending 0x1 or 0x2 bit redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a generic caller can tell that this layout lacks that
        // variable; a non-String value for 37 or 7 throws ClassCastException.
        if (37 == variableId) {
            setDate((String) variable);
        }
        else if (7 == variableId) {
            setArea((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told at once; the text view changes only later, when the rebind
        // scheduled by requestRebind runs executeBindings.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setArea(@Nullable String Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so only the setters and
        // invalidateAll can trigger a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a setter that runs during the pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateJavaLangStringNull = null;
        java.lang.String AreaJavaLangStringNull = null;

        dateJavaLangStringNull = mDate;
        AreaJavaLangStringNull = mArea;

        // 0x5 is date's bit plus the invalidate bit. After setArea alone (mask 0x2) only
        // travelName is rewritten; after invalidateAll (0x4) both texts are.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateJavaLangStringNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelName, AreaJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): area
        flag 2 (0x4L): null
    flag mapping end*/
}
