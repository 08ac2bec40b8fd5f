/*
 * Concrete binding for the trips item row. It maps the inflated hierarchy into five slots, wires
 * in the included diary binding and, on a full rebind, fills the diary row's icon and title from
 * resources. Dirty bit 0x2 marks a full invalidation and bit 0x1 marks a change reported by the
 * diary binding. Both bits are changed while synchronized on the instance, so flag updates cannot
 * interleave with the read-and-clear in executeBindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the diary binding, keeping the included row in step with this
 * one.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;

public class ViewClaimDetailsTripsItemBindingImpl extends ViewClaimDetailsTripsItemBinding  {

    /**
     * Five slots: 0 is the root LinearLayout, 1 is the diary include placed inside slot 0, and 2
     * to 4 are the header, country and dates views, found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"view_navigate_with_image"}, new int[]{1}, new int[]{R.layout.view_navigate_with_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.country, 3);
        sViewsWithIds.put(R.id.dates, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ViewClaimDetailsTripsItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewClaimDetailsTripsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is country, 4 is dates, 1 is diary and 2
        // is header. The 1 is the count of observed local fields, with the diary binding as field
        // 0.
        super(bindingComponent, root, 1 , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.velralin.databinding.ViewNavigateWithImageBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers this binding as the container of the diary binding, so the diary binding is
        // rebound under this one.
        setContainedBinding(this.diary);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the icon and title get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; the 0x2 pass still ends with
                // executeBindingsOn(diary).
                mDirtyFlags = 0x2L;
        }
        diary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if either this binding's flags or the diary binding's are set.
        if (diary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        diary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the diary binding; any other id falls through and returns
                // false.
                return onChangeDiary((com.velralin.databinding.ViewNavigateWithImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiary(com.velralin.databinding.ViewNavigateWithImageBinding Diary, int fieldId) {
        // field id 0 means the whole included binding changed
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
            // Reads and clears the flags under the lock, so a change arriving during the bind sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String diaryTitle = null;
        android.graphics.drawable.Drawable diaryIcon = null;

        // Example: after invalidateAll the flags are 0x2, so the icon and title are loaded and
        // set. After only a diary change the flags are 0x1, 0x1 & 0x2 is 0, and only the diary's
        // own bindings run.
        if ((dirtyFlags & 0x2L) != 0) {
                diaryIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_menu_book_black);
                    this.diary.setIcon(diaryIcon);
                diaryTitle = getRoot().getResources().getString(R.string.travel_claim_travel_diary);
                    this.diary.setTitle(diaryTitle);
        }
        // Runs the diary binding's pending work after its icon and title may have changed above.
        executeBindingsOn(diary);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything; the class has no variable fields.
        return true;
    }
}
