/*
 * Pushes one SentExpensesPagingAdapter.SentExpenseModel into a six-view row under a root
 * LinearLayout: an item image, three text views and a status icon. setModel sets bit 0x1 and
 * invalidateAll sets 0x2, and both request a rebind. executeBindings snapshots and clears the bits
 * under the lock, and if either bit is set it rewrites every view from the model. Construction
 * ends in invalidateAll, so the first pass fills the row before any model arrives.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSentExpenseBindingImpl extends ListItemSentExpenseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ListItemSentExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots, matching the casts below: 0 is the root, 1 expenseItemImage, 2 the
    // header text, 3 expenseItemSubTitle, 4 the amount text and 5 statusIcon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemSentExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    mboundView0.setTag(null);
    this.expenseItemImage.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    mboundView2.setTag(null);
    this.expenseItemSubTitle.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    mboundView4.setTag(null);
    this.statusIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops a pending 0x1 without harm, since 0x2 alone passes the 0x3 mask and
        // the whole model is read again.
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
    // Only id 121 is accepted, and its value must be a SentExpenseModel or null. Other ids return
    // false without touching state.
    if (121 == variableId) {
      setModel((com.velralin.modules.expense.sent.SentExpensesPagingAdapter.SentExpenseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.velralin.modules.expense.sent.SentExpensesPagingAdapter.SentExpenseModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(121);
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
      // Snapshot and reset happen together so that a setModel during the pass re-marks 0x1 instead
      // of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velralin.modules.expense.sent.SentExpensesPagingAdapter.SentExpenseModel model = mModel;
    int modelIcon = 0;
    int modelStatusIcon = 0;
    java.lang.String modelHeader = null;
    java.lang.String modelDate = null;
    java.lang.String amountWithCurrency = null;
    boolean statusVisible = false;
    // With a null model every local keeps its default. Both icons get resource id 0, the texts get
    // null, and statusVisible is false.
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
            modelIcon = model.icon;
            modelStatusIcon = model.statusIcon;
            modelHeader = model.header;
            modelDate = model.date;
            // Built by string concatenation. If amount prints as 12.5 and currency is EUR, the
            // text is "12.5 EUR". A null reference in either field is written as the text null.
            amountWithCurrency = model.amount + " " + model.currency;
            // The flag is inverted: withoutStatus true leads to false being passed to
            // setGoneVisibility for statusIcon.
            statusVisible = !model.withoutStatus;
        }
        com.velralin.view.BindingAdapters.setImageViewResource(this.expenseItemImage, modelIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelHeader);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseItemSubTitle, modelDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, amountWithCurrency);
        // Resource and visibility are both set on statusIcon on every pass, so a row bound to a
        // new model never keeps the earlier status icon.
        com.velralin.view.BindingAdapters.setImageViewResource(this.statusIcon, modelStatusIcon);
        com.velralin.view.BindingAdapters.setGoneVisibility(this.statusIcon, statusVisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
