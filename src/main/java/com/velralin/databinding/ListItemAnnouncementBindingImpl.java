/*
 * Binds the announcement title into a text view and drives an included date binding as a child.
 * The include table tells mapBindings that slot 1 holds an included view_item_date layout. That
 * slot becomes dateIcon and is registered as local field 0, so a change to it marks this binding
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * call on to dateIcon, so parent and child rebind together.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemAnnouncementBindingImpl extends ListItemAnnouncementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at 0, the included date layout at 1 and the title
        // text view at 2. setIncludes is keyed by index 0 because the root is the parent that
        // holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_item_date"},
            new int[] {1},
            new int[] {R.layout.view_item_date});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included date binding.
        super(bindingComponent, root, 1
            , (com.velralin.databinding.ViewItemDateBinding) bindings[1]
            );
        // Registers dateIcon with this binding so that changes to it reach onFieldChange.
        setContainedBinding(this.dateIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. The child is invalidated too; otherwise its views would
                // keep their old values.
                mDirtyFlags = 0x4L;
        }
        dateIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending even when only the included date layout has work left.
        if (dateIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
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
        // Passes the owner down so the included layout observes with the same lifecycle.
        dateIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateIcon((com.velralin.databinding.ViewItemDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateIcon(com.velralin.databinding.ViewItemDateBinding DateIcon, int fieldId) {
        // Only a change to the whole child binding sets bit 0x1; any other field id is ignored and
        // returns false.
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
        java.lang.String title = mTitle;
        // Mask 0x6 rewrites the title on a title change or a full rebind. A change that only
        // touches the child (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Runs the date binding's own pending work after the title, on every pass.
        executeBindingsOn(dateIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateIcon
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
