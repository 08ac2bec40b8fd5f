/*
 * Concrete binding for the static error-state layout. A non-empty message gives the container a
 * true flag and is written into the text view, and the Boolean flag decides the retry button. The
 * values are plain fields with nothing to observe, so each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings takes and clears the bits under the lock and updates
 * only the views whose own bit or the full-refresh bit 0x4 is set.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewErrorStateStaticBindingImpl extends ViewErrorStateStaticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ViewErrorStateStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayoutCompat root, 1 the message text view and 2 the retry
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewErrorStateStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither input is observable, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // The first rebind runs with both values null, which means an empty message and a false
        // retry flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full refresh rewrites all three
                // views.
                mDirtyFlags = 0x4L;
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
        // Uses the same ids, 119 and 135, that the setters pass to notifyPropertyChanged; an
        // unknown id returns false.
        if (119 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (135 == variableId) {
            setRetryButtonVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable java.lang.String Message) {
        // Setting the field first means the rebind reads the new message; bit 0x1 alone leaves the
        // retry button untouched on that pass.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setRetryButtonVisibility(@Nullable java.lang.Boolean RetryButtonVisibility) {
        // Bit 0x2 alone updates only the retry button on the next pass.
        this.mRetryButtonVisibility = RetryButtonVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bits set during the update for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        java.lang.Boolean retryButtonVisibility = mRetryButtonVisibility;
        boolean androidxDatabindingViewDataBindingSafeUnboxRetryButtonVisibility = false;
        boolean textUtilsIsEmptyMessageNot = false;

        // Example: setMessage("Failed") sets 0x1, and 0x1 & 0x5 is non-zero, so the flag becomes
        // true; setMessage("") or null makes it false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !TextUtils.isEmpty(message)
                textUtilsIsEmptyMessageNot = !android.text.TextUtils.isEmpty(message);
        }
        // safeUnbox maps a null Boolean to false, so an unset flag passes false for the button.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(retryButtonVisibility)
                androidxDatabindingViewDataBindingSafeUnboxRetryButtonVisibility = androidx.databinding.ViewDataBinding.safeUnbox(retryButtonVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, textUtilsIsEmptyMessageNot);
            // The text is written even when the message is empty, so the view never keeps an older
            // message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.retryButton, androidxDatabindingViewDataBindingSafeUnboxRetryButtonVisibility);
        }
    }
    /**
     * Replaced by 0x4 in the constructor before the first read.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): retryButtonVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}
