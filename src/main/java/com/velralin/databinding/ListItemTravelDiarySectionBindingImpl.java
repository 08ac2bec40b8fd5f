/*
 * Binds one section row of the travel diary from four independent values. Each setter stores its
 * value, sets its own dirty bit, notifies listeners and requests a rebind, and invalidateAll sets
 * a fifth bit. executeBindings consumes all bits at once and, if any is set, rewrites every bound
 * view from the current values. Setters can therefore be called in any order, and any number of
 * times, before the rebind runs.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Section of the read-only travel diary: icon, title, date and an optional divider.
 */
public class ListItemTravelDiarySectionBindingImpl extends ListItemTravelDiarySectionBinding {

    /**
     * Only the container is looked up by id; it carries no binding expression and goes to the
     * parent constructor from slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the divider view; setGoneVisibility receives withDivider, with null treated as
     * false.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Icon image; it receives a resource only when icon is non-null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Title text, with mboundView5 below holding the date text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ListItemTravelDiarySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 2 is the container found by id, and the rest are found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTravelDiarySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first bind, so every view is set even if no setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; together with mask 0x1f, it alone is enough to
                // rebind every view.
                mDirtyFlags = 0x10L;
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
        // The ids are checked in a fixed order. A value of the wrong type for a matched id fails
        // its cast with a ClassCastException.
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (68 == variableId) {
            // The icon is boxed so that null can mean "no icon".
            setIcon((java.lang.Integer) variable);
        }
        else if (173 == variableId) {
            setWithDivider((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Each setter owns one bit: title 0x1, date 0x2, icon 0x4 and withDivider 0x8. Several
            // setters called before a bind just OR their bits together; for example, title and
            // icon give 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setWithDivider(@Nullable java.lang.Boolean WithDivider) {
        this.mWithDivider = WithDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because none of the four values is observed for internal changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a setter that runs during binding set a new
            // bit and request another pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String date = mDate;
        java.lang.Integer icon = mIcon;
        java.lang.Boolean withDivider = mWithDivider;
        // Any of the five bits rewrites all four bound views, not only the one whose value
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // safeUnbox turns a null withDivider into false before it reaches setGoneVisibility.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(withDivider));
            // setImageResource is skipped for a null icon, so the image view keeps any drawable it
            // had, while the next line passes false to setGoneVisibility.
            if (icon != null) {
            this.mboundView3.setImageResource(icon);
            }
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView3, icon != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): date
        flag 2 (0x4L): icon
        flag 3 (0x8L): withDivider
        flag 4 (0x10L): null
    flag mapping end*/
}
