/*
 * Pushes one allowance model into four text views of a row: type, days, the daily amount with its
 * per-day currency, and the total with its currency. setModel records the model, raises a dirty
 * bit and requests a rebind. executeBindings later swaps the dirty bits out under the object lock
 * and writes the texts only if a relevant bit is set. The constructor maps the five views, clears
 * their binding tags and forces a first full bind through invalidateAll.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * One allowance row of a claim: type, days, daily amount and total.
 */
public class ListItemAllowanceBindingImpl extends ListItemAllowanceBinding {

    /**
     * Both tables are null because the layout has no includes and no views looked up by id, so
     * mapBindings finds every bound view by its binding tag.
     */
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ListItemAllowanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of bound views: the root at index 0 and the four text views at indexes 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemAllowanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag after mapping leaves the view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0x2 alone, which the 0x3 mask in
                // executeBindings still treats as a full rebind.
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
        // 121 is the only id accepted and is the same id setModel reports. An object of another
        // type throws ClassCastException, and any other id returns false without touching the
        // model.
        if (121 == variableId) {
            setModel((com.velralin.modules.claims.details.data.AllowanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.claims.details.data.AllowanceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. OR keeps bits already pending, so several sets
            // before one frame lead to a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setModel racing with this pass
            // sets a bit in the fresh flags and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.claims.details.data.AllowanceModel model = mModel;
        // Example: after setModel alone dirtyFlags is 0x1, and after invalidateAll it is 0x2.
        // Either value ANDed with 0x3 is nonzero, so all four texts are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model != null ? model.type : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, model != null ? model.days : null);
            // A null model makes every text null. With a model present, a null reference in either
            // concatenated field is written as the word null by string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, model != null ? model.dailyAmount + " " + model.currencyPerDay : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, model != null ? model.total + " " + model.currency : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
