/*
 * Binds a title string and a description string to two text views on a screen that also has an
 * animation view, a close button and a root constraint layout. Each setter stores its value, sets
 * a dirty bit and requests a rebind. executeBindings later takes the bits under the object lock
 * and writes only the changed strings to their views. The constructor calls invalidateAll, which
 * sets the initial-bind bit, so the first pass writes both strings even while they are still null.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentClaimSentApprovalResultBindingImpl extends FragmentClaimSentApprovalResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The animation view and the close button have ids but no binding expressions, so they are
        // given slots 3 and 4. The constructor's casts show that slots 0 to 2 hold the root, the
        // title and the second title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation_expense_claim, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }

    public FragmentClaimSentApprovalResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentClaimSentApprovalResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Slot 1 is the title view and slot 2 is secondTitle, the view that shows
        // the description.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then ties
        // the root view to this binding.
        this.constraintLayout.setTag(null);
        this.secondTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 154 and 41 are accepted, and each is also the id passed to
        // notifyPropertyChanged by its setter. Any other id returns false and changes nothing. A
        // value that is not a String throws ClassCastException.
        if (154 == variableId) {
            setTitle((String) variable);
        }
        else if (41 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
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
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;

        // Mask 0x6 is the description bit or the initial-bind bit. For example, after setTitle
        // alone the flags are 0x1: 0x1 & 0x6 is 0, so secondTitle is left alone, while 0x1 & 0x5
        // is nonzero, so title is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitle, description);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): null
    flag mapping end*/
}
