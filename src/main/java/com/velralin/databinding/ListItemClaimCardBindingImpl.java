/*
 * Binds a claim card by filling a header, a formatted amount, a currency and a date from the claim
 * model. It picks an icon from the claim type and shows the date with it, and it passes the
 * returned status to the visibility adapter of a frame inside the card. setModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings snapshots and clears the
 * flags under the lock, then derives every value and writes every view whenever a bit in 0x3 is
 * set. Because all views depend on the single model, any change rewrites the whole card.
 */
package com.velralin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.utils.NumberFormatter;
import com.velralin.view.BindingAdapters;

public class ListItemClaimCardBindingImpl extends ListItemClaimCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The approval button has no binding expression, so it is found by id and stored at index
        // 6.
        sViewsWithIds.put(R.id.send_for_approval, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ListItemClaimCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array: index 0 is the container, 1 to 5 are the bound views and
        // 6 is the approval button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemClaimCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 clears the all-ones start value while still matching the 0x3 mask
                // in executeBindings.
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
        // Only this one variable id is accepted; any other returns false.
        if (121 == variableId) {
            setModel((com.velralin.modules.expense.ongoing.OngoingAdapter.ClaimModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.expense.ongoing.OngoingAdapter.ClaimModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind here; only
        // setModel or invalidateAll do.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setModel call during the pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.expense.ongoing.OngoingAdapter.ClaimModel model = mModel;
        Drawable modelTypeIcon = null;
        java.lang.String modelAmountFormatted = null;
        java.lang.String modelHeader = null;
        java.lang.String modelCurrency = null;
        boolean modelIsExpense = false;
        java.lang.String modelStatus = null;
        java.lang.String modelType = null;
        java.lang.String modelDate = null;
        boolean modelIsReturned = false;
        double modelAmount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read model fields
                modelDate = ((model) != (null)) ? model.date : null;
                modelCurrency = ((model) != (null)) ? model.currency : null;
                // A null model gives an amount of 0.0 and null strings, so the formatter still
                // receives a number.
                modelAmount = ((model) != (null)) ? model.amount : 0.0;
                modelType = ((model) != (null)) ? model.type : null;
                modelStatus = ((model) != (null)) ? model.status : null;
                modelHeader = ((model) != (null)) ? model.header : null;
                // read NumberFormatter.formatTwoDigitDecimal(model.amount)
                modelAmountFormatted = NumberFormatter.formatTwoDigitDecimal(Double.valueOf(modelAmount));
                // The match ignores case, so "Expense" or "EXPENSE" count as expense, while a null
                // type or a value such as "travel" does not.
                modelIsExpense = "expense".equalsIgnoreCase(modelType);
                // A status of "returned" also matches; a null status never does.
                modelIsReturned = "Returned".equalsIgnoreCase(modelStatus);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsExpense) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // expense claims get the expense icon, everything else the travel icon
                modelTypeIcon = AppCompatResources.getDrawable(mboundView5.getContext(), modelIsExpense ? R.drawable.ic_expense_claim_secondary_24dp : R.drawable.ic_travel_claim_secondary_24dp);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The flag passed is true only for a returned claim, and the adapter decides what
            // visibility that gives the frame.
            BindingAdapters.setGoneVisibility(this.mboundView1, modelIsReturned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAmountFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelDate);
            // The icon is drawn to the left of the date text, in the same view whose context was
            // used to load it.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView5, modelTypeIcon);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
