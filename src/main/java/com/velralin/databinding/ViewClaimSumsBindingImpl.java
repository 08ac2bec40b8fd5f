/*
 * Binds an ExpenseSumsViewModel to the claim sums layout and keeps the four section containers and
 * headers in step with its LiveData. Each change source sets a bit in mDirtyFlags: setViewModel,
 * invalidateAll, or onFieldChange, which receives callbacks from the LiveData observers registered
 * in executeBindings. requestRebind then schedules executeBindings, which takes and clears the
 * flags, rereads only the LiveData whose mask bits are set, pushes values into the included
 * bindings and flushes them. The five included bindings come from sIncludes and receive the same
 * lifecycle owner and invalidation as this binding.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;

public class ViewClaimSumsBindingImpl extends ViewClaimSumsBinding {

  /**
   * Describes the includes per parent slot: the root (slot 0) includes view_section_header at slot
   * 6, and the containers in slots 2 through 5 each include a sums_header at slots 7 through 10.
   * 11 is the total slot count passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"view_section_header"},
        new int[] {6},
        new int[] {R.layout.view_section_header});
    sIncludes.setIncludes(2, 
        new String[] {"sums_header"},
        new int[] {7},
        new int[] {R.layout.sums_header});
    sIncludes.setIncludes(3, 
        new String[] {"sums_header"},
        new int[] {8},
        new int[] {R.layout.sums_header});
    sIncludes.setIncludes(4, 
        new String[] {"sums_header"},
        new int[] {9},
        new int[] {R.layout.sums_header});
    sIncludes.setIncludes(5, 
        new String[] {"sums_header"},
        new int[] {10},
        new int[] {R.layout.sums_header});
    // No views are looked up by id; every reference this class keeps comes from tagged or included
    // slots.
    sViewsWithIds = null;
  }

  /**
   * Bit map of what needs rebinding. 0x1, 0x2, 0x40 and 0x80 are header changes, 0x4 is the sums
   * LiveData, and 0x8, 0x10, 0x20 and 0x100 are the four expanded flags. 0x200 marks a new view
   * model and 0x400 a full invalidation. Every read and write in the methods below is under
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  private final ViewSectionHeaderBinding mboundView0;

  /**
   * Root LinearLayout from slot 0, kept so its tag can be cleared.
   */
  private final LinearLayout mboundView01;

  /**
   * Text view in slot 1 whose visibility follows expenseSums.isEmpty() in executeBindings.
   */
  private final AppCompatTextView mboundView1;

  public ViewClaimSumsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewClaimSumsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping for the base fields: containers allowances 2, expense 3, representation 4 and
    // drive 5, with headers 7, 8, 9 and 10. 9 is the number of observable local fields, matching
    // cases 0 through 8 of onFieldChange.
    super(bindingComponent, root, 9,
        (android.widget.LinearLayout) bindings[2], (com.velralin.databinding.SumsHeaderBinding) bindings[7],
        (android.widget.LinearLayout) bindings[5], (com.velralin.databinding.SumsHeaderBinding) bindings[10],
        (android.widget.LinearLayout) bindings[3], (com.velralin.databinding.SumsHeaderBinding) bindings[8],
        (android.widget.LinearLayout) bindings[4], (com.velralin.databinding.SumsHeaderBinding) bindings[9]
        );
    // Clearing tags removes the binding markers left on the layout views. setContainedBinding
    // links each include to this binding, so a rebind request from the child is routed through
    // this parent.
    this.allowances.setTag(null);
    setContainedBinding(this.allowancesHeader);
    this.drive.setTag(null);
    setContainedBinding(this.driveHeader);
    this.expense.setTag(null);
    setContainedBinding(this.expenseHeader);
    this.mboundView0 = (com.velralin.databinding.ViewSectionHeaderBinding) bindings[6];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.representation.setTag(null);
    setContainedBinding(this.representationHeader);
    // setRootTag lets bind lookups map the root back to this instance; invalidateAll then
    // schedules the first full binding pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns the full-invalidation bit alone rather than OR-ing it in. 0x400 is part of every mask
   * tested in executeBindings, so one pass rereads all LiveData and also sets the static titles
   * and icons. Children are invalidated separately because they track their own pending state.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x400L;
    }
    mboundView0.invalidateAll();
    allowancesHeader.invalidateAll();
    expenseHeader.invalidateAll();
    representationHeader.invalidateAll();
    driveHeader.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding has any dirty bit or any of the five included bindings
   * does; the lock covers only the read of this binding's own flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (allowancesHeader.hasPendingBindings()) {
        return true;
    }
    if (expenseHeader.hasPendingBindings()) {
        return true;
    }
    if (representationHeader.hasPendingBindings()) {
        return true;
    }
    if (driveHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Accepts only variable id 171, the same id that setViewModel announces through
   * notifyPropertyChanged. Any other id returns false, so callers can tell the variable does not
   * belong to this layout; a wrong object type for that id fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (171 == variableId) {
      setViewModel((com.velralin.modules.claims.details.ExpenseSumsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets 0x200, which is in every LiveData mask, so the next pass drops observers of the old
   * model's LiveData and registers those of the new one. A null model leaves all LiveData null and
   * clears the registrations.
   */
  public void setViewModel(@Nullable com.velralin.modules.claims.details.ExpenseSumsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(171);
    super.requestRebind();
  }

  /**
   * Forwarding to each include matters because every binding observes its own LiveData against the
   * owner it was given.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    this.allowancesHeader.setLifecycleOwner(lifecycleOwner);
    this.expenseHeader.setLifecycleOwner(lifecycleOwner);
    this.representationHeader.setLifecycleOwner(lifecycleOwner);
    this.driveHeader.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Routes observer callbacks by the local field id used at registration. Ids 2, 3, 4, 5 and 8 are
   * the LiveData slots registered in executeBindings, and the remaining ids map to header
   * bindings. An unknown id returns false, meaning nothing was marked dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeExpenseHeader((com.velralin.databinding.SumsHeaderBinding) object, fieldId);
      case 1 :
        return onChangeDriveHeader((com.velralin.databinding.SumsHeaderBinding) object, fieldId);
      case 2 :
        return onChangeViewModelExpenseSums((androidx.lifecycle.LiveData<com.velralin.view.models.ClaimSumsViewModel>) object, fieldId);
      case 3 :
        return onChangeViewModelIsAllowancesExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelIsExpensesExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelIsMileagesExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeAllowancesHeader((com.velralin.databinding.SumsHeaderBinding) object, fieldId);
      case 7 :
        return onChangeRepresentationHeader((com.velralin.databinding.SumsHeaderBinding) object, fieldId);
      case 8 :
        return onChangeViewModelIsRepresentationsExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler marks its bit only for field id 0, the id a whole-value change reports. It then
   * returns true so the base class schedules a rebind; other field ids are ignored.
   */
  private boolean onChangeExpenseHeader(com.velralin.databinding.SumsHeaderBinding ExpenseHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDriveHeader(com.velralin.databinding.SumsHeaderBinding DriveHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x4, which executeBindings tests through 0x604 to reread all amounts and the currency.
   */
  private boolean onChangeViewModelExpenseSums(androidx.lifecycle.LiveData<com.velralin.view.models.ClaimSumsViewModel> ViewModelExpenseSums, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsAllowancesExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAllowancesExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsExpensesExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsExpensesExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsMileagesExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMileagesExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAllowancesHeader(com.velralin.databinding.SumsHeaderBinding AllowancesHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRepresentationHeader(com.velralin.databinding.SumsHeaderBinding RepresentationHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsRepresentationsExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRepresentationsExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Swapping the flags to zero under the lock means a change arriving while this runs sets fresh
   * bits for the next pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelExpenseSumsExpensesAmount = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExpensesExpanded = null;
    java.lang.String viewModelExpenseSumsCurrency = null;
    java.lang.String viewModelExpenseSumsAllowancesAmount = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRepresentationsExpanded = null;
    boolean viewModelExpenseSumsIsEmpty = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMileagesExpanded = null;
    boolean viewModelExpenseSumsIsAllowancesNotEmpty = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAllowancesExpanded = null;
    java.lang.String viewModelExpenseSumsRepresentationsAmount = null;
    com.velralin.view.models.ClaimSumsViewModel viewModelExpenseSums = null;
    boolean viewModelExpenseSumsIsExpensesNotEmpty = false;
    androidx.lifecycle.LiveData<com.velralin.view.models.ClaimSumsViewModel> viewModelExpenseSums1 = null;
    com.velralin.modules.claims.details.ExpenseSumsViewModel viewModel = mViewModel;
    java.lang.String viewModelExpenseSumsMileagesAmount = null;
    boolean viewModelExpenseSumsIsMileagesNotEmpty = false;
    boolean viewModelExpenseSumsIsRepresentationsNotEmpty = false;

    // 0x73c is the union of the LiveData masks 0x604, 0x608, 0x610, 0x620 and 0x700, so this outer
    // check skips all reads when only header bits such as 0x1 or 0x40 are set.
    if ((dirtyFlags & 0x73cL) != 0) {


      if ((dirtyFlags & 0x604L) != 0) {

          if (viewModel != null) {
            // read viewModel.expenseSums
            viewModelExpenseSums1 = viewModel.getExpenseSums();
          }
        // Registration runs even when the LiveData is null, which drops any observer left from an
        // earlier model. Slot 2 here must match case 2 of onFieldChange.
        updateLiveDataRegistration(2, viewModelExpenseSums1);


        if (viewModelExpenseSums1 != null) {
          // read viewModel.expenseSums.getValue()
          viewModelExpenseSums = viewModelExpenseSums1.getValue();
        }


        // With no sums value, every amount stays null and isEmpty stays false. TextUtils.isEmpty
        // treats null as empty, so all four not-empty flags come out false.
        if (viewModelExpenseSums != null) {
          // read viewModel.expenseSums.isEmpty()
          viewModelExpenseSumsIsEmpty = viewModelExpenseSums.isEmpty();
          // read viewModel.expenseSums.expensesAmount
          viewModelExpenseSumsExpensesAmount = viewModelExpenseSums.expensesAmount;
          // read viewModel.expenseSums.representationsAmount
          viewModelExpenseSumsRepresentationsAmount = viewModelExpenseSums.representationsAmount;
          // read viewModel.expenseSums.mileagesAmount
          viewModelExpenseSumsMileagesAmount = viewModelExpenseSums.mileagesAmount;
          // read viewModel.expenseSums.currency
          viewModelExpenseSumsCurrency = viewModelExpenseSums.currency;
          // read viewModel.expenseSums.allowancesAmount
          viewModelExpenseSumsAllowancesAmount = viewModelExpenseSums.allowancesAmount;
        }

        // read !viewModel.expenseSums.expensesAmount.empty
        viewModelExpenseSumsIsExpensesNotEmpty = !android.text.TextUtils.isEmpty(viewModelExpenseSumsExpensesAmount);
        // read !viewModel.expenseSums.representationsAmount.empty
        viewModelExpenseSumsIsRepresentationsNotEmpty = !android.text.TextUtils.isEmpty(viewModelExpenseSumsRepresentationsAmount);
        // read !viewModel.expenseSums.mileagesAmount.empty
        viewModelExpenseSumsIsMileagesNotEmpty = !android.text.TextUtils.isEmpty(viewModelExpenseSumsMileagesAmount);
        // read !viewModel.expenseSums.allowancesAmount.empty
        viewModelExpenseSumsIsAllowancesNotEmpty = !android.text.TextUtils.isEmpty(viewModelExpenseSumsAllowancesAmount);
      }
      if ((dirtyFlags & 0x608L) != 0) {

          if (viewModel != null) {
            // read viewModel.isAllowancesExpanded
            viewModelIsAllowancesExpanded = viewModel.getIsAllowancesExpanded();
          }
        // Registers slot 3, so later allowance expand changes arrive as case 3 and set 0x8.
        updateLiveDataRegistration(3, viewModelIsAllowancesExpanded);


        if (viewModelIsAllowancesExpanded != null) {
          // read viewModel.isAllowancesExpanded.getValue()
          viewModelIsAllowancesExpanded.getValue();
        }
      }
      if ((dirtyFlags & 0x610L) != 0) {

          if (viewModel != null) {
            // read viewModel.isExpensesExpanded
            viewModelIsExpensesExpanded = viewModel.getIsExpensesExpanded();
          }
        updateLiveDataRegistration(4, viewModelIsExpensesExpanded);


        if (viewModelIsExpensesExpanded != null) {
          // read viewModel.isExpensesExpanded.getValue()
          viewModelIsExpensesExpanded.getValue();
        }
      }
      if ((dirtyFlags & 0x620L) != 0) {

          if (viewModel != null) {
            // read viewModel.isMileagesExpanded
            viewModelIsMileagesExpanded = viewModel.getIsMileagesExpanded();
          }
        updateLiveDataRegistration(5, viewModelIsMileagesExpanded);


        if (viewModelIsMileagesExpanded != null) {
          // read viewModel.isMileagesExpanded.getValue()
          viewModelIsMileagesExpanded.getValue();
        }
      }
      if ((dirtyFlags & 0x700L) != 0) {

          if (viewModel != null) {
            // read viewModel.isRepresentationsExpanded
            viewModelIsRepresentationsExpanded = viewModel.getIsRepresentationsExpanded();
          }
        updateLiveDataRegistration(8, viewModelIsRepresentationsExpanded);


        if (viewModelIsRepresentationsExpanded != null) {
          // read viewModel.isRepresentationsExpanded.getValue()
          viewModelIsRepresentationsExpanded.getValue();
        }
      }
    }
    // Example: if only expenseSums emitted, dirtyFlags is 0x4, so this block and the outer read
    // run, while the 0x400 and expanded blocks are skipped. The currency from the single sums
    // value is shared by all four headers.
    if ((dirtyFlags & 0x604L) != 0) {

      com.velralin.view.BindingAdapters.setGoneVisibility(this.allowances, viewModelExpenseSumsIsAllowancesNotEmpty);
      this.allowancesHeader.setCount(viewModelExpenseSumsAllowancesAmount);
      this.allowancesHeader.setCurrency(viewModelExpenseSumsCurrency);
      com.velralin.view.BindingAdapters.setGoneVisibility(this.drive, viewModelExpenseSumsIsMileagesNotEmpty);
      this.driveHeader.setCount(viewModelExpenseSumsMileagesAmount);
      this.driveHeader.setCurrency(viewModelExpenseSumsCurrency);
      com.velralin.view.BindingAdapters.setGoneVisibility(this.expense, viewModelExpenseSumsIsExpensesNotEmpty);
      this.expenseHeader.setCount(viewModelExpenseSumsExpensesAmount);
      this.expenseHeader.setCurrency(viewModelExpenseSumsCurrency);
      // This text view takes the isEmpty flag, while each section container takes its own
      // amount-is-not-empty flag.
      com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView1, viewModelExpenseSumsIsEmpty);
      com.velralin.view.BindingAdapters.setGoneVisibility(this.representation, viewModelExpenseSumsIsRepresentationsNotEmpty);
      this.representationHeader.setCount(viewModelExpenseSumsRepresentationsAmount);
      this.representationHeader.setCurrency(viewModelExpenseSumsCurrency);
    }
    // Titles and icons depend on no variable, so they are set only after invalidateAll. Drawables
    // come through AppCompatResources using the root's context.
    if ((dirtyFlags & 0x400L) != 0) {
      this.allowancesHeader.setImageResource(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_account_balance_black));
      this.allowancesHeader.setTitle(getRoot().getResources().getString(R.string.claim_details_allowances));
      this.driveHeader.setImageResource(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_drive_eta_base_24dp));
      this.driveHeader.setTitle(getRoot().getResources().getString(R.string.claim_details_drives));
      this.expenseHeader.setImageResource(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_receipt_base_24dp));
      this.expenseHeader.setTitle(getRoot().getResources().getString(R.string.claim_details_expenses));
      this.mboundView0.setTitle(getRoot().getResources().getString(R.string.claim_details_sums));
      this.representationHeader.setImageResource(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_receipt_base_24dp));
      this.representationHeader.setTitle(getRoot().getResources().getString(R.string.claim_details_representation_expenses));
    }
    // Each header receives the LiveData object itself, and each branch uses the same mask that
    // guarded its registration above.
    if ((dirtyFlags & 0x608L) != 0) {

      this.allowancesHeader.setIsExpanded(viewModelIsAllowancesExpanded);
    }
    if ((dirtyFlags & 0x620L) != 0) {

      this.driveHeader.setIsExpanded(viewModelIsMileagesExpanded);
    }
    if ((dirtyFlags & 0x610L) != 0) {

      this.expenseHeader.setIsExpanded(viewModelIsExpensesExpanded);
    }
    if ((dirtyFlags & 0x700L) != 0) {

      this.representationHeader.setIsExpanded(viewModelIsRepresentationsExpanded);
    }
    // Children run last, so the values just pushed into the included bindings are applied in this
    // same pass.
    executeBindingsOn(mboundView0);
    executeBindingsOn(allowancesHeader);
    executeBindingsOn(expenseHeader);
    executeBindingsOn(representationHeader);
    executeBindingsOn(driveHeader);
  }
}
