/*
 * Binds a balance row by putting the model's name and value into two text views and colouring the
 * row background from the odd flag. setModel, setOdd and invalidateAll each set their own bit in
 * mDirtyFlags (0x1, 0x2 and 0x4) and request a rebind. executeBindings takes and clears the bits
 * under the lock and refreshes each view group only when its own bit or the full-refresh bit is
 * set. A change to one variable therefore leaves the views of the other untouched.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velralin.R;

public class ListItemBalanceBindingImpl extends ListItemBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both mappings are null because every bound view is found through its binding tag, not by
        // id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: index 0 is the root layout, 1 the name text and 2 the
        // value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // This runs last so the first pass paints both the texts and the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit, and it overlaps both the 0x5 mask and the 0x6
                // mask in executeBindings.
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
        // Only these two variable ids are accepted; any other returns false so the caller learns
        // this layout lacks it.
        if (121 == variableId) {
            setModel((com.velralin.modules.profile.balances.BalanceListItemModel) variable);
        }
        else if (125 == variableId) {
            setOdd((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.profile.balances.BalanceListItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setOdd(@Nullable java.lang.Boolean Odd) {
        this.mOdd = Odd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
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
            // The flags are taken and zeroed under the same lock the setters use, so an update
            // made mid-pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        com.velralin.modules.profile.balances.BalanceListItemModel model = mModel;
        java.lang.Boolean odd = mOdd;

        java.lang.String modelName = null;
        java.lang.String modelValue = null;
        boolean oddBoolean = false;
        int oddBackgroundColor = 0;

        // Mask 0x5 is the model bit or the full-refresh bit; for example a setOdd call alone
        // leaves 0x2, which skips these reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // read model.name
                modelName = ((model) != (null)) ? model.name : null;
                // read model.value
                modelValue = ((model) != (null)) ? model.value : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read odd.booleanValue()
                oddBoolean = androidx.databinding.ViewDataBinding.safeUnbox(odd);
            if((dirtyFlags & 0x6L) != 0) {
                if(oddBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // odd rows get the even-balance background, the rest white
                oddBackgroundColor = ((oddBoolean) ? (getColorFromResource(mboundView0, R.color.balancesEvenBackground)) : (getColorFromResource(mboundView0, R.color.white)));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The colour int is turned into a drawable before it is set, and only when odd changed
            // or a full refresh is pending.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(oddBackgroundColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model sets both texts to null, clearing them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, modelValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
