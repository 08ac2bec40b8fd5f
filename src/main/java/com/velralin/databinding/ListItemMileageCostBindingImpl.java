package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;

public class ListItemMileageCostBindingImpl extends ListItemMileageCostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. Slot 1 (parentContainer) holds the view_amount_with_currency include, whose
        // binding goes to slot 5. cost_type_header is found only by id, in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_amount_with_currency"},
            new int[] {5},
            new int[] {com.velralin.R.layout.view_amount_with_currency});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cost_type_header, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ListItemMileageCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ListItemMileageCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0.
        // onFieldChange maps that field to flag 0x1.
        super(bindingComponent, root, 1
            , (com.velralin.databinding.ViewAmountWithCurrencyBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Links the nested binding to this one, so its changes reach onFieldChange and its rebinds
        // are driven from here.
        setContainedBinding(this.costDistance);
        this.costImage.setTag(null);
        this.costSubTitle.setTag(null);
        this.costTitle.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.parentContainer.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the model mask 0x6 and the one-time font mask 0x4. The
                // include is invalidated as well, so the whole row redraws.
                mDirtyFlags = 0x4L;
        }
        costDistance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include also counts as pending here.
        if (costDistance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 121 is the only id accepted. Any other id returns false.
        if (121 == variableId) {
            setModel((com.velralin.modules.claims.edit.cost.CostsSelectableAdapter.CostMileageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velralin.modules.claims.edit.cost.CostsSelectableAdapter.CostMileageViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware data it holds updates with this
        // row.
        costDistance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCostDistance((com.velralin.databinding.ViewAmountWithCurrencyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCostDistance(com.velralin.databinding.ViewAmountWithCurrencyBinding CostDistance, int fieldId) {
        // Only field id 0 marks this binding dirty; other property ids are ignored. 0x1 is in
        // neither mask below, so the resulting pass only runs the include's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDate = null;
        int modelCheckedBooleanFalseBooleanTrueViewColorClaimCostViewColorHighlight1 = 0;
        float modelCheckedBooleanFalseActivityMarginSmallActivityMargin1 = 0;
        java.lang.String modelTitle = null;
        boolean modelChecked = false;
        java.lang.String modelKilometers = null;
        java.lang.String modelDistanceUnits = null;
        com.velralin.modules.claims.edit.cost.CostsSelectableAdapter.CostMileageViewModel model = mModel;
        android.graphics.drawable.Drawable modelCheckedBooleanFalseCostImageAndroidDrawableCheckCircleCostImageAndroidDrawableIcDriveEta24dp = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null model keeps the defaults: null texts and checked false. That gives the
                // drive icon, the claimCost tint and activity_margin_1 padding.
                if (model != null) {
                    // read model.date
                    modelDate = model.date;
                    // read model.title
                    modelTitle = model.title;
                    // read model.checked
                    modelChecked = model.checked;
                    // read model.kilometers
                    modelKilometers = model.kilometers;
                    // read model.distanceUnits
                    modelDistanceUnits = model.distanceUnits;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(modelChecked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read model.checked ? highlight : claimCost
                modelCheckedBooleanFalseBooleanTrueViewColorClaimCostViewColorHighlight1 = getColorFromResource(costImage, modelChecked ? R.color.highlight : R.color.claimCost);
                // read model.checked ? activity_margin_small : activity_margin_1
                modelCheckedBooleanFalseActivityMarginSmallActivityMargin1 = costImage.getResources().getDimension(modelChecked ? R.dimen.activity_margin_small : R.dimen.activity_margin_1);
                // read model.checked ? check_circle : ic_drive_eta_base_24dp
                modelCheckedBooleanFalseCostImageAndroidDrawableCheckCircleCostImageAndroidDrawableIcDriveEta24dp = AppCompatResources.getDrawable(costImage.getContext(), modelChecked ? R.drawable.check_circle : R.drawable.ic_drive_eta_base_24dp);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.costDistance.setAmount(modelKilometers);
            this.costDistance.setCurrency(modelDistanceUnits);
            // The same dimension is applied as padding on all four sides of the icon.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.costImage, modelCheckedBooleanFalseActivityMarginSmallActivityMargin1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.costImage, modelCheckedBooleanFalseCostImageAndroidDrawableCheckCircleCostImageAndroidDrawableIcDriveEta24dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costSubTitle, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costTitle, modelTitle);
            // setImageTintList needs API 21. Below that the tint is skipped and the icon keeps its
            // own colours.
            if (getBuildSdkInt() >= 21) {

                this.costImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelCheckedBooleanFalseBooleanTrueViewColorClaimCostViewColorHighlight1));
            }
        }
        // The font depends on no variable, so it is set only after a full invalidate, never on a
        // plain model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.costDistance.setFontFamily(getRoot().getResources().getString(R.string.font_family_medium));
        }
        // Runs after amount and currency are set, so the include shows them in this same frame.
        executeBindingsOn(costDistance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): costDistance
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
