/*
 * Keeps the views of one expense cost row in step with a CostViewModel. setModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then pushes only the affected values to the views and to the included costAmount
 * binding. The model's checked state picks the icon, its padding and its tint, and hasAttachment
 * is read only when the row is unchecked. Changes reported by the included binding arrive through
 * onFieldChange.
 */
package com.velralin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;
import com.velralin.modules.claims.edit.cost.CostsSelectableAdapter;
import com.velralin.utils.AppTextUtils;
import com.velralin.view.BindingAdapters;

public class ListItemExpenseCostBindingImpl extends ListItemExpenseCostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are eight binding slots; slot 1 (parentContainer) holds the view_amount_with_currency
    // include, whose binding goes into slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"view_amount_with_currency"},
        new int[] {6},
        new int[] {R.layout.view_amount_with_currency});
    sViewsWithIds = new SparseIntArray();
    // cost_type_header is located by its view id and fills slot 7.
    sViewsWithIds.put(R.id.cost_type_header, 7);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public ListItemExpenseCostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 8-slot array that the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ListItemExpenseCostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields: only costAmount, which onFieldChange handles
    // as local field 0.
    super(bindingComponent, root, 1
        , (ViewAmountWithCurrencyBinding) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (ConstraintLayout) bindings[1]
        );
    // Links the included binding to this one as its container, so the two are rebound together.
    setContainedBinding(this.costAmount);
    // The tags are needed only to locate views during mapBindings and are cleared once the views
    // are held in fields.
    this.costCurrencyAmount.setTag(null);
    this.costImage.setTag(null);
    this.costSubTitle.setTag(null);
    this.costTitle.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.parentContainer.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view finds it.
    setRootTag(root);
    // Schedules the first full bind; this replaces the field initializer's all-ones value with
    // 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x6 mask, so the next pass recomputes every model-derived value and
        // also applies the font family, which only this bit triggers.
        mDirtyFlags = 0x4L;
    }
    // The included binding is fully invalidated as well, so all of its values are rebound too.
    costAmount.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, so a caller sees both levels.
    if (costAmount.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 121 is the id this class matches to the model variable; any other id returns false so the
    // caller knows the value was not taken.
    if (121 == variableId) {
      setModel((CostsSelectableAdapter.CostViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CostsSelectableAdapter.CostViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Sets only bit 0x2, so the next pass rebinds model-derived views but skips the font family.
      mDirtyFlags |= 0x2L;
    }
    // Reports a change for the model property id so that listeners on this binding hear about the
    // new value.
    notifyPropertyChanged(121);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included binding uses the same lifecycle owner.
    costAmount.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, costAmount, is observed; every other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCostAmount((ViewAmountWithCurrencyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCostAmount(ViewAmountWithCurrencyBinding CostAmount, int fieldId) {
    // Only fieldId 0 is handled; the 0x1 bit it sets matches none of the masks in executeBindings,
    // so the pass does nothing more than executeBindingsOn(costAmount).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags inside the lock means a setModel that runs during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CostsSelectableAdapter.CostViewModel model = mModel;
    String modelAmount = null;
    String modelDate = null;
    float costImagePadding = 0f;
    boolean modelAmountNotNull = false;
    String textModelAmountModelCurrency = null;
    String modelTitle = null;
    boolean modelHasAttachment = false;
    String modelCurrency = null;
    Drawable costImageDrawable = null;
    String modelSalaryCurrency = null;
    boolean modelChecked = false;
    int costImageTint = 0;
    String modelSalaryAmount = null;

    // Entered after setModel (0x2) or invalidateAll (0x4). With a null model every local keeps its
    // default: null strings and checked false, which gives margin_1 padding, claimCost tint and
    // the ic_receipt_none icon.
    if ((dirtyFlags & 0x6L) != 0) {
        if (model != null) {
            // read model.amount
            modelAmount = model.amount;
            // read model.date
            modelDate = model.date;
            // read model.title
            modelTitle = model.title;
            // read model.currency
            modelCurrency = model.currency;
            // read model.salaryCurrency
            modelSalaryCurrency = model.salaryCurrency;
            // read model.checked
            modelChecked = model.checked;
            // read model.salaryAmount
            modelSalaryAmount = model.salaryAmount;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // These bits go into the local copy only; 0x20, set when the row is unchecked, is the
            // bit that opens the hasAttachment block below.
            if (modelChecked) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelChecked) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // read model.checked ? @dimen/activity_margin_small : @dimen/activity_margin_1
        costImagePadding = costImage.getResources().getDimension(modelChecked ? R.dimen.activity_margin_small : R.dimen.activity_margin_1);
        // read model.checked ? @color/highlight : @color/claimCost
        costImageTint = modelChecked ? getColorFromResource(costImage, R.color.highlight) : getColorFromResource(costImage, R.color.claimCost);
        // read model.amount != null
        modelAmountNotNull = modelAmount != null;
        // read AppTextUtils.concat(model.amount, " ", model.currency)
        textModelAmountModelCurrency = AppTextUtils.concat(modelAmount, " ", modelCurrency);
    }
    // Reached only in a model pass with checked false. Example: hasAttachment true gives
    // ic_receipt_secondary_24dp; hasAttachment false, or a null model, gives
    // ic_receipt_none_24dp_base20.
    if ((dirtyFlags & 0x20L) != 0) {
        if (model != null) {
            // read model.hasAttachment
            modelHasAttachment = model.hasAttachment;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (modelHasAttachment) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // read model.hasAttachment ? @drawable/ic_receipt_secondary_24dp : @drawable/ic_receipt_none_24dp_base20
        costImageDrawable = AppCompatResources.getDrawable(costImage.getContext(), modelHasAttachment ? R.drawable.ic_receipt_secondary_24dp : R.drawable.ic_receipt_none_24dp_base20);
    }
    // A checked row replaces the receipt icon with check_circle, and in that case hasAttachment is
    // never read.
    if ((dirtyFlags & 0x6L) != 0) {
        // read model.checked ? @drawable/check_circle : model.hasAttachment ? @drawable/ic_receipt_secondary_24dp : @drawable/ic_receipt_none_24dp_base20
        if (modelChecked) {
            costImageDrawable = AppCompatResources.getDrawable(costImage.getContext(), R.drawable.check_circle);
        }
    } else {
        // Only taken when no model bit is set, and then none of the view setters below run, so
        // this null is never applied.
        costImageDrawable = null;
    }
    // Example: checked true gives activity_margin_small padding, highlight tint and check_circle.
    // costCurrencyAmount gets the text "amount currency" from AppTextUtils.concat, and its
    // visibility from whether amount is non-null. Salary amount and currency go to the included
    // binding.
    if ((dirtyFlags & 0x6L) != 0) {
        this.costAmount.setAmount(modelSalaryAmount);
        this.costAmount.setCurrency(modelSalaryCurrency);
        BindingAdapters.setGoneVisibility(this.costCurrencyAmount, modelAmountNotNull);
        TextViewBindingAdapter.setText(this.costCurrencyAmount, textModelAmountModelCurrency);
        ViewBindingAdapter.setPadding(this.costImage, costImagePadding);
        ImageViewBindingAdapter.setImageDrawable(this.costImage, costImageDrawable);
        TextViewBindingAdapter.setText(this.costSubTitle, modelDate);
        TextViewBindingAdapter.setText(this.costTitle, modelTitle);
        // setImageTintList exists only from API 21, so on older devices the icon is left untinted.
        if (getBuildSdkInt() >= 21) {

            this.costImage.setImageTintList(Converters.convertColorToColorStateList(costImageTint));
        }
    }
    // Only invalidateAll sets 0x4, so the font is applied on the first bind and on later full
    // invalidations, not on every model change.
    if ((dirtyFlags & 0x4L) != 0) {

        this.costAmount.setFontFamily(getRoot().getResources().getString(R.string.font_family_medium));
    }
    // Runs the included binding's pending work in this same pass, after its amount, currency and
    // font were set above.
    executeBindingsOn(costAmount);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): costAmount
      flag 1 (0x2L): model
      flag 2 (0x4L): null
      flag 3 (0x8L): model.checked
      flag 4 (0x10L): model.checked
      flag 5 (0x20L): model.checked
      flag 6 (0x40L): model.checked
      flag 7 (0x80L): model.hasAttachment
      flag 8 (0x100L): model.hasAttachment
      flag 9 (0x200L): model.checked
      flag 10 (0x400L): model.checked
    flag mapping end*/
}
