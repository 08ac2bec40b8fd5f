/*
 * Binds a claim details screen: one ClaimModel and three LiveData values are copied into a
 * scrolling layout built from plain views and many included sub-bindings. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. Emissions from observed objects arrive
 * through onFieldChange and set bits in the same way. executeBindings later takes and clears those
 * bits under the instance lock. It then derives texts and visibility flags only for the groups
 * whose bits are set, pushes them into views and included bindings, and finally runs each child's
 * pending bindings.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Binding for the claim details layout. Once the constructors have mapped the views, callers set
 * variables, and the base class decides when executeBindings runs. The instance lock guards only
 * mDirtyFlags. The variable fields are written outside the lock, and the flags are read and
 * cleared inside it.
 */
public class FragmentClaimDetailsBindingImpl extends FragmentClaimDetailsBinding {

    /**
     * For each parent slot, lists which layouts are included inside it and at which binding slots
     * their bindings land. The 35 is the total slot count that mapBindings fills. Slot 1 hosts
     * fifteen includes at slots 9–13 and 18–27. Slots 3 to 8 host one include each, at 14, 15, 16,
     * 17, 28 and 29.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by their id rather than by a binding tag are placed at slots 30–34, the tail
     * of the 35-slot array after the tagged views and includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The three parallel arrays must stay in step: the n-th layout name, the n-th target slot
        // and the n-th layout resource describe one include. For example, the fourth entry puts
        // view_title_amount at slot 12, which the constructor reads into mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"view_status", "view_info_message", "view_details_item_date_time", "view_title_amount", "view_info_message", "view_section_header", "view_summary_title_amount", "view_summary_title_amount", "view_summary_title_amount", "view_title_amount", "view_section_header", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute", "view_title_subtitle_attribute"},
            new int[] {9, 10, 11, 12, 13, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27},
            new int[] {R.layout.view_status, R.layout.view_info_message, R.layout.view_details_item_date_time, R.layout.view_title_amount, R.layout.view_info_message, R.layout.view_section_header, R.layout.view_summary_title_amount, R.layout.view_summary_title_amount, R.layout.view_summary_title_amount, R.layout.view_title_amount, R.layout.view_section_header, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute, R.layout.view_title_subtitle_attribute});
        sIncludes.setIncludes(3, 
            new String[] {"view_control_send_to_approval"},
            new int[] {14},
            new int[] {R.layout.view_control_send_to_approval});
        sIncludes.setIncludes(4, 
            new String[] {"view_section_header"},
            new int[] {15},
            new int[] {R.layout.view_section_header});
        sIncludes.setIncludes(5, 
            new String[] {"view_navigate_next"},
            new int[] {16},
            new int[] {R.layout.view_navigate_next});
        sIncludes.setIncludes(6, 
            new String[] {"view_title_subtitle_attribute"},
            new int[] {17},
            new int[] {R.layout.view_title_subtitle_attribute});
        sIncludes.setIncludes(7, 
            new String[] {"view_section_header"},
            new int[] {28},
            new int[] {R.layout.view_section_header});
        sIncludes.setIncludes(8, 
            new String[] {"view_control_delete"},
            new int[] {29},
            new int[] {R.layout.view_control_delete});
        // Each put maps a view id to its slot. The constructor turns slots 31 and 33 into
        // ViewStubProxy objects and hands slots 30, 32 and 34 straight to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_comment_button, 30);
        sViewsWithIds.put(R.id.collapsable_view_stub, 31);
        sViewsWithIds.put(R.id.trips_container, 32);
        sViewsWithIds.put(R.id.sums_view_stub, 33);
        sViewsWithIds.put(R.id.comments_container, 34);
    }
    // views
    @NonNull
    private final com.velralin.databinding.ViewTitleAmountBinding mboundView1;
    /**
     * Included bindings with no field in the base class are held privately, each read from a fixed
     * slot in the constructor. For example, mboundView11 comes from slot 18 and mboundView41 from
     * slot 15.
     */
    @NonNull
    private final com.velralin.databinding.ViewSectionHeaderBinding mboundView11;
    @NonNull
    private final com.velralin.databinding.ViewSectionHeaderBinding mboundView12;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView13;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView14;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView15;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView16;
    /**
     * LinearLayout at slot 3, the parent of the send-to-approval include. executeBindings passes
     * the unboxed isApproveAvailable value to setGoneVisibility for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * LinearLayout at slot 4, holding the additional-section header include. Its visibility flag
     * is true when there are attachments or notes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.velralin.databinding.ViewSectionHeaderBinding mboundView41;
    /**
     * FrameLayout at slot 5, holding the navigate-next include. Its flag is true only when
     * attachmentsCount is above zero.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * FrameLayout at slot 6, holding the notes title/subtitle include. Its flag is true only when
     * notes are neither null nor empty.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final com.velralin.databinding.ViewTitleSubtitleAttributeBinding mboundView61;
    @NonNull
    private final com.velralin.databinding.ViewSectionHeaderBinding mboundView7;
    /**
     * TextView at slot 2 that receives model.header.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit map for pending work. Bits 0x1–0x1000 follow local field ids 0–12, for example 0x4 for
     * isApproveAvailable, 0x40 for statusInfo and 0x100 for isDailyStatusReturned. Bit 0x2000 is
     * the model and bit 0x4000 is a full refresh. The all-ones start value is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point. mapBindings walks root once and fills a 35-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then casts the slots into fields.
     */
    public FragmentClaimDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected type, so any mismatch between the layout and these casts
     * throws ClassCastException here rather than later.
     */
    private FragmentClaimDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable field ids and matches cases 0–12 in
        // onFieldChange. The slot arguments follow the base class constructor's parameter order,
        // so reordering them would put views into the wrong fields.
        super(bindingComponent, root, 13
            , (com.velralin.databinding.ViewControlSendToApprovalBinding) bindings[14]
            , (com.velralin.databinding.ViewNavigateNextBinding) bindings[16]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[31])
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velralin.databinding.ViewDetailsItemDateTimeBinding) bindings[11]
            , (com.velralin.databinding.ViewControlDeleteBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (com.velralin.databinding.ViewTitleAmountBinding) bindings[22]
            , (com.velralin.databinding.ViewInfoMessageBinding) bindings[13]
            , (com.velralin.databinding.ViewSummaryTitleAmountBinding) bindings[21]
            , (android.widget.ScrollView) bindings[0]
            , (com.velralin.databinding.ViewStatusBinding) bindings[9]
            , (com.velralin.databinding.ViewInfoMessageBinding) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[33])
            , (com.velralin.databinding.ViewSummaryTitleAmountBinding) bindings[19]
            , (com.velralin.databinding.ViewSummaryTitleAmountBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Included bindings are registered as children of this binding before anything is bound.
        // The two ViewStubProxy objects instead receive this binding as their container, because
        // their layouts may not be inflated yet.
        this.setContainedBinding(this.approve);
        this.setContainedBinding(this.attachments);
        this.collapsableViewStub.setContainingBinding(this);
        // setTag(null) clears the tag that mapBindings used to locate the view, once the view has
        // been captured.
        this.commentsRootContainer.setTag(null);
        this.container.setTag(null);
        this.setContainedBinding(this.date);
        this.setContainedBinding(this.delete);
        this.deleteExpenseClaimContainer.setTag(null);
        this.setContainedBinding(this.inTotal);
        this.setContainedBinding(this.infoMessage);
        // The private include fields follow the same two steps: read the slot, then register the
        // binding as a child.
        this.mboundView1 = (com.velralin.databinding.ViewTitleAmountBinding) bindings[12];
        this.setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.velralin.databinding.ViewSectionHeaderBinding) bindings[18];
        this.setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.velralin.databinding.ViewSectionHeaderBinding) bindings[23];
        this.setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[24];
        this.setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[25];
        this.setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[26];
        this.setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[27];
        this.setContainedBinding(this.mboundView16);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.velralin.databinding.ViewSectionHeaderBinding) bindings[15];
        this.setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.velralin.databinding.ViewTitleSubtitleAttributeBinding) bindings[17];
        this.setContainedBinding(this.mboundView61);
        this.mboundView7 = (com.velralin.databinding.ViewSectionHeaderBinding) bindings[28];
        this.setContainedBinding(this.mboundView7);
        this.setContainedBinding(this.payableToEmployee);
        this.scrollView.setTag(null);
        this.setContainedBinding(this.status);
        this.setContainedBinding(this.statusInfo);
        this.sumsViewStub.setContainingBinding(this);
        this.setContainedBinding(this.taxableSum);
        this.setContainedBinding(this.taxfreeAmount);
        // Attaches this binding to the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences each
        // included binding. A null field at this point would throw.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this binding and every included binding, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Earlier partial bits can be dropped
                // because 0x4000 is part of every group mask (0x6000, 0x4004, 0x4040, 0x4100), so
                // all groups are recomputed anyway.
                mDirtyFlags = 0x4000L;
        }
        // Children are invalidated as well, so their own views are refreshed when
        // executeBindingsOn reaches them.
        status.invalidateAll();
        statusInfo.invalidateAll();
        date.invalidateAll();
        mboundView1.invalidateAll();
        infoMessage.invalidateAll();
        approve.invalidateAll();
        mboundView41.invalidateAll();
        attachments.invalidateAll();
        mboundView61.invalidateAll();
        mboundView11.invalidateAll();
        taxableSum.invalidateAll();
        taxfreeAmount.invalidateAll();
        payableToEmployee.invalidateAll();
        inTotal.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView7.invalidateAll();
        delete.invalidateAll();
        // Schedules executeBindings instead of running it immediately, so several invalidations or
        // setter calls collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts here, including the bits that onFieldChange sets for
            // included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (status.hasPendingBindings()) {
            return true;
        }
        if (statusInfo.hasPendingBindings()) {
            return true;
        }
        if (date.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (infoMessage.hasPendingBindings()) {
            return true;
        }
        if (approve.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (attachments.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (taxableSum.hasPendingBindings()) {
            return true;
        }
        if (taxfreeAmount.hasPendingBindings()) {
            return true;
        }
        if (payableToEmployee.hasPendingBindings()) {
            return true;
        }
        if (inTotal.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (delete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setModel((com.velralin.modules.claims.details.data.ClaimModel) variable);
        }
        else if (74 == variableId) {
            setIsApproveAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (145 == variableId) {
            setStatusInfo((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (81 == variableId) {
            setIsDailyStatusReturned((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one of the four ids matched.
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.claims.details.data.ClaimModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setIsApproveAvailable(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsApproveAvailable) {
        updateLiveDataRegistration(2, IsApproveAvailable);
        this.mIsApproveAvailable = IsApproveAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setStatusInfo(@Nullable androidx.lifecycle.LiveData<java.lang.String> StatusInfo) {
        updateLiveDataRegistration(6, StatusInfo);
        this.mStatusInfo = StatusInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setIsDailyStatusReturned(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsDailyStatusReturned) {
        updateLiveDataRegistration(8, IsDailyStatusReturned);
        this.mIsDailyStatusReturned = IsDailyStatusReturned;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
        statusInfo.setLifecycleOwner(lifecycleOwner);
        date.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        infoMessage.setLifecycleOwner(lifecycleOwner);
        approve.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        attachments.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        taxableSum.setLifecycleOwner(lifecycleOwner);
        taxfreeAmount.setLifecycleOwner(lifecycleOwner);
        payableToEmployee.setLifecycleOwner(lifecycleOwner);
        inTotal.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        delete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((com.velralin.databinding.ViewStatusBinding) object, fieldId);
            case 1 :
                return onChangeDate((com.velralin.databinding.ViewDetailsItemDateTimeBinding) object, fieldId);
            case 2 :
                return onChangeIsApproveAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeInTotal((com.velralin.databinding.ViewTitleAmountBinding) object, fieldId);
            case 4 :
                return onChangeInfoMessage((com.velralin.databinding.ViewInfoMessageBinding) object, fieldId);
            case 5 :
                return onChangeDelete((com.velralin.databinding.ViewControlDeleteBinding) object, fieldId);
            case 6 :
                return onChangeStatusInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTaxfreeAmount((com.velralin.databinding.ViewSummaryTitleAmountBinding) object, fieldId);
            case 8 :
                return onChangeIsDailyStatusReturned((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangePayableToEmployee((com.velralin.databinding.ViewSummaryTitleAmountBinding) object, fieldId);
            case 10 :
                return onChangeAttachments((com.velralin.databinding.ViewNavigateNextBinding) object, fieldId);
            case 11 :
                return onChangeTaxableSum((com.velralin.databinding.ViewSummaryTitleAmountBinding) object, fieldId);
            case 12 :
                return onChangeApprove((com.velralin.databinding.ViewControlSendToApprovalBinding) object, fieldId);
        }
        // Unknown local ids mark nothing and report no change.
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, is recorded. Changes to a single property return
     * false and set no bit. Each handler below has this shape with its own bit, as listed on
     * mDirtyFlags.
     */
    private boolean onChangeStatus(com.velralin.databinding.ViewStatusBinding Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(com.velralin.databinding.ViewDetailsItemDateTimeBinding Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For LiveData, fieldId 0 is the emission of a new value. It sets the same bit as
     * setIsApproveAvailable, so both paths lead to getValue being read again under mask 0x4004.
     */
    private boolean onChangeIsApproveAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> IsApproveAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInTotal(com.velralin.databinding.ViewTitleAmountBinding InTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMessage(com.velralin.databinding.ViewInfoMessageBinding InfoMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelete(com.velralin.databinding.ViewControlDeleteBinding Delete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which reruns the statusInfo group under mask 0x4040 on the next pass.
     */
    private boolean onChangeStatusInfo(androidx.lifecycle.LiveData<java.lang.String> StatusInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxfreeAmount(com.velralin.databinding.ViewSummaryTitleAmountBinding Taxfree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which reruns only the delete-container visibility under mask 0x4100.
     */
    private boolean onChangeIsDailyStatusReturned(androidx.lifecycle.LiveData<java.lang.Boolean> IsDailyStatusReturned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayableToEmployee(com.velralin.databinding.ViewSummaryTitleAmountBinding PayableToEmployee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachments(com.velralin.databinding.ViewNavigateNextBinding Attachments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxableSum(com.velralin.databinding.ViewSummaryTitleAmountBinding TaxableSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApprove(com.velralin.databinding.ViewControlSendToApprovalBinding Approve, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock. A setter that runs during the pass
        // therefore leaves its bit in mDirtyFlags for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable fields are copied into locals once, so every group works from the same
        // references even if a setter replaces a field mid-pass.
        com.velralin.modules.claims.details.data.ClaimModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> isApproveAvailable = mIsApproveAvailable;
        androidx.lifecycle.LiveData<java.lang.String> statusInfoLiveData = mStatusInfo;
        androidx.lifecycle.LiveData<java.lang.Boolean> isDailyStatusReturned = mIsDailyStatusReturned;
        java.lang.Boolean isApproveAvailableLiveDataValue = null;
        java.lang.String statusInfoLiveDataValue = null;
        java.lang.Boolean isDailyStatusReturnedLiveDataValue = null;
        boolean isApproveAvailableLiveDataValue_1 = false;
        boolean isStatusInfoNotNull = false;
        boolean isDailyStatusReturnedLiveDataValue_1 = false;
        java.lang.String attachmentsCountText = null;
        boolean isAttachmentsNotEmpty = false;
        boolean isCommentsNull = false;
        boolean isApproverNotNull = false;
        boolean isDescriptionNotEmpty = false;
        boolean isNotesNotEmpty = false;
        boolean isVoucherNumberNotEmpty = false;
        boolean isNotOpen = false;
        boolean isAttachmentsOrNotesNotEmpty = false;
        boolean isCommentsEmpty = false;
        boolean isCommentsVisible = false;
        java.lang.String paymentMethodName = null;
        java.lang.String approverName = null;
        java.lang.String modelTotalAmount = null;
        java.lang.String modelHeader = null;
        java.lang.String modelNotes = null;
        java.lang.String modelDescription = null;
        java.lang.String modelVoucherNumber = null;
        java.lang.String modelDates = null;
        java.util.List<com.velralin.modules.claims.details.data.Comment> comments = null;
        com.velralin.view.models.StatusViewModel statusViewModel = null;
        java.lang.String summary_payableSum = null;
        java.lang.String summary_currency = null;
        java.lang.String summary_taxFreeAmount = null;
        java.lang.String summary_taxableSum = null;

        // Model group gate: 0x6000 is the model bit 0x2000 plus the full-refresh bit 0x4000.
        if ((dirtyFlags & 0x6000L) != 0) {
                int attachmentsCount = 0;
                java.lang.String modelStatus = null;
                com.velralin.modules.claims.details.data.Summary summary = null;
                com.velralin.modules.claims.details.data.Approver approver = null;
                com.velralin.modules.claims.details.data.PaymentMethod paymentMethod = null;

                // With a null model every read is skipped. The results are count 0, so the text
                // "0" and attachments hidden; comments null, so comments hidden; every string
                // null; and isNotOpen true, because equalsIgnoreCase(null) returns false.
                if (model != null) {
                    // read model.attachmentsCount
                    attachmentsCount = model.attachmentsCount;
                    // read model.paymentMethod
                    paymentMethod = model.paymentMethod;
                    // read model.status
                    modelStatus = model.status;
                    // read model.comments
                    comments = model.comments;
                    // read model.header
                    modelHeader = model.header;
                    // read model.summary
                    summary = model.summary;
                    // read model.approver
                    approver = model.approver;
                    // read model.description
                    modelDescription = model.description;
                    // read model.statusViewModel
                    statusViewModel = model.statusViewModel;
                    // read model.notes
                    modelNotes = model.notes;
                    // read model.voucherNumber
                    modelVoucherNumber = model.voucherNumber;
                    // read model.dates
                    modelDates = model.dates;
                    // read model.totalAmount
                    modelTotalAmount = model.totalAmount;
                }

                // read String.valueOf(model.attachmentsCount)
                attachmentsCountText = java.lang.String.valueOf(attachmentsCount);
                // read model.attachmentsCount > 0
                isAttachmentsNotEmpty = (attachmentsCount) > (0);
                // read model.comments == null
                isCommentsNull = (comments) == (null);
                // read model.approver != null
                isApproverNotNull = (approver) != (null);
                // read !TextUtils.isEmpty(model.description)
                isDescriptionNotEmpty = !android.text.TextUtils.isEmpty(modelDescription);
                // read !TextUtils.isEmpty(model.notes)
                isNotesNotEmpty = !android.text.TextUtils.isEmpty(modelNotes);
                // read !TextUtils.isEmpty(model.voucherNumber)
                isVoucherNumberNotEmpty = !android.text.TextUtils.isEmpty(modelVoucherNumber);
            // The chosen branch of each ternary is recorded in the local dirtyFlags only. Bit
            // 0x20000, meaning comments are not null, is tested below to guard the size() call.
            if((dirtyFlags & 0x6000L) != 0) {
                if(isAttachmentsNotEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6000L) != 0) {
                if(isCommentsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // A missing payment method leaves its name null, and that null is shown as the
                // row's subtitle.
                if (paymentMethod != null) {
                    // read model.paymentMethod.name
                    paymentMethodName = paymentMethod.name;
                }

                // read !"open".equalsIgnoreCase(model.status)
                isNotOpen = !"open".equalsIgnoreCase(modelStatus);

                // A missing summary leaves all three sums and the currency null. The currency is
                // shared by every amount row below.
                if (summary != null) {
                    // read model.summary.payableSum
                    summary_payableSum = summary.payableSum;
                    // read model.summary.currency
                    summary_currency = summary.currency;
                    // read model.summary.taxFreeAmount
                    summary_taxFreeAmount = summary.taxFreeAmount;
                    // read model.summary.taxableSum
                    summary_taxableSum = summary.taxableSum;
                }

                if (approver != null) {
                    // read model.approver.name
                    approverName = approver.name;
                }
        }
        // Gate 0x4004 runs when the approve LiveData changed or on a full refresh.
        if ((dirtyFlags & 0x4004L) != 0) {

                if (isApproveAvailable != null) {
                    // read isApproveAvailable.getValue()
                    isApproveAvailableLiveDataValue = isApproveAvailable.getValue();
                }


                // read safeUnbox(isApproveAvailable.getValue())
                isApproveAvailableLiveDataValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(isApproveAvailableLiveDataValue);
        }
        // Gate 0x4040 re-reads the status info text, and isStatusInfoNotNull is true only for a
        // non-null value, including an empty string.
        if ((dirtyFlags & 0x4040L) != 0) {

                if (statusInfoLiveData != null) {
                    // read statusInfo.getValue()
                    statusInfoLiveDataValue = statusInfoLiveData.getValue();
                }


                // read statusInfo.getValue() != null
                isStatusInfoNotNull = (statusInfoLiveDataValue) != (null);
        }
        // Gate 0x4100, with the same null-to-false unboxing as the approve flag.
        if ((dirtyFlags & 0x4100L) != 0) {

                if (isDailyStatusReturned != null) {
                    // read isDailyStatusReturned.getValue()
                    isDailyStatusReturnedLiveDataValue = isDailyStatusReturned.getValue();
                }


                // read safeUnbox(isDailyStatusReturned.getValue())
                isDailyStatusReturnedLiveDataValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(isDailyStatusReturnedLiveDataValue);
        }
        // Example: 0 attachments with notes "x" gives true, and 3 attachments with null notes also
        // gives true. Only 0 attachments together with empty or null notes gives false.
        if ((dirtyFlags & 0x6000L) != 0) {
                // read model.attachmentsCount > 0 ? true : !TextUtils.isEmpty(model.notes)
                isAttachmentsOrNotesNotEmpty = (isAttachmentsNotEmpty) ? (true) : (isNotesNotEmpty);
        }
        // Runs only when comments is not null, so size() is never called on null.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read model.comments.size() == 0
                isCommentsEmpty = ((comments != null) ? (comments.size()) : (0)) == (0);
        }
        // Examples: null comments gives false, an empty list gives false, and a list of 2 comments
        // gives true.
        if ((dirtyFlags & 0x6000L) != 0) {
                // read !(model.comments == null ? true : model.comments.size() == 0)
                isCommentsVisible = !((isCommentsNull) ? (true) : (isCommentsEmpty));
        }
        // The fixed titles are read from resources only on a full refresh. A later setModel alone
        // leaves them as they are.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.approve.setTitle(getRoot().getResources().getString(R.string.expenses_send));
            this.attachments.setTitle(getRoot().getResources().getString(R.string.claim_expense_details_attachments));
            this.inTotal.setIsBold(true);
            this.inTotal.setTitle(getRoot().getResources().getString(R.string.claim_details_to_be_approved));
            this.infoMessage.setValue(getRoot().getResources().getString(R.string.claim_details_more_on_sait));
            this.mboundView1.setIsBold(true);
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.claim_details_to_be_approved));
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.profile_payslip_label_summary));
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.claim_details_claim_information));
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.claim_details_description));
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.claim_details_method_of_payment));
            this.mboundView15.setTitle(getRoot().getResources().getString(R.string.claim_details_approver));
            this.mboundView16.setTitle(getRoot().getResources().getString(R.string.claim_details_voucher_number));
            this.mboundView41.setTitle(getRoot().getResources().getString(R.string.claim_details_additional));
            this.mboundView61.setTitle(getRoot().getResources().getString(R.string.time_event_form_notes_label));
            this.mboundView7.setTitle(getRoot().getResources().getString(R.string.claim_handling_history));
            this.payableToEmployee.setTitle(getRoot().getResources().getString(R.string.claim_details_payable_to_employee));
            this.taxableSum.setTitle(getRoot().getResources().getString(R.string.claim_details_taxable_sum));
            this.taxfreeAmount.setTitle(getRoot().getResources().getString(R.string.claim_details_taxfree_amount));
        }
        // Writes every model-derived value. All of them are refreshed together whenever either bit
        // in 0x6000 is set, even if only one field differs.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.attachments.setCount(attachmentsCountText);
            // The comments root container gets the isCommentsVisible flag computed above.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.commentsRootContainer, isCommentsVisible);
            this.date.setValue(modelDates);
            this.inTotal.setAmount(modelTotalAmount);
            // The same summary currency goes to all five amount rows, including the two rows fed
            // by totalAmount.
            this.inTotal.setCurrency(summary_currency);
            this.mboundView1.setAmount(modelTotalAmount);
            this.mboundView1.setCurrency(summary_currency);
            this.mboundView13.setGoneVisibility(isDescriptionNotEmpty);
            this.mboundView13.setSubtitle(modelDescription);
            this.mboundView14.setSubtitle(paymentMethodName);
            this.mboundView15.setGoneVisibility(isApproverNotNull);
            this.mboundView15.setSubtitle(approverName);
            this.mboundView16.setGoneVisibility(isVoucherNumberNotEmpty);
            this.mboundView16.setSubtitle(modelVoucherNumber);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so repeated passes do not reset the TextView needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelHeader);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView4, isAttachmentsOrNotesNotEmpty);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView5, isAttachmentsNotEmpty);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView6, isNotesNotEmpty);
            this.mboundView61.setSubtitle(modelNotes);
            this.payableToEmployee.setAmount(summary_payableSum);
            this.payableToEmployee.setCurrency(summary_currency);
            // The status row's flag is true for any status other than "open" compared
            // case-insensitively. For example, "OPEN" gives false and "approved" gives true.
            this.status.setGoneVisibility(isNotOpen);
            this.status.setModel(statusViewModel);
            this.taxableSum.setAmount(summary_taxableSum);
            this.taxableSum.setCurrency(summary_currency);
            this.taxfreeAmount.setAmount(summary_taxFreeAmount);
            this.taxfreeAmount.setCurrency(summary_currency);
        }
        // Writes only the delete container flag, from isDailyStatusReturned.
        if ((dirtyFlags & 0x4100L) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.deleteExpenseClaimContainer, isDailyStatusReturnedLiveDataValue_1);
        }
        // Writes only the approval container flag.
        if ((dirtyFlags & 0x4004L) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView3, isApproveAvailableLiveDataValue_1);
        }
        // The row's flag and its text come from the same getValue read, so they stay consistent
        // within one pass.
        if ((dirtyFlags & 0x4040L) != 0) {
            this.statusInfo.setGoneVisibility(isStatusInfoNotNull);
            this.statusInfo.setValue(statusInfoLiveDataValue);
        }
        // Children run only after this binding has passed them their values, so each child renders
        // what was set in this same pass.
        executeBindingsOn(status);
        executeBindingsOn(statusInfo);
        executeBindingsOn(date);
        executeBindingsOn(mboundView1);
        executeBindingsOn(infoMessage);
        executeBindingsOn(approve);
        executeBindingsOn(mboundView41);
        executeBindingsOn(attachments);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView11);
        executeBindingsOn(taxableSum);
        executeBindingsOn(taxfreeAmount);
        executeBindingsOn(payableToEmployee);
        executeBindingsOn(inTotal);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView7);
        executeBindingsOn(delete);
        // Stub bindings exist only after their ViewStub has been inflated. Until then getBinding
        // is null and they are skipped.
        if(collapsableViewStub.getBinding() != null) {
            executeBindingsOn(collapsableViewStub.getBinding());
        }
        if(sumsViewStub.getBinding() != null) {
            executeBindingsOn(sumsViewStub.getBinding());
        }
    }
}
