/*
 * Concrete binding for the selectable value row: seven setters each store their value, OR one bit
 * into mDirtyFlags and request a rebind, and executeBindings turns the marked values into view
 * updates. Boolean flags are unboxed through BoxUtils.unbox with true as the second argument.
 * Strings feed the title, value, hint and error views, and the arrow flag decides whether the
 * value view gets a chevron end drawable. The error view's visibility depends on both the error
 * text and the enabled flag, so executeBindings sets extra local bits to read the enabled value
 * when only the error changed.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class ViewClaimSelectableValueBindingImpl extends ViewClaimSelectableValueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // selectable_container goes into slot 4 by id alone; it has no expression, so its tag is
        // not cleared and executeBindings never updates it.
        sViewsWithIds.put(R.id.selectable_container, 4);
    }

    public ViewClaimSelectableValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root container at 0, title 1, value 2, error 3 and the id-only container
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewClaimSelectableValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.velralin.view.TextViewWithTypeface) bindings[2]
            );
        this.container.setTag(null);
        this.selectableError.setTag(null);
        this.selectableTitle.setTag(null);
        this.selectableValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask that executeBindings tests, except the local 0x800
                // check, which a full rebind reaches through the error block.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id routes to the setter that reports the same id through notifyPropertyChanged;
        // unknown ids return false.
        if (86 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setArrowVisibility((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (166 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setGoneVisibility((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting isEnabled also affects the error view, because mask 0xc1 includes bit 0x1.
     */
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setArrowVisibility(@Nullable java.lang.Boolean ArrowVisibility) {
        this.mArrowVisibility = ArrowVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setGoneVisibility(@Nullable java.lang.Boolean GoneVisibility) {
        this.mGoneVisibility = GoneVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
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
            mDirtyFlags = 0;
        }
        // All fields are read into locals whether or not their bits are set; only the masked
        // blocks below decide which views change.
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.Boolean arrowVisibility = mArrowVisibility;
        java.lang.String hint = mHint;
        java.lang.String value = mValue;
        java.lang.String title = mTitle;
        java.lang.Boolean goneVisibility = mGoneVisibility;
        java.lang.String error = mError;
        boolean paramBoxArrowVisibilityTrue = false;
        boolean boxIsEnabledBindingAdapterTrue = false;
        boolean boxArrowVisibilityTrue = false;
        boolean boxErrorVisibilityBindingAdapterTrueBoxIsEnabledTrue = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableSelectableValueGetContextDrawableIcChevronRightSecondary24dp = null;
        boolean boxGoneVisibility = false;
        boolean errorIsEmpty = false;
        boolean boxErrorVisibility = false;

        if ((dirtyFlags & 0x81L) != 0) {
                // read BoxUtils.unbox(isEnabled, true)
                boxIsEnabledBindingAdapterTrue = com.velralin.utils.BoxUtils.unbox(isEnabled, true);
        }
        if ((dirtyFlags & 0x82L) != 0) {
                // read BoxUtils.unbox(arrowVisibility, true)
                boxArrowVisibilityTrue = com.velralin.utils.BoxUtils.unbox(arrowVisibility, true);
                // This copy is the value the drawable choice further down reads.
                paramBoxArrowVisibilityTrue = boxArrowVisibilityTrue;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // read BoxUtils.unbox(goneVisibility, true)
                boxGoneVisibility = com.velralin.utils.BoxUtils.unbox(goneVisibility, true);
        }
        // Runs when error, isEnabled or a full rebind is pending, and records the result as local
        // bit 0x800 for non-empty or 0x400 for empty; these bits never reach mDirtyFlags.
        if ((dirtyFlags & 0xc1L) != 0) {
                // read TextUtils.isEmpty(error)
                errorIsEmpty = android.text.TextUtils.isEmpty(error);
                // read !TextUtils.isEmpty(error)
                boxErrorVisibility = !errorIsEmpty;
                if (boxErrorVisibility) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }

        // the enabled state is also needed when the error is shown
        if ((dirtyFlags & 0x800L) != 0) {
                // read BoxUtils.unbox(isEnabled, true)
                boxIsEnabledBindingAdapterTrue = com.velralin.utils.BoxUtils.unbox(isEnabled, true);
        }

        // Trace for setError("Required") alone: dirtyFlags is 0x40, so the 0x81 block was skipped
        // and the enabled local was still false. The 0xc1 block finds the error non-empty and sets
        // 0x800, which re-reads isEnabled, so the combined flag reflects the current isEnabled
        // instead of the default false. An empty error makes it false whatever isEnabled is.
        if ((dirtyFlags & 0xc1L) != 0) {
                // read BoxUtils.unbox(isEnabled, true) && !TextUtils.isEmpty(error)
                boxErrorVisibilityBindingAdapterTrueBoxIsEnabledTrue = (boxIsEnabledBindingAdapterTrue) && (boxErrorVisibility);
        }

        // When arrowVisibility unboxes to false the drawable stays null, and setDrawableEnd with
        // null removes any chevron set earlier. The icon is loaded through AppCompatResources with
        // the value view's own context.
        if ((dirtyFlags & 0x82L) != 0) {
                // read BoxUtils.unbox(arrowVisibility, true) ? ic_chevron_right_secondary_24dp : null
                androidxAppcompatContentResResourcesGetDrawableSelectableValueGetContextDrawableIcChevronRightSecondary24dp = ((paramBoxArrowVisibilityTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.selectableValue.getContext(), R.drawable.ic_chevron_right_secondary_24dp)) : (null));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // goneVisibility applies to the whole row through the root container.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.container, boxGoneVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Enabled and clickable follow the same flag, so disabling the row also stops it from
            // taking clicks.
            this.container.setEnabled(boxIsEnabledBindingAdapterTrue);
            this.container.setClickable(boxIsEnabledBindingAdapterTrue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The error text is written only when the error changes or on a full rebind; an
            // isEnabled change alone (0x1) only re-evaluates visibility in the next block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectableError, error);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.selectableError, boxErrorVisibilityBindingAdapterTrueBoxIsEnabledTrue);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectableTitle, title);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.selectableValue, androidxAppcompatContentResResourcesGetDrawableSelectableValueGetContextDrawableIcChevronRightSecondary24dp);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The hint is set directly on the view rather than through a binding adapter.
            this.selectableValue.setHint(hint);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectableValue, value);
        }
    }
    // dirty flags: 0x1 isEnabled, 0x2 arrowVisibility, 0x4 hint, 0x8 value, 0x10 title,
    // 0x20 goneVisibility, 0x40 error, 0x80 full rebind; 0x400/0x800 error empty/not empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
