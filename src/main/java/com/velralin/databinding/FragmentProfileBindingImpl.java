/*
 * Binds a profile screen: five variables (a header model, a person record and three FAB enable
 * flags) are pushed into twelve included bindings, three floating action buttons and a toolbar.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind, while whole-object changes in seven of the included bindings reach onFieldChange and set
 * lower bits. executeBindings later copies and clears the flags, recomputes only the values whose
 * bits are set, writes them to the views and then runs each include's pending work. invalidateAll
 * sets bit 0x1000, which every mask in executeBindings contains, so the first pass after
 * construction writes everything.
 */
package com.velralin.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.BR;
import com.velralin.R;
import com.velralin.db.entities.PersonFull;
import com.velralin.view.models.ProfileToolbarViewModel;

/**
 * Implements the abstract profile binding; the five row fields below are the attribute rows that
 * are not passed to the superclass constructor, while every other view and include arrives through
 * that constructor.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array that mapBindings fills: each index named below is a
        // slot in it, and 20 must stay one past the highest slot used (19).
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Includes directly under the root view (slot 0): the error state layout lands in slot 17
        // and the loading state layout in slot 18.
        sIncludes.setIncludes(0, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {17, 18},
            new int[] {com.velralin.R.layout.view_error_state,
                com.velralin.R.layout.view_loading_state});
        // The collapsing toolbar (slot 1) holds the profile toolbar include, stored in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"view_profile_toolbar"},
            new int[] {7},
            new int[] {com.velralin.R.layout.view_profile_toolbar});
        // The container (slot 3) holds nine copies of the same attribute-row layout in slots 8–16;
        // each slot gets its own binding object, so the slot a field reads in the constructor
        // decides which row shows which value.
        sIncludes.setIncludes(3, 
            new String[] {"view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute"},
            new int[] {8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {com.velralin.R.layout.view_title_subtitle_attribute, com.velralin.R.layout.view_title_subtitle_attribute,
                com.velralin.R.layout.view_title_subtitle_attribute, com.velralin.R.layout.view_title_subtitle_attribute,
                com.velralin.R.layout.view_title_subtitle_attribute, com.velralin.R.layout.view_title_subtitle_attribute,
                com.velralin.R.layout.view_title_subtitle_attribute, com.velralin.R.layout.view_title_subtitle_attribute,
                com.velralin.R.layout.view_title_subtitle_attribute});
        // Views located by resource id rather than by a binding tag; the app bar is stored in slot
        // 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Slot 8; like the other four row fields here, it is linked as a contained binding in the
     * constructor and included in the cascades in invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings.
     */
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding departmentView;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding costCentreView;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding workplaceView;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding employeeNoView;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding companyView;

    /**
     * mapBindings walks the root once and fills the 20-slot array, which the private constructor
     * then casts slot by slot; a slot whose object is not of the cast type throws
     * ClassCastException.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, matching the seven observed includes that onFieldChange
        // dispatches as ids 0–6.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[12]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[18]
            , (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[9]
            , (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[10]
            , (com.velralin.databinding.ViewProfileToolbarBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[11]
            );
        // Clearing the tag drops the marker mapBindings used to find this view, so the tag is free
        // again.
        this.collapsingToolbarLayout.setTag(null);
        this.container.setTag(null);
        // setContainedBinding links an included binding to this one as its parent; all twelve
        // includes are linked, the five row fields just after they are assigned below.
        setContainedBinding(this.email);
        setContainedBinding(this.errorView);
        this.fabEmail.setTag(null);
        this.fabPhone.setTag(null);
        this.fabSms.setTag(null);
        setContainedBinding(this.loadingView);
        setContainedBinding(this.manager);
        // The root and the five row bindings are assigned only after super returns because they
        // are fields of this class, not of the superclass.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.departmentView = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[8];
        setContainedBinding(this.departmentView);
        this.costCentreView = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[13];
        setContainedBinding(this.costCentreView);
        this.workplaceView = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[14];
        setContainedBinding(this.workplaceView);
        this.employeeNoView = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[15];
        setContainedBinding(this.employeeNoView);
        this.companyView = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[16];
        setContainedBinding(this.companyView);
        setContainedBinding(this.mobilePhone);
        setContainedBinding(this.profileToolbar);
        this.toolbar.setTag(null);
        setContainedBinding(this.workPhone);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass; until it runs the views show only what the layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits collapse to 0x1000, and since
                // every mask in executeBindings includes 0x1000 the next pass still recomputes
                // everything.
                mDirtyFlags = 0x1000L;
        }
        // Each of the twelve included bindings is invalidated too, so their own views are fully
        // rewritten on the next pass.
        profileToolbar.invalidateAll();
        departmentView.invalidateAll();
        manager.invalidateAll();
        mobilePhone.invalidateAll();
        workPhone.invalidateAll();
        email.invalidateAll();
        costCentreView.invalidateAll();
        workplaceView.invalidateAll();
        employeeNoView.invalidateAll();
        companyView.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this object's flags is locked; the checks then go through the twelve
        // includes in order and stop at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileToolbar.hasPendingBindings()) {
            return true;
        }
        if (departmentView.hasPendingBindings()) {
            return true;
        }
        if (manager.hasPendingBindings()) {
            return true;
        }
        if (mobilePhone.hasPendingBindings()) {
            return true;
        }
        if (workPhone.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (costCentreView.hasPendingBindings()) {
            return true;
        }
        if (workplaceView.hasPendingBindings()) {
            return true;
        }
        if (employeeNoView.hasPendingBindings()) {
            return true;
        }
        if (companyView.hasPendingBindings()) {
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

    /**
     * Dispatches by variable id; each id is the one the matching setter passes to
     * notifyPropertyChanged. A value of the wrong type for a known id throws ClassCastException,
     * while an unknown id changes nothing and returns false so the caller can tell the variable is
     * not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setHeaderModel((ProfileToolbarViewModel) variable);
        }
        else if (144 == variableId) {
            setSmsFabEnabled((Boolean) variable);
        }
        else if (47 == variableId) {
            setEmailFabEnabled((Boolean) variable);
        }
        else if (130 == variableId) {
            setPhoneFabEnabled((Boolean) variable);
        }
        else if (129 == variableId) {
            setPerson((PersonFull) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter takes the same steps: store the value (null allowed), OR its own bit under the
     * lock (header 0x80, SMS 0x100, email 0x200, phone 0x400, person 0x800), notify observers of
     * its variable id, then request a rebind. Setting the same value again still marks it dirty
     * and rebinds.
     */
    @Override
    public void setHeaderModel(@Nullable ProfileToolbarViewModel HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setSmsFabEnabled(@Nullable Boolean SmsFabEnabled) {
        this.mSmsFabEnabled = SmsFabEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setEmailFabEnabled(@Nullable Boolean EmailFabEnabled) {
        this.mEmailFabEnabled = EmailFabEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPhoneFabEnabled(@Nullable Boolean PhoneFabEnabled) {
        this.mPhoneFabEnabled = PhoneFabEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable PersonFull Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to all twelve includes as well, so they observe data against the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        profileToolbar.setLifecycleOwner(lifecycleOwner);
        departmentView.setLifecycleOwner(lifecycleOwner);
        manager.setLifecycleOwner(lifecycleOwner);
        mobilePhone.setLifecycleOwner(lifecycleOwner);
        workPhone.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        costCentreView.setLifecycleOwner(lifecycleOwner);
        workplaceView.setLifecycleOwner(lifecycleOwner);
        employeeNoView.setLifecycleOwner(lifecycleOwner);
        companyView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed include reports a change; local ids 0–6 are the fields counted in
     * the constructor, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeManager((com.velralin.databinding.ViewTitleSubtitleAttributeBinding) object, fieldId);
            case 2 :
                return onChangeWorkPhone((com.velralin.databinding.ViewTitleSubtitleAttributeBinding) object, fieldId);
            case 3 :
                return onChangeProfileToolbar((com.velralin.databinding.ViewProfileToolbarBinding) object, fieldId);
            case 4 :
                return onChangeEmail((com.velralin.databinding.ViewTitleSubtitleAttributeBinding) object, fieldId);
            case 5 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 6 :
                return onChangeMobilePhone((com.velralin.databinding.ViewTitleSubtitleAttributeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false. The
     * six handlers below repeat this with bits 0x2 through 0x40. No mask in executeBindings tests
     * these low bits, so a pass they cause only re-runs the includes' own pending work.
     */
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManager(com.velralin.databinding.ViewTitleSubtitleAttributeBinding Manager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkPhone(com.velralin.databinding.ViewTitleSubtitleAttributeBinding WorkPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileToolbar(com.velralin.databinding.ViewProfileToolbarBinding ProfileToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(com.velralin.databinding.ViewTitleSubtitleAttributeBinding Email, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobilePhone(com.velralin.databinding.ViewTitleSubtitleAttributeBinding MobilePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter running during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals; a value set after this point is picked up by the
        // next pass.
        com.velralin.view.models.ProfileToolbarViewModel headerModel = mHeaderModel;
        java.lang.Boolean smsFabEnabled = mSmsFabEnabled;
        java.lang.Boolean emailFabEnabled = mEmailFabEnabled;
        java.lang.Boolean phoneFabEnabled = mPhoneFabEnabled;
        com.velralin.db.entities.PersonFull person = mPerson;
        SpannableStringBuilder headerModelTitle = null;
        java.lang.String managerSubtitle = null;
        java.lang.String personMobilePhone = null;
        java.lang.String personLocation = null;
        java.lang.String personManagerFirstName = null;
        java.lang.String personEmail = null;
        java.lang.String personEmployeeNo = null;
        java.lang.String personDepartment = null;
        java.lang.String departmentSubtitle = null;
        java.lang.String emailSubtitle = null;
        java.lang.String mobilePhoneSubtitle = null;
        java.lang.String locationSubtitle = null;
        java.lang.String employeeNoSubtitle = null;
        java.lang.String companySubtitle = null;
        java.lang.String workPhoneSubtitle = null;
        java.lang.String personCostCentre = null;
        java.lang.String costCentreSubtitle = null;
        java.lang.String personManagerLastName = null;
        java.lang.String personCompany = null;
        java.lang.String personWorkPhone = null;
        // Defaults for values whose block is skipped; each value is written to a view only under
        // the same mask that computes it, so a default never reaches a view.
        int emailSubtitleColor = 0;
        int workPhoneSubtitleColor = 0;
        int mobilePhoneSubtitleColor = 0;
        boolean hasEmployeeNo = false;
        boolean isSmsFabEnabled = false;
        boolean isEmailFabEnabled = false;
        boolean isCallFabEnabled = false;

        // 0x1080 is the header bit 0x80 plus the full-rebind bit 0x1000; a null header model
        // leaves the title null, and that null is later set on the toolbar.
        if ((dirtyFlags & 0x1080L) != 0) {
                if (headerModel != null) {
                    // read headerModel.title
                    headerModelTitle = headerModel.title;
                }
        }
        if ((dirtyFlags & 0x1100L) != 0) {
                // read smsFabEnabled
                isSmsFabEnabled = androidx.databinding.ViewDataBinding.safeUnbox(smsFabEnabled);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
                // read emailFabEnabled
                isEmailFabEnabled = androidx.databinding.ViewDataBinding.safeUnbox(emailFabEnabled);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
                // read phoneFabEnabled
                isCallFabEnabled = androidx.databinding.ViewDataBinding.safeUnbox(phoneFabEnabled);
        }
        // Example: after only setPerson, dirtyFlags is 0x800, so this block and the subtitle
        // writes run while the title block (0x1000) and the FAB blocks stay skipped.
        if ((dirtyFlags & 0x1800L) != 0) {
                // With a null person every field stays null, and the text helpers below are still
                // called on those nulls.
                if (person != null) {
                    // read person.employeeNo
                    personEmployeeNo = person.employeeNo;
                    // read person.department
                    personDepartment = person.department;
                    // read person.managerFirstName
                    personManagerFirstName = person.managerFirstName;
                    // read person.email
                    personEmail = person.email;
                    // read person.company
                    personCompany = person.company;
                    // read person.location
                    personLocation = person.location;
                    // read person.workPhone
                    personWorkPhone = person.workPhone;
                    // read person.managerLastName
                    personManagerLastName = person.managerLastName;
                    // read person.mobilePhone
                    personMobilePhone = person.mobilePhone;
                    // read person.costCentre
                    personCostCentre = person.costCentre;
                }
                boolean personEmployeeNoIsEmpty = com.velralin.utils.AppTextUtils.isEmpty(personEmployeeNo);
                // Each plain row asks firstNotEmptyString for the field with "-" as the second
                // choice.
                employeeNoSubtitle = com.velralin.utils.AppTextUtils.firstNotEmptyString(personEmployeeNo, "-");
                departmentSubtitle = com.velralin.utils.AppTextUtils.firstNotEmptyString(personDepartment, "-");
                boolean personEmailIsEmpty = com.velralin.utils.AppTextUtils.isEmpty(personEmail);
                emailSubtitle = com.velralin.utils.AppTextUtils.firstNotEmptyString(personEmail, "-");
                companySubtitle = com.velralin.utils.AppTextUtils.firstNotEmptyString(personCompany, "-");
                locationSubtitle = com.velralin.utils.AppTextUtils.firstNotEmptyString(personLocation, "-");
                workPhoneSubtitle = com.velralin.utils.AppTextUtils.firstNotEmptyString(personWorkPhone, "-");
                boolean personWorkPhoneIsEmpty = com.velralin.utils.AppTextUtils.isEmpty(personWorkPhone);
                // The manager row is built from first and last name together instead of using the
                // "-" fallback.
                managerSubtitle = com.velralin.view.models.PersonViewModel.createFullNameString(personManagerFirstName, personManagerLastName);
                mobilePhoneSubtitle = com.velralin.utils.AppTextUtils.firstNotEmptyString(personMobilePhone, "-");
                boolean personMobilePhoneIsEmpty = com.velralin.utils.AppTextUtils.isEmpty(personMobilePhone);
                costCentreSubtitle = com.velralin.utils.AppTextUtils.firstNotEmptyString(personCostCentre, "-");
                // hasEmployeeNo is the only presence flag kept outside this block; it is passed to
                // setGoneVisibility on the employee number row.
                hasEmployeeNo = !personEmployeeNoIsEmpty;
                boolean hasEmail = !personEmailIsEmpty;
                boolean hasWorkPhone = !personWorkPhoneIsEmpty;
                boolean hasMobilePhone = !personMobilePhoneIsEmpty;
            // flags for the subtitle colour branches
            if ((dirtyFlags & 0x1800L) != 0) {
                // Records which colour branch each row took as one of a pair of bits, on the local
                // copy only; mDirtyFlags is not touched.
                dirtyFlags |= hasEmail ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1800L) != 0) {
                dirtyFlags |= hasWorkPhone ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x1800L) != 0) {
                dirtyFlags |= hasMobilePhone ? 0x10000L : 0x8000L;
            }
                // filled values are highlighted, missing ones use the general text colour
                emailSubtitleColor = hasEmail
                        ? androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.secondary)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.generalTypography);
                // Same rule for both phone rows: the secondary colour when the number is
                // non-empty, the general text colour otherwise.
                workPhoneSubtitleColor = hasWorkPhone
                        ? androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.secondary)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.generalTypography);
                mobilePhoneSubtitleColor = hasMobilePhone
                        ? androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.secondary)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.generalTypography);
        }
        // Titles come from string resources and are written only on a full rebind, never on a
        // variable change; the manager row's subtitle colour is fixed here too because no variable
        // changes it.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.email.setTitle(getRoot().getResources().getString(R.string.people_profile_label_email));
            this.manager.setTitle(getRoot().getResources().getString(R.string.people_profile_label_manager));
            this.manager.setSubtitleColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.secondary));
            this.departmentView.setTitle(getRoot().getResources().getString(R.string.people_profile_label_department));
            this.costCentreView.setTitle(getRoot().getResources().getString(R.string.time_event_form_cost_centre_label));
            this.workplaceView.setTitle(getRoot().getResources().getString(R.string.time_event_form_workplace_label));
            this.employeeNoView.setTitle(getRoot().getResources().getString(R.string.people_profile_label_employee_no));
            this.companyView.setTitle(getRoot().getResources().getString(R.string.people_profile_label_company));
            this.mobilePhone.setTitle(getRoot().getResources().getString(R.string.profile_account_label_mobile_phone));
            this.workPhone.setTitle(getRoot().getResources().getString(R.string.profile_account_label_work_phone));
        }
        // All person-derived values are written together; besides the manager's fixed colour
        // above, only the email and phone rows receive a subtitle colour from this binding.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.email.setSubtitle(emailSubtitle);
            this.email.setSubtitleColor(emailSubtitleColor);
            this.manager.setSubtitle(managerSubtitle);
            this.departmentView.setSubtitle(departmentSubtitle);
            this.costCentreView.setSubtitle(costCentreSubtitle);
            this.workplaceView.setSubtitle(locationSubtitle);
            this.employeeNoView.setGoneVisibility(hasEmployeeNo);
            this.employeeNoView.setSubtitle(employeeNoSubtitle);
            this.companyView.setSubtitle(companySubtitle);
            this.mobilePhone.setSubtitle(mobilePhoneSubtitle);
            this.mobilePhone.setSubtitleColor(mobilePhoneSubtitleColor);
            this.workPhone.setSubtitle(workPhoneSubtitle);
            this.workPhone.setSubtitleColor(workPhoneSubtitleColor);
        }
        // Each FAB is updated only when its own flag or a full rebind is pending, through the
        // shared setFabEnabled adapter.
        if ((dirtyFlags & 0x1200L) != 0) {
            com.velralin.view.BindingAdapters.setFabEnabled(this.fabEmail, isEmailFabEnabled);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            com.velralin.view.BindingAdapters.setFabEnabled(this.fabPhone, isCallFabEnabled);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            com.velralin.view.BindingAdapters.setFabEnabled(this.fabSms, isSmsFabEnabled);
        }
        // The header model goes to the included toolbar binding, while its title is set directly
        // on the toolbar view.
        if ((dirtyFlags & 0x1080L) != 0) {
            this.profileToolbar.setModel(headerModel);
            this.toolbar.setTitle(headerModelTitle);
        }
        // Runs each include's pending work after this binding has pushed new values into them, so
        // their views update in the same pass.
        executeBindingsOn(profileToolbar);
        executeBindingsOn(departmentView);
        executeBindingsOn(manager);
        executeBindingsOn(mobilePhone);
        executeBindingsOn(workPhone);
        executeBindingsOn(email);
        executeBindingsOn(costCentreView);
        executeBindingsOn(workplaceView);
        executeBindingsOn(employeeNoView);
        executeBindingsOn(companyView);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
