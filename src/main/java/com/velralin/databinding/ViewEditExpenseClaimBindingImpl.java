/*
 * Connects an expense basic-claim model to two included navigation rows and two plain views,
 * showing or hiding them according to the model's two editable flags. Setting the model, a
 * whole-binding change reported by either included binding, or invalidateAll sets bits in a dirty
 * mask. executeBindings then reads the model, pushes visibility to the rows and views, sets the
 * rows' icons and titles once on the first pass, and runs the included bindings' own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to both included bindings so
 * parent and children stay in step.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewEditExpenseClaimBindingImpl extends ViewEditExpenseClaimBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the two plain views at 1 and 2, and the two included layouts
        // at 3 and 4, all placed under the root; no view is found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_navigate_with_image", "view_navigate_with_image"},
            new int[] {3, 4},
            new int[] {R.layout.view_navigate_with_image,
                R.layout.view_navigate_with_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // Field to check object change state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings builds the two included bindings and fills the 5-slot array before the private
     * constructor assigns the fields.
     */
    public ViewEditExpenseClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private ViewEditExpenseClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1 for basicInfo and postings, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (com.velralin.databinding.ViewNavigateWithImageBinding) bindings[3]
                , (com.velralin.databinding.ViewNavigateWithImageBinding) bindings[4]
                );
        // Links the included binding to this one, so its rebind requests are served by this
        // binding's pass.
        setContainedBinding(this.basicInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.postings);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xc and 0x8 masks, so the first pass sets visibility,
                // icons and titles. The children are invalidated too because each keeps its own
                // mask.
                mDirtyFlags = 0x8L;
        }
        basicInfo.invalidateAll();
        postings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // ends by running it.
        if (basicInfo.hasPendingBindings()) {
            return true;
        }
        if (postings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the expenseClaimBasic variable id is accepted; any other id returns false.
        boolean variableSet = true;
        // expenseClaimBasic
        if (54 == variableId) {
            setExpenseClaimBasic((com.velralin.modules.claims.edit.data.ExpenseBasicClaimModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpenseClaimBasic(@Nullable com.velralin.modules.claims.edit.data.ExpenseBasicClaimModel ExpenseClaimBasic) {
        // The model is stored but not registered for observation, so changes inside it appear only
        // after the model is set again or everything is invalidated.
        this.mExpenseClaimBasic = ExpenseClaimBasic;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        basicInfo.setLifecycleOwner(lifecycleOwner);
        postings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasicInfo((com.velralin.databinding.ViewNavigateWithImageBinding) object, fieldId);
            case 1 :
                return onChangePostings((com.velralin.databinding.ViewNavigateWithImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-binding change in the child sets 0x1; any other field id is ignored and reported as
     * unhandled.
     */
    private boolean onChangeBasicInfo(com.velralin.databinding.ViewNavigateWithImageBinding BasicInfo, int fieldId) {
        // whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostings(com.velralin.databinding.ViewNavigateWithImageBinding Postings, int fieldId) {
        // whole binding changed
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
        com.velralin.modules.claims.edit.data.ExpenseBasicClaimModel expenseClaimBasic = mExpenseClaimBasic;
        boolean postingsOrBasicEditable = false;
        boolean isBasicEditable = false;
        boolean isPostingsEditable = false;
        boolean basicEditable = false;
        boolean postingsEditable = false;

        // 0xc = 0x4 | 0x8, meaning a new model or the first pass. With a null model both editable
        // flags stay false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (expenseClaimBasic != null) {
                    // read expenseClaimBasic.isBasicEditable
                    isBasicEditable = expenseClaimBasic.isBasicEditable;
                    // read expenseClaimBasic.isPostingsEditable
                    isPostingsEditable = expenseClaimBasic.isPostingsEditable;
                }
                // Unboxing a freshly boxed boolean yields the same value, so basicEditable equals
                // isBasicEditable.
                basicEditable = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(isBasicEditable));
                postingsEditable = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(isPostingsEditable));
            // Records which branch of the combined flag applies, in bits 0x10 and 0x20 of the
            // local copy only.
            if((dirtyFlags & 0xcL) != 0) {
                if(postingsEditable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read expenseClaimBasic.isPostingsEditable ? true : expenseClaimBasic.isBasicEditable
                postingsOrBasicEditable = postingsEditable ? true : basicEditable;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // basicInfo and mboundView1 follow the basic flag alone; mboundView2 and postings
            // follow the combined value.
            this.basicInfo.setGoneVisibility(basicEditable);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView1, basicEditable);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, postingsOrBasicEditable);
            this.postings.setGoneVisibility(postingsOrBasicEditable);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Icons and titles are fixed resources, so they are set only on the initial pass.
            this.basicInfo.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_basic_info));
            this.basicInfo.setTitle(getRoot().getResources().getString(R.string.edit_claim_menu_basic_information));
            this.postings.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_pie_chart));
            this.postings.setTitle(getRoot().getResources().getString(R.string.edit_claim_menu_postings));
        }
        // Runs after the values are pushed into the children, so their own pass sees the new
        // visibility, icon and title.
        executeBindingsOn(basicInfo);
        executeBindingsOn(postings);
    }
    /* flag mapping
        flag 0 (0x1L): basicInfo
        flag 1 (0x2L): postings
        flag 2 (0x4L): expenseClaimBasic
        flag 3 (0x8L): initial bindings
        flag 4 (0x10L): expenseClaimBasic.isPostingsEditable ? true : expenseClaimBasic.isBasicEditable == false branch
        flag 5 (0x20L): expenseClaimBasic.isPostingsEditable ? true : expenseClaimBasic.isBasicEditable == true branch
    flag mapping end*/
}
