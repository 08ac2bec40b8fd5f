/*
 * Binds a payslip-details model to a fragment layout whose root hosts error and loading views,
 * with text views, a toolbar title, three title/subtitle rows and two section headers, the last
 * five being included sub-bindings. setModel or invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes those bits, pushes model values and resource titles into
 * the views, and finally runs each nested binding's own pending work. hasPendingBindings,
 * invalidateAll, setLifecycleOwner and executeBindings each walk the same seven nested bindings,
 * so a nested binding added to the layout must be added to all four.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class FragmentPayslipDetailsBindingImpl extends FragmentPayslipDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps into 20 slots (0–19). Each include entry gives the index of the hosting
        // view, the slots its bindings land in and their layout resources; for example, the root
        // at index 0 hosts the error and loading layouts in slots 12 and 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {12, 13},
            new int[] {com.velralin.R.layout.view_error_state,
                com.velralin.R.layout.view_loading_state});
        // View 4 hosts three copies of one title/subtitle layout in slots 9, 10 and 11, which the
        // constructor casts to mboundView4, mboundView41 and mboundView42 in that order;
        // reordering these arrays swaps which row gets which title and subtitle.
        sIncludes.setIncludes(4, 
            new String[] {"view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute"},
            new int[] {9, 10, 11},
            new int[] {com.velralin.R.layout.view_title_subtitle_attribute,
                com.velralin.R.layout.view_title_subtitle_attribute,
                com.velralin.R.layout.view_title_subtitle_attribute});
        sIncludes.setIncludes(5, 
            new String[] {"view_section_header"},
            new int[] {7},
            new int[] {com.velralin.R.layout.view_section_header});
        sIncludes.setIncludes(6, 
            new String[] {"view_section_header"},
            new int[] {8},
            new int[] {com.velralin.R.layout.view_section_header});
        // Views found by resource id rather than by binding tag take the remaining slots 14 to 19;
        // they go to the base constructor but receive no bound values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.appbar_layout, 14);
        sViewsWithIds.put(com.velralin.R.id.collapsing_toolbar_layout, 15);
        sViewsWithIds.put(com.velralin.R.id.ll_header, 16);
        sViewsWithIds.put(com.velralin.R.id.view, 17);
        sViewsWithIds.put(com.velralin.R.id.title, 18);
        sViewsWithIds.put(com.velralin.R.id.toolbar, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView4;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView41;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView42;
    @NonNull
    private final com.velralin.databinding.ViewSectionHeaderBinding mboundView5;
    @NonNull
    private final com.velralin.databinding.ViewSectionHeaderBinding mboundView6;

    /**
     * mapBindings fills the 20-slot array from root using the two static tables, and the private
     * constructor then reads every view out of it by slot number.
     */
    public FragmentPayslipDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPayslipDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching onFieldChange: id 0 is errorView
        // and id 1 is loadingView.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            );
        this.container.setTag(null);
        setContainedBinding(this.errorView);
        this.fieldsContainer.setTag(null);
        setContainedBinding(this.loadingView);
        // These private views and bindings are bound here but not exposed by the base class; their
        // slot numbers must stay in step with the static tables above.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[9];
        setContainedBinding(this.mboundView4);
        this.mboundView41 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[10];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[11];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (com.velralin.databinding.ViewSectionHeaderBinding) bindings[7];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.velralin.databinding.ViewSectionHeaderBinding) bindings[8];
        setContainedBinding(this.mboundView6);
        this.rowsContainer.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so invalidateAll narrows the all-ones flags to
        // 0x8, and the first pass writes both model values and resource titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bit, but 0x8 alone passes both
        // the 0xc and 0x8 tests in executeBindings and every nested binding is invalidated below.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView4.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; after that the first nested binding with
        // pending work returns true, and the result is false only when none has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 121, the id setModel reports through notifyPropertyChanged, is accepted; any
        // other id returns false so callers can see the variable was not consumed.
        boolean variableSet = true;
        if (121 == variableId) {
            setModel((com.velralin.modules.profile.payslips.PayslipDetailsModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.profile.payslips.PayslipDetailsModel Model) {
        // The field is written before bit 0x4 is set, so a pass that sees the bit reads the new
        // model; null is accepted and leaves every model-read value at its null or false default.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to all seven included bindings after this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1 and returns true, and other ids return false
        // without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 are not tested by the value branches of executeBindings;
                    // they keep hasPendingBindings true until the next pass, which rebinds the
                    // nested views through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a setModel during the pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.profile.payslips.PayslipDetailsModel model = mModel;
        java.lang.String ProfilePayslipDetailsModelPayDateTextViewandroidTextString = null;
        boolean modelRowsNull = false;
        java.lang.String modelPaidBy = null;
        java.util.List<com.velralin.modules.profile.payslips.PayslipRowModel> modelRows = null;
        java.lang.String modelBankAccount = null;
        java.lang.String modelEmploymentNo = null;
        boolean modelFieldsNull = false;
        java.lang.String modelRecipientInformation = null;
        java.util.Date modelPayDate = null;
        java.util.List<com.velralin.modules.profile.payslips.PayslipDetailsModel.Field> modelFields = null;

        // 0xc is model (0x4) plus invalidateAll (0x8). After setModel alone the flags are 0x4: 0x4
        // & 0xc is non-zero, so model values rebind, while 0x4 & 0x8 is zero, so titles are not
        // fetched again.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model all fields stay null, so both list checks come out false and
                // the pay-date formatter receives null.
                if (model != null) {
                    // read model.bankAccount
                    modelBankAccount = model.bankAccount;
                    // read model.recipientInformation
                    modelRecipientInformation = model.recipientInformation;
                    // read model.fields
                    modelFields = model.fields;
                    // read model.paidBy
                    modelPaidBy = model.paidBy;
                    // read model.rows
                    modelRows = model.rows;
                    // read model.payDate
                    modelPayDate = model.payDate;
                    // read model.employmentNo
                    modelEmploymentNo = model.employmentNo;
                }


                // read model.fields != null
                modelFieldsNull = (modelFields) != (null);
                // read model.rows != null
                modelRowsNull = (modelRows) != (null);
                // read DateFormatter.formatDateShortMonthFullYearFull(model.payDate)
                ProfilePayslipDetailsModelPayDateTextViewandroidTextString = com.velralin.utils.DateFormatter.formatDateShortMonthFullYearFull(modelPayDate);
        }
        // One formatted pay date feeds both mboundView1 and toolbarTitle; fieldsContainer and
        // rowsContainer get true only when model.fields or model.rows is non-null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.fieldsContainer, modelFieldsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ProfilePayslipDetailsModelPayDateTextViewandroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelBankAccount);
            this.mboundView4.setSubtitle(modelEmploymentNo);
            this.mboundView41.setSubtitle(modelRecipientInformation);
            this.mboundView42.setSubtitle(modelPaidBy);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.rowsContainer, modelRowsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, ProfilePayslipDetailsModelPayDateTextViewandroidTextString);
        }
        // Titles depend on nothing in the model, so only the invalidateAll bit refreshes them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setTitle(getRoot().getResources().getString(R.string.profile_payslip_label_employment_id));
            this.mboundView41.setTitle(getRoot().getResources().getString(R.string.profile_payslip_label_recipient));
            this.mboundView42.setTitle(getRoot().getResources().getString(R.string.profile_payslip_label_paid_by));
            this.mboundView5.setTitle(getRoot().getResources().getString(R.string.profile_payslip_label_summary));
            this.mboundView6.setTitle(getRoot().getResources().getString(R.string.profile_payslip_label_information));
        }
        // Nested bindings run last, after their subtitles and titles were set above, so those
        // values are written in this same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
