/*
 * Binds the four views of a header row: an icon taken from a Drawable, a title, a count text that
 * appends the currency, and an arrow whose image follows the expanded state. Each of the five
 * setters stores its value, sets its own dirty bit, notifies its property id and schedules a
 * rebind. The expanded state is a LiveData that is also observed, so its later changes set bit 0x8
 * through onFieldChange. executeBindings then rewrites all four views whenever any bit is set, and
 * the LiveData is observed only once a lifecycle owner is given through setLifecycleOwner.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Header of one group of the sums of a claim: icon, title, count with currency and the expand arrow.
 */
public class SumsHeaderBindingImpl extends SumsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public SumsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, the icon, the title text (kept as textStart in the
        // superclass), the count text and the arrow image. No view is found by id here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SumsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the isExpanded LiveData, registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textStart.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 stands for a full refresh. It is enough alone, because mask 0x3f in
                // executeBindings treats any bit as a reason to rewrite every view.
                mDirtyFlags = 0x20L;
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
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else if (87 == variableId) {
            // The cast is unchecked: a value that is not a LiveData throws ClassCastException
            // here.
            setIsExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (70 == variableId) {
            setImageResource((android.graphics.drawable.Drawable) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsExpanded) {
        // Moves the observer from any previous LiveData to the new one, or drops it when the new
        // value is null. Only the current instance can then mark bit 0x8 through onFieldChange.
        updateLiveDataRegistration(0, IsExpanded);
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setImageResource(@Nullable android.graphics.drawable.Drawable ImageResource) {
        this.mImageResource = ImageResource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsExpanded(fieldId, 0x8L);
        }
        return false;
    }
    private boolean onChangeIsExpanded(int fieldId, long flag) {
        // The observed LiveData reports its changes with BR._all, so only that id marks the field
        // dirty. Returning true makes the base class schedule a rebind.
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
        java.lang.String count = mCount;
        java.lang.String currency = mCurrency;
        androidx.lifecycle.LiveData<java.lang.Boolean> isExpanded = mIsExpanded;
        // Read on every pass. A null LiveData and a LiveData with no value both give null here.
        java.lang.Boolean isExpandedValue = isExpanded != null ? isExpanded.getValue() : null;
        android.graphics.drawable.Drawable imageResource = mImageResource;
        if ((dirtyFlags & 0x3fL) != 0) {
            this.mboundView1.setImageDrawable(imageResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStart, title);
            // With count "12" and currency "USD" the text is "12 USD". With currency null it is
            // "12 " with a trailing space. With count null the text is set to null, whatever the
            // currency.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, count == null ? null : count + " " + (currency == null ? "" : currency));
            // safeUnbox turns null into false. So with no LiveData, no value or false the arrow
            // uses vector_triangle_down_up, and only a true value selects vector_triangle_up_down.
            this.mboundView4.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(isExpandedValue) ? R.drawable.vector_triangle_up_down_24dp_primary : R.drawable.vector_triangle_down_up_24dp_primary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): count
        flag 2 (0x4L): currency
        flag 3 (0x8L): isExpanded
        flag 4 (0x10L): imageResource
        flag 5 (0x20L): null
    flag mapping end*/
}
