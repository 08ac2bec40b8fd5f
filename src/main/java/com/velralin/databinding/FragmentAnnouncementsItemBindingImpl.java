/*
 * Maps the fragment_announcements_item hierarchy into seven binding slots, hands them to the base
 * class's fields and keeps the included action bar in step with this binding. The include is
 * observed as local field 0. A change reported for all of its properties sets bit 0x1, and a full
 * invalidation sets 0x2. executeBindings writes nothing to this layout's own views; it clears the
 * bits and runs the include's pending bindings. Invalidation, pending checks and the lifecycle
 * owner are all passed down to the include.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentAnnouncementsItemBindingImpl extends FragmentAnnouncementsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, the include (slot 1, under slot 0) and five views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title"},
            new int[] {1},
            new int[] {R.layout.actionbar_back_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 follow the views' layout order, and the constructor reorders them into the
        // base class's parameter order.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.value, 3);
        sViewsWithIds.put(R.id.priority, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.link, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAnnouncementsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAnnouncementsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the include, whose changes reach onFieldChange as id 0.
        // Example: link is slot 6 but the second argument, so a new view must be added to both the
        // id map and this argument list.
        super(bindingComponent, root, 1
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        // Links the include so its rebind requests go through this binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so that binding the same view again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the include's bit is set through
                // onFieldChange.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the include make this binding pending too.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the action bar include, and any other id is not handled.
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        // Only a whole-object change marks the include dirty. A change to a single property
        // returns false and sets no bit.
        if (fieldId == com.velralin.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every pass runs the include's bindings, whichever bits were set.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
