/*
 * Concrete binding for the back-title-button bar. It writes mTitle into the title view, while the
 * back and edit buttons are only looked up. Construction maps four views, clears their tags and
 * sets a dirty bit. setTitle marks bit 0x1 and asks for a rebind. executeBindings swaps the flags
 * to zero under the lock and, if bit 0x1 or 0x2 was set, hands the current title to
 * TextViewBindingAdapter.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velralin.R;

public class ActionbarBackTitleButtonBindingImpl extends ActionbarBackTitleButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are filled by id for the back and edit buttons. Slot 0 is the FrameLayout
        // root and slot 1 the title.
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.edit_button, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActionbarBackTitleButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 matches the highest slot used, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionbarBackTitleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings writes the title even when it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word, so any earlier 0x1 bit is dropped. That is
                // harmless, because 0x2 alone triggers the same title write.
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
        // 154 is the variable id this binding accepts. It is also the id passed to
        // notifyPropertyChanged in setTitle. Every other id leaves the binding unchanged and
        // returns false.
        if (154 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // ORing keeps bit 0x2 if a full invalidation is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock lets a concurrent setTitle set its bit again and schedule
            // another pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Example: flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, so the text is set. Flags 0
        // would skip the write entirely.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
