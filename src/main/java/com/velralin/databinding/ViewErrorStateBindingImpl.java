/*
 * Concrete binding for the error-state layout. It gives the outer block a true flag only for a
 * non-empty message, picks one of two inner panels by whether the message contains "connection",
 * writes the message text, and sets the retry button from its LiveData. Both LiveData inputs are
 * observed through slots 0 and 1, so a new value sets a dirty bit. The included no-connection
 * binding sits in slot 2 and is invalidated, rebound and given the lifecycle owner together with
 * this one. executeBindings takes and clears mDirtyFlags, recomputes only the groups whose bits
 * are set, then always runs the child.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewErrorStateBindingImpl extends ViewErrorStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; the included view_no_connection_error layout inside the view
        // at index 1 is mapped to slot 4 and wrapped in its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_no_connection_error"},
            new int[] {4},
            new int[] {com.velralin.R.layout.view_no_connection_error});
        sViewsWithIds = new SparseIntArray();
        // retry_button has an id and no binding tag, so it is looked up by id into slot 5.
        sViewsWithIds.put(com.velralin.R.id.retry_button, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewErrorStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 hold the root, two LinearLayouts and the message TextView, slot 4 holds the
        // included binding and slot 5 the retry button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewErrorStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the onFieldChange cases: the message LiveData, the retry
        // LiveData and the included binding.
        super(bindingComponent, root, 3
            , (com.velralin.databinding.ViewNoConnectionErrorBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Makes noConnection a child of this binding before the first invalidateAll, which
        // invalidates the child as well.
        setContainedBinding(this.noConnection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8, the full-refresh bit, is set; it lies in both the 0x9 and 0xa masks,
                // so one pass redraws every view.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also reaches the included layout's
        // views.
        noConnection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, because executeBindings also drives the child.
        if (noConnection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 119 and 135 match the ids the two setters pass to notifyPropertyChanged; an unknown
        // id returns false and changes nothing.
        if (119 == variableId) {
            setMessage((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (135 == variableId) {
            setRetryButtonVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable androidx.lifecycle.LiveData<java.lang.String> Message) {
        // Moves the slot-0 observer from the previous LiveData to this one, so later value changes
        // arrive at onChangeMessage and set 0x1.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.String>) Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 is set even when the same LiveData is passed again, so the message views are
            // rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setRetryButtonVisibility(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> RetryButtonVisibility) {
        // Slot 1 moves the observer the same way; later values reach onChangeRetryButtonVisibility
        // and set 0x2.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<java.lang.Boolean>) RetryButtonVisibility);
        this.mRetryButtonVisibility = RetryButtonVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding gets the same owner, so its own LiveData observation follows the same
        // lifecycle.
        this.noConnection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the slot indexes given to updateLiveDataRegistration, with 2
                // for the included binding.
                return onChangeMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRetryButtonVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNoConnection((com.velralin.databinding.ViewNoConnectionErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(androidx.lifecycle.LiveData<java.lang.String> Message, int fieldId) {
        // Only field id 0 counts as a change of the whole object; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetryButtonVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> RetryButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoConnection(com.velralin.databinding.ViewNoConnectionErrorBinding NoConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x4 makes hasPendingBindings report true; executeBindings rebinds
                    // the child on every pass whether or not this bit is set.
                    mDirtyFlags |= 0x4L;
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
            // The snapshot and clear happen under the lock, so bits set by observers during the
            // update stay for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> messageLiveData = mMessage;
        java.lang.String messageValue = null;
        boolean messageValueNoInternetErrorCodeTypeIntPrimitiveFalseJavaLangStringPrimitiveFalse = false;
        boolean textUtilsIsEmptyMessageValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> retryButtonVisibilityLiveData = mRetryButtonVisibility;
        boolean retryButtonVisible = true;

        // Example: "No connection" is non-empty and contains "connection", so views 0 and 1 get
        // true and view 2 false. "Timeout" gives true, false and true. A null or empty message
        // gives view 0 false and the panels false and true. The match is case-sensitive, so
        // "Connection failed" picks the second panel.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null LiveData leaves messageValue null, which gives the same result as an
                // empty message.
                if (messageLiveData != null) {
                    // read message.getValue()
                    messageValue = messageLiveData.getValue();
                }


                // read !TextUtils.isEmpty(message.getValue())
                textUtilsIsEmptyMessageValueNot = !android.text.TextUtils.isEmpty(messageValue);


                // read message.getValue().contains("connection")
                messageValueNoInternetErrorCodeTypeIntPrimitiveFalseJavaLangStringPrimitiveFalse = (messageValue != null) ? messageValue.contains("connection") : false;
        }
        // 0xa = retryButtonVisibility (0x2) | invalidated (0x8). With no LiveData set the button
        // stays shown; a set LiveData shows it only for true.
        if ((dirtyFlags & 0xaL) != 0) {
                // A LiveData that has no value yet returns null, which safeUnbox turns into false
                // for the button.
                if (retryButtonVisibilityLiveData != null) {
                    // read safeUnbox(retryButtonVisibility.getValue())
                    retryButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(retryButtonVisibilityLiveData.getValue());
                }
        }
        // The message views are touched only when the message bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x9L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, textUtilsIsEmptyMessageValueNot);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView1, messageValueNoInternetErrorCodeTypeIntPrimitiveFalseJavaLangStringPrimitiveFalse);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, !messageValueNoInternetErrorCodeTypeIntPrimitiveFalseJavaLangStringPrimitiveFalse);
            // Writes the same value whose emptiness decided the flag for view 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.retryButton, retryButtonVisible);
        }
        // Runs on every pass, after this binding's own views, so the child's pending changes are
        // applied together with the parent's.
        executeBindingsOn(noConnection);
    }
    /**
     * The all-ones start value is replaced by 0x8 in the constructor before any read.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): retryButtonVisibility
        flag 2 (0x4L): noConnection
        flag 3 (0x8L): null
    flag mapping end*/
}
