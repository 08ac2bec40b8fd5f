/*
 * Concrete binding for the unsupported-message layout, which has no variables but two included
 * bindings, the action bar and the mark-as-read button. The constructor maps four slots, links
 * both includes as children and calls invalidateAll. That sets the full-invalidation bit 0x4 and
 * invalidates both children. The next executeBindings sees 0x4 and sets the button title from a
 * string resource. Passes caused only by child changes (bits 0x1 and 0x2) skip the title and just
 * flush both includes, action bar first.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.BR;
import com.velralin.R;

public class FragmentUnsupportedMessageBindingImpl extends FragmentUnsupportedMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the action-bar include, 2 the button include and 3 the text
        // view named in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title", "view_primary_button"},
            new int[] {1, 2},
            new int[] {R.layout.actionbar_back_title, R.layout.view_primary_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUnsupportedMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUnsupportedMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is the action bar and id 1 the button, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[1]
            , (com.velralin.databinding.ViewPrimaryButtonBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.actionBar);
        setContainedBinding(this.markAsRead);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone; this bit is the only one that makes
                // executeBindings set the button title.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        markAsRead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Either child with unflushed work makes this whole binding pending, because
        // executeBindings flushes both.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (markAsRead.hasPendingBindings()) {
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
        markAsRead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to the action bar and 1 to the button; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
            case 1 :
                return onChangeMarkAsRead((com.velralin.databinding.ViewPrimaryButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        // Only a whole-object change marks the child dirty; with bit 0x1 or 0x2 alone,
        // executeBindings just flushes the children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarkAsRead(com.velralin.databinding.ViewPrimaryButtonBinding MarkAsRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The title comes from resources and no variable feeds it, so only a full invalidation
        // sets it; a change in the button binding alone (0x2) leaves the earlier title in place.
        if ((dirtyFlags & 0x4L) != 0) {
                // The string is resolved through the root view's resources at bind time.
                this.markAsRead.setTitle(getRoot().getResources().getString(R.string.button_mark_as_read_anyways));
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(markAsRead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): markAsRead
        flag 2 (0x4L): null
    flag mapping end*/
}
