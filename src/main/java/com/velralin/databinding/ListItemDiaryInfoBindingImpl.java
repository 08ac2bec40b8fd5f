/*
 * Binds one title string into an item whose root FrameLayout wraps a single included info-message
 * layout, and hands the title to the included binding's setValue. setTitle stores the value and
 * sets a dirty bit. executeBindings later reads and clears the bits under the lock, pushes the
 * title down only when the title bit or the full-refresh bit is set, and then runs the child's
 * pending bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * included binding.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemDiaryInfoBindingImpl extends ListItemDiaryInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views are mapped: the root FrameLayout at index 0, and the included layout, placed
        // inside view 0, whose binding lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_info_message"},
            new int[] {1},
            new int[] {R.layout.view_info_message});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemDiaryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemDiaryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.velralin.databinding.ViewInfoMessageBinding) bindings[1]
            );
        setContainedBinding(this.infoMessage);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and lies inside the 0x6 mask in executeBindings,
                // so the first pass pushes the title even if setTitle was never called; the title
                // is then null.
                mDirtyFlags = 0x4L;
        }
        infoMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 154 is accepted, the id setTitle reports through notifyPropertyChanged;
        // any other id returns false and changes nothing.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoMessage((com.velralin.databinding.ViewInfoMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoMessage(com.velralin.databinding.ViewInfoMessageBinding InfoMessage, int fieldId) {
        // Only field id 0 marks the child dirty; any other field id returns false and schedules no
        // rebind.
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
            // The flags are copied and reset under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // The mask 0x6 covers the title bit and the full-refresh bit but not the child bit: after
        // setTitle 0x2 & 0x6 = 2 and the title is pushed, while with only a child change 0x1 & 0x6
        // = 0 and setValue is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            infoMessage.setValue(title);
        }
        executeBindingsOn(infoMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoMessage
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
