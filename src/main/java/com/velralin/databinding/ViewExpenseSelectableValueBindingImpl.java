/*
 * Pushes five bindable values into the selectable value layout. An enabled flag drives both the
 * enabled and the clickable state of the container, and a visibility flag goes to
 * BindingAdapters.setGoneVisibility. The other three values are the name text, the value text and
 * the value hint. Each setter stores its value, sets its own bit in mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings swaps the bits out under the lock and touches
 * only the views whose bit, or the full-refresh bit 0x20, is set.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velralin.utils.BoxUtils;
import com.velralin.view.BindingAdapters;
import com.velralin.view.TextViewWithTypeface;

public class ViewExpenseSelectableValueBindingImpl extends ViewExpenseSelectableValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 value, 0x2 enabled, 0x4 hint, 0x8 name, 0x10 visibility, 0x20 full refresh.
     */
    private long mDirtyFlags = -1;

    public ViewExpenseSelectableValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the container, 1 the name text view and 2 the value
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewExpenseSelectableValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (TextViewWithTypeface) bindings[2]
            );
        this.costTypeContainer.setTag(null);
        this.selectableNameTextView.setTag(null);
        this.selectableValueTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (140 == variableId) {
            setSelectableValue((String) variable);
        }
        else if (86 == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (138 == variableId) {
            setSelectableHintValue((String) variable);
        }
        else if (139 == variableId) {
            setSelectableName((String) variable);
        }
        else if (60 == variableId) {
            setGoneVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectableValue(@Nullable String SelectableValue) {
        this.mSelectableValue = SelectableValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setSelectableHintValue(@Nullable String SelectableHintValue) {
        this.mSelectableHintValue = SelectableHintValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setSelectableName(@Nullable String SelectableName) {
        this.mSelectableName = SelectableName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setGoneVisibility(@Nullable Boolean GoneVisibility) {
        this.mGoneVisibility = GoneVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the same lock means a setter that runs during
            // this pass leaves its bit for the next pass rather than losing it.
            mDirtyFlags = 0;
        }
        java.lang.String selectableValue = mSelectableValue;
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.String selectableHintValue = mSelectableHintValue;
        java.lang.String selectableName = mSelectableName;
        java.lang.Boolean goneVisibility = mGoneVisibility;
        boolean isEnabledUnboxed = false;
        boolean goneVisibilityUnboxed = false;

        // For example, setIsEnabled(false) alone leaves dirtyFlags at 0x2. Mask 0x22 matches, so
        // the container is disabled and made unclickable, while 0x30, 0x28, 0x24 and 0x21 do not
        // match, so those views keep their state.
        if ((dirtyFlags & 0x22L) != 0) {
                    // read isEnabled, defaulting to true
                    isEnabledUnboxed = BoxUtils.unbox(isEnabled, true);
        }
        // Before setGoneVisibility is first called, a full refresh passes true here because
        // mGoneVisibility is still null.
        if ((dirtyFlags & 0x30L) != 0) {
                    // read goneVisibility, defaulting to true
                    goneVisibilityUnboxed = BoxUtils.unbox(goneVisibility, true);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.costTypeContainer.setEnabled(isEnabledUnboxed);
            this.costTypeContainer.setClickable(isEnabledUnboxed);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setGoneVisibility(this.costTypeContainer, goneVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.selectableNameTextView, selectableName);
        }
        // The hint is written separately from the text, so clearing the value with null leaves the
        // hint in place.
        if ((dirtyFlags & 0x24L) != 0) {
            this.selectableValueTextView.setHint(selectableHintValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.selectableValueTextView, selectableValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
