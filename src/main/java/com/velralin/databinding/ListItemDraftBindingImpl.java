/*
 * Binds a draft list row to a DraftModel and switches the row between an expense layout and a
 * mileage layout. setModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead, which also restyles the two included amount views.
 * executeBindings takes a snapshot of mDirtyFlags and clears it under the object lock, derives
 * texts, icons and visibility from the model, pushes them into the row's views and the two
 * included ViewAmountWithCurrencyBinding objects, then runs their pending bindings. The 0x3 mask
 * covers both causes, so a model change and a full invalidation both refresh the row content.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemDraftBindingImpl extends ListItemDraftBinding {

    /**
     * Describes the two view_amount_with_currency layouts included inside view slot 4, whose
     * bindings go into slots 5 and 6 of the 8-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"view_amount_with_currency", "view_amount_with_currency"},
            new int[] {5, 6},
            new int[] {R.layout.view_amount_with_currency,
                R.layout.view_amount_with_currency});
        // A view with an id but no binding expression still gets a slot, so send_for_approval
        // lands in slot 7 and can be handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_for_approval, 7);
    }
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.velralin.databinding.ViewAmountWithCurrencyBinding mboundView41;
    @NonNull
    private final com.velralin.databinding.ViewAmountWithCurrencyBinding mboundView42;

    public ListItemDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-element array indexed by the
        // slot numbers declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order: slot 0 is the
        // container and slot 7 the send_for_approval image.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.velralin.databinding.ViewAmountWithCurrencyBinding) bindings[5];
        // Registers the included binding as contained by this one.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.velralin.databinding.ViewAmountWithCurrencyBinding) bindings[6];
        setContainedBinding(this.mboundView42);
        setRootTag(root);
        // Marks the binding dirty at construction so the first pass applies both the styling block
        // and the model-derived values, even before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation replaces any pending bits with 0x2,
                // which still passes the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated too, so their own values are reapplied on the next
        // pass.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either included binding has dirty bits; the own flags
        // are read under the same lock that executeBindings uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 121 is accepted; any other id returns false so the caller knows this
        // layout does not use that variable.
        if (121 == variableId) {
            setModel((com.velralin.modules.expense.ongoing.OngoingAdapter.DraftModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.expense.ongoing.OngoingAdapter.DraftModel Model) {
        // There is no equality check, so setting the same model again still marks bit 0x1 and
        // schedules a full row refresh.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the variable change before the rebind is requested.
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same lifecycle owner as this row.
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
        this.mboundView42.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so a
        // field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a setModel call that arrives during
        // the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.expense.ongoing.OngoingAdapter.DraftModel model = mModel;
        java.lang.String modelSecondAmountUnit = null;
        java.lang.String header = null;
        java.lang.String modelSubtitle = null;
        boolean modelIsExpense = false;
        java.lang.Double secondAmount = null;
        java.lang.String secondAmountStr = null;
        boolean secondAmountUnitVisible = false;
        boolean subtitleVisible = false;
        boolean modelHasAttachment = false;
        android.graphics.drawable.Drawable receiptIcon = null;
        java.lang.String modelAmountUnit = null;
        java.lang.String kilometersStr = null;
        java.lang.String amountStr = null;
        java.lang.String amountValue = null;
        java.lang.String amountUnit = null;
        android.graphics.drawable.Drawable amountIcon = null;

        // With a null model all reads are skipped and the defaults stay: isExpense is false, so
        // the row takes the mileage branch and shows kilometers "0", the km unit string and the
        // car icon.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.secondAmountUnit
                    modelSecondAmountUnit = model.secondAmountUnit;
                    // read model.header
                    header = model.header;
                    // read model.subtitle
                    modelSubtitle = model.subtitle;
                    // read model.isExpense
                    modelIsExpense = model.isExpense;
                    // read model.secondAmount
                    secondAmount = model.secondAmount;
                }
                // expense rows need amount, unit and receipt icon; mileage rows need the kilometers
                if((dirtyFlags & 0x3L) != 0) {
                    // The chosen branch adds bits to the local copy only, so later blocks compute
                    // just what that branch needs: 0x8 amount text, 0x20 amount unit and 0x80
                    // receipt icon for an expense, or 0x4 kilometers text for mileage.
                    if(modelIsExpense) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read !TextUtils.isEmpty(model.secondAmountUnit)
                secondAmountUnitVisible = !android.text.TextUtils.isEmpty(modelSecondAmountUnit);
                // read !TextUtils.isEmpty(model.subtitle)
                subtitleVisible = !android.text.TextUtils.isEmpty(modelSubtitle);
                // read NumberFormatter.formatTwoDigitDecimal(model.secondAmount)
                secondAmountStr = com.velralin.utils.NumberFormatter.formatTwoDigitDecimal(secondAmount);
        }
        // The receipt icon is resolved only for expense rows: hasAttachment true gives the filled
        // receipt drawable and false the empty-receipt drawable.
        if ((dirtyFlags & 0x80L) != 0) {

                    if (model != null) {
                        // read model.hasAttachment
                        modelHasAttachment = model.hasAttachment;
                    }
                if((dirtyFlags & 0x80L) != 0) {
                    if(modelHasAttachment) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if(modelHasAttachment) {
                        receiptIcon = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_receipt_base_24dp);
                }
                else {
                        receiptIcon = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_receipt_none_24dp_base20);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                    if (model != null) {
                        // read model.amountUnit
                        modelAmountUnit = model.amountUnit;
                    }
        }
        // kilometers goes through String.valueOf, so 12 becomes "12" with no decimal formatting,
        // unlike the expense amount.
        if ((dirtyFlags & 0x4L) != 0) {

                // read String.valueOf(model.kilometers)
                kilometersStr = java.lang.String.valueOf(model != null ? model.kilometers : 0);
        }
        // The amount is boxed to Double before formatting; a null model formats 0.0.
        if ((dirtyFlags & 0x8L) != 0) {

                // read NumberFormatter.formatTwoDigitDecimal(model.amount)
                amountStr = com.velralin.utils.NumberFormatter.formatTwoDigitDecimal(java.lang.Double.valueOf(model != null ? model.amount : 0.0));
        }
        // Picks the values for the first amount view. If isExpense is true, the amount comes from
        // formatTwoDigitDecimal, the unit from model.amountUnit and the icon from the receipt
        // branch. If it is false, kilometers 12 gives "12", the expenses_mileage_unit_km string
        // and the drive icon.
        if ((dirtyFlags & 0x3L) != 0) {

                if(modelIsExpense) {
                        amountValue = amountStr;
                }
                else {
                        amountValue = kilometersStr;
                }
                if(modelIsExpense) {
                        amountUnit = modelAmountUnit;
                }
                else {
                        amountUnit = getRoot().getResources().getString(R.string.expenses_mileage_unit_km);
                }
                if(modelIsExpense) {
                        amountIcon = receiptIcon;
                }
                else {
                        amountIcon = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_drive_eta_base_24dp);
                }
        }
        // All row content is written together when the model changed or everything was
        // invalidated. The subtitle's visibility follows whether subtitle is non-empty, and the
        // second amount's visibility follows whether secondAmountUnit is non-empty, not whether
        // secondAmount is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, amountIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, header);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSubtitle);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView3, subtitleVisible);
            this.mboundView41.setAmount(amountValue);
            this.mboundView41.setCurrency(amountUnit);
            this.mboundView42.setAmount(secondAmountStr);
            this.mboundView42.setCurrency(modelSecondAmountUnit);
            this.mboundView42.setGoneVisibility(secondAmountUnitVisible);
        }
        // Fixed styling runs only on a full invalidation (bit 0x2), not on setModel, because it
        // comes from resources rather than from the model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView41.setFontFamily(getRoot().getResources().getString(R.string.font_family_medium));
            this.mboundView42.setCurrencyTextSize(getRoot().getResources().getDimension(R.dimen.x_small));
            this.mboundView42.setColor(getColorFromResource(getRoot(), R.color.secondaryText));
            this.mboundView42.setFontFamily(getRoot().getResources().getString(R.string.font_family_medium));
        }
        // Runs the included bindings' pending work in this same pass, so the values just set on
        // them reach their views now.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
