/*
 * Concrete binding for list_item_diary_finnish that passes its model to the nested
 * view_diary_finnish binding. setModel registers the model for change notifications as local field
 * 0, sets dirty bit 0x1 and requests a rebind. The nested binding, local field 1, sets bit 0x2
 * when it reports a change. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * into the nested binding, so both behave as one unit. executeBindings hands the model down only
 * when bit 0x1 or 0x4 is set, but it runs the nested binding's pass every time.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;
import com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel;

public class ListItemDiaryFinnishBindingImpl extends ListItemDiaryFinnishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The included layout data has two slots, one for the root and one for the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // Says that the view at index 0 contains the include view_diary_finnish, whose binding goes
    // into slot 1 of the bindings array.
    sIncludes.setIncludes(0, 
      new String[] {"view_diary_finnish"},
      new int[] {1},
      new int[] {R.layout.view_diary_finnish});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Bits: 0x1 is the model, 0x2 is the nested diary binding, and 0x4 means invalidate everything.
   * The word starts with all bits set until the constructor narrows it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemDiaryFinnishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemDiaryFinnishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: index 0 for the model and index 1 for the nested binding,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.velralin.databinding.ViewDiaryFinnishBinding) bindings[1]
        );
    // Links the nested binding to this one so that its changes and pending work are tracked by
    // this binding.
    setContainedBinding(this.diary);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating only this binding would leave the nested views stale, so the nested binding is
    // invalidated as well.
    diary.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Counts as pending if the nested binding has work left, even when this binding's own flags
    // are zero.
    if (diary.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 121 is accepted. Any other id returns false and changes nothing.
    if (121 == variableId) {
      setModel((DiaryMealFinnishModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable DiaryMealFinnishModel Model) {
    // Moves the observation of local field 0 to the new model, so later change events from the old
    // model no longer mark this binding dirty.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so that the nested binding observes on the same lifecycle.
    diary.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field id outside 0 and 1 falls through and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((DiaryMealFinnishModel) object, fieldId);
      case 1 :
        return onChangeDiary((com.velralin.databinding.ViewDiaryFinnishBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(DiaryMealFinnishModel Model, int fieldId) {
    // Only field id 0 marks the model dirty; any other field id returns false and leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDiary(com.velralin.databinding.ViewDiaryFinnishBinding Diary, int fieldId) {
    // Sets bit 0x2. That bit is outside the mask 0x5, so it does not re-send the model to the
    // nested binding.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
      mDirtyFlags = 0;
    }
    // Example: after setModel the word is 0x1, and 0x1 & 0x5 = 0x1, so the model is passed down.
    // If only the diary changed, the word is 0x2, and 0x2 & 0x5 = 0, so the model is not passed
    // down again.
    DiaryMealFinnishModel model = mModel;
    // model changed or everything invalidated
    if ((dirtyFlags & 0x5L) != 0) {
      this.diary.setModel(model);
    }
    // Runs after the model has been set, so the nested pass uses the new value. It runs on every
    // pass, whatever the flags.
    executeBindingsOn(diary);
  }
}
