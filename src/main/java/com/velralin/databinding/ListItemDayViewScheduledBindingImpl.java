/*
 * Concrete binding for list_item_day_view_scheduled. The public constructor has mapBindings
 * collect the root and three id-matched TextViews into a four-slot array; the private constructor
 * hands those views to the base fields and keeps its own root reference. A single dirty-flag word
 * records pending work: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it. setVariable routes variable ids to the two setters, which
 * only store their values.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemDayViewScheduledBindingImpl extends ListItemDayViewScheduledBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 3
    // hold title, subtitle and description.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
    sViewsWithIds.put(R.id.description, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set, so the binding counts as pending before the constructor's invalidateAll
   * narrows the word to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemDayViewScheduledBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemDayViewScheduledBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order (description, subtitle, title), which is
    // why slots 3, 2 and 1 are read in that order.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first binding pass, so hasPendingBindings returns true until executeBindings runs.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for ids 154 and 60. Any other id changes nothing and returns false, so the
    // caller can tell the variable does not belong to this layout. A value of the wrong type fails
    // the cast with ClassCastException.
    if (154 == variableId) {
      setTitle((String) variable);
    }
    else if (60 == variableId) {
      setGoneVisibility((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
  }

  public void setGoneVisibility(@Nullable Boolean GoneVisibility) {
    this.mGoneVisibility = GoneVisibility;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written here; the pass only resets the pending flags to zero.
      mDirtyFlags = 0;
    }
  }
}
