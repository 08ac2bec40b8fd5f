/*
 * Binds a TravelBasicClaimModel to the visibility of the basic-info row, the postings row and four
 * plain views, and fills static titles and icons into the action bar and the three navigation
 * rows. setClaimBasicInfo stores the model, sets bit 0x10 and requests a rebind. Changes inside
 * the included bindings set bits 0x1 to 0x8 through onFieldChange, and invalidateAll sets 0x20.
 * executeBindings snapshots and clears the flags, recomputes visibility on 0x10 or 0x20, and sets
 * texts and drawables only on 0x20. It then runs each include's pending bindings so the values
 * just pushed into them take effect.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentEditTravelClaimBindingImpl extends FragmentEditTravelClaimBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slots 0 to 4 hold the root LinearLayout and four plain Views bound by
        // position. The root's includes put the action bar in slot 5 and the navigation rows in
        // slots 6, 7 and 8. No view is looked up by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_title", "view_navigate_with_image", "view_navigate_with_image", "view_navigate_with_image"},
            new int[] {5, 6, 7, 8},
            new int[] {com.velralin.R.layout.actionbar_back_title,
                com.velralin.R.layout.view_navigate_with_image,
                com.velralin.R.layout.view_navigate_with_image,
                com.velralin.R.layout.view_navigate_with_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public FragmentEditTravelClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditTravelClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are numbered by onFieldChange as 0 action bar, 1 basic info, 2
        // travel diary and 3 postings. That differs from the slot order here, where 6, 7 and 8 go
        // to basicInfo, postings and travelDiary.
        super(bindingComponent, root, 4
            , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[5]
            , (com.velralin.databinding.ViewNavigateWithImageBinding) bindings[6]
            , (com.velralin.databinding.ViewNavigateWithImageBinding) bindings[7]
            , (com.velralin.databinding.ViewNavigateWithImageBinding) bindings[8]
            );
        setContainedBinding(this.actionBar);
        setContainedBinding(this.basicInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.postings);
        setContainedBinding(this.travelDiary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full refresh. Because the 0x30 mask covers it, executeBindings both
                // reloads the static titles and icons and recomputes visibility.
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        basicInfo.invalidateAll();
        postings.invalidateAll();
        travelDiary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (basicInfo.hasPendingBindings()) {
            return true;
        }
        if (postings.hasPendingBindings()) {
            return true;
        }
        if (travelDiary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the same id that setClaimBasicInfo passes to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (21 == variableId) {
            setClaimBasicInfo((com.velralin.modules.claims.edit.data.TravelBasicClaimModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClaimBasicInfo(@Nullable com.velralin.modules.claims.edit.data.TravelBasicClaimModel ClaimBasicInfo) {
        this.mClaimBasicInfo = ClaimBasicInfo;
        synchronized(this) {
            // Setting 0x10 alone recomputes visibility but leaves titles and icons as they are,
            // since only 0x20 reloads those.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding hear of the change before the rebind runs.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        basicInfo.setLifecycleOwner(lifecycleOwner);
        postings.setLifecycleOwner(lifecycleOwner);
        travelDiary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown localFieldId, or a fieldId other than 0 in the handlers, returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarBackTitleBinding) object, fieldId);
            case 1 :
                return onChangeBasicInfo((com.velralin.databinding.ViewNavigateWithImageBinding) object, fieldId);
            case 2 :
                return onChangeTravelDiary((com.velralin.databinding.ViewNavigateWithImageBinding) object, fieldId);
            case 3 :
                return onChangePostings((com.velralin.databinding.ViewNavigateWithImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarBackTitleBinding ActionBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBasicInfo(com.velralin.databinding.ViewNavigateWithImageBinding BasicInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTravelDiary(com.velralin.databinding.ViewNavigateWithImageBinding TravelDiary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePostings(com.velralin.databinding.ViewNavigateWithImageBinding Postings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.claims.edit.data.TravelBasicClaimModel claimBasicInfo = mClaimBasicInfo;
        boolean claimBasicInfoIsPostingsEditableOrIsBasicEditable = false;
        boolean claimBasicInfoIsBasicEditable = false;
        boolean claimBasicInfoIsPostingsEditable = false;

        // 0x30 covers claimBasicInfo (0x10) and the full refresh (0x20); either one makes the code
        // read both editable flags from the model again.
        if ((dirtyFlags & 0x30L) != 0) {


                // With a null model both flags stay false, so the basic-info row, the postings row
                // and all four plain views receive false.
                if (claimBasicInfo != null) {
                    // read claimBasicInfo.isBasicEditable
                    claimBasicInfoIsBasicEditable = claimBasicInfo.isBasicEditable;
                    // read claimBasicInfo.isPostingsEditable
                    claimBasicInfoIsPostingsEditable = claimBasicInfo.isPostingsEditable;
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(claimBasicInfoIsPostingsEditable) {
                        // Bits 0x80 and 0x40 record in the local copy which value of
                        // isPostingsEditable was read; mDirtyFlags itself is not changed.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // postings views follow isPostingsEditable, falling back to isBasicEditable
                claimBasicInfoIsPostingsEditableOrIsBasicEditable = (claimBasicInfoIsPostingsEditable) ? true : claimBasicInfoIsBasicEditable;
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // Titles and drawables are read from resources only on a full refresh, so setting a
            // new model alone never reads them again.
            this.actionBar.setTitle(getRoot().getResources().getString(R.string.travel_claim_edit_title));
            this.basicInfo.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_basic_info));
            this.basicInfo.setTitle(getRoot().getResources().getString(R.string.edit_claim_menu_basic_information));
            this.postings.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_pie_chart));
            this.postings.setTitle(getRoot().getResources().getString(R.string.edit_claim_menu_postings));
            this.travelDiary.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_menu_book_black));
            this.travelDiary.setTitle(getRoot().getResources().getString(R.string.travel_diary_title));
        }
        // Example: isPostingsEditable false and isBasicEditable true gives true to basicInfo, view
        // 1, views 2 to 4 and postings. With isPostingsEditable true and isBasicEditable false,
        // basicInfo and view 1 get false, while postings and views 2 to 4 get true.
        if ((dirtyFlags & 0x30L) != 0) {

            this.basicInfo.setGoneVisibility(claimBasicInfoIsBasicEditable);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView1, claimBasicInfoIsBasicEditable);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, claimBasicInfoIsPostingsEditableOrIsBasicEditable);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView3, claimBasicInfoIsPostingsEditableOrIsBasicEditable);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView4, claimBasicInfoIsPostingsEditableOrIsBasicEditable);
            this.postings.setGoneVisibility(claimBasicInfoIsPostingsEditableOrIsBasicEditable);
        }
        // The included bindings run last so that, in this same pass, they render the titles, icons
        // and visibility values set on them above.
        executeBindingsOn(actionBar);
        executeBindingsOn(basicInfo);
        executeBindingsOn(postings);
        executeBindingsOn(travelDiary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): basicInfo
        flag 2 (0x4L): travelDiary
        flag 3 (0x8L): postings
        flag 4 (0x10L): claimBasicInfo
        flag 5 (0x20L): null
        flag 6 (0x40L): !claimBasicInfo.isPostingsEditable
        flag 7 (0x80L): claimBasicInfo.isPostingsEditable
    flag mapping end*/
}
