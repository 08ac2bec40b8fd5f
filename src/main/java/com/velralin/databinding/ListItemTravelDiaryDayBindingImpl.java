/*
 * Turns a TravelDiaryFragment.Day, together with its isFirst and isLast position, into text,
 * visibility and padding on one diary-day row. Each setter stores its value, ORs its own bit into
 * mDirtyFlags (model 0x1, isLast 0x2, isFirst 0x4) and requests a rebind. executeBindings
 * snapshots the flags and recomputes only the group of views whose bits are set, while the
 * invalidate bit 0x8 forces all three groups. Model fields drive the texts and section visibility,
 * isLast drives the bottom padding of the root and of mboundView1, and isFirst drives the top
 * padding of the root.
 */
package com.velralin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velralin.R;
import com.velralin.modules.claims.details.TravelDiaryFragment;
import com.velralin.view.BindingAdapters;

public class ListItemTravelDiaryDayBindingImpl extends ListItemTravelDiaryDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id and placed in slots 11 and 12, which the constructor
        // casts to indicatorBackground and indicator.
        sViewsWithIds.put(R.id.indicator_background, 11);
        sViewsWithIds.put(R.id.indicator, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ListItemTravelDiaryDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemTravelDiaryDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the public fields is 10 allowances, 12 indicator, 11 indicatorBackground,
        // 4 meals and 5 mealsLabel; the remaining tagged slots become the private mboundView
        // fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (View) bindings[12]
            , (View) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.allowances.setTag(null);
        // mboundView0 is slot 0, the root LinearLayout, which gets both top and bottom padding in
        // executeBindings.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.meals.setTag(null);
        this.mealsLabel.setTag(null);
        setRootTag(root);
        // Because of the 0x8 bit set here, the first pass runs all three groups, so isFirst and
        // isLast are applied as false even if they are never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask (0x9, 0xa, 0xc), so one invalidate recomputes the
                // model, isLast and isFirst outputs together; this is an assignment, so other
                // pending bits are dropped.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 121: model, 94: isLast, 91: isFirst
        if (121 == variableId) {
            setModel((com.velralin.modules.claims.details.TravelDiaryFragment.Day) variable);
        }
        else if (94 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setIsFirst((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TravelDiaryFragment.Day Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model group, so a new Day leaves the paddings untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Example: setIsLast(true) leaves flags at 0x2, so only the blocks masked with 0xa run
            // and the texts are not re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setIsFirst(@Nullable Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            // Sets 0x4, which only the 0xc blocks test.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so bits set by setters during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        String modelAllowances = null;
        float mboundView1AndroidPaddingBottomIsLastAndroidDimenActivityMarginSmallMboundView1AndroidDimenActivityMarginLarge = 0;
        float mboundView0AndroidPaddingTopIsFirstAndroidDimenActivityMarginFloat0Float = 0;
        boolean modelIsBenefitLabelVisible = false;
        String modelAccommodation = null;
        boolean isLastSafeUnbox = false;
        TravelDiaryFragment.Day model = mModel;
        float mboundView0AndroidPaddingBottomIsLastMboundView0AndroidDimenActivityMarginFloat0Float = 0;
        boolean isFirstSafeUnbox = false;
        String modelMeals = null;
        Boolean isLast = mIsLast;
        String modelBenefits = null;
        boolean AndroidTextTextUtilsIsEmptyModelBenefits = false;
        Boolean isFirst = mIsFirst;
        boolean AndroidTextTextUtilsIsEmptyModelAccommodation = false;
        boolean AndroidTextTextUtilsIsEmptyModelMeals = false;
        String modelDate = null;
        boolean modelIsMealsLabelVisible = false;
        boolean AndroidTextTextUtilsIsEmptyModelAllowances = false;

        // 0x9 is the model bit or the invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null model every string stays null, so each TextUtils.isEmpty check below
                // is true, and the two label flags stay false.
                if (model != null) {
                    // read model.allowances
                    modelAllowances = model.allowances;
                    // read model.isBenefitLabelVisible
                    modelIsBenefitLabelVisible = model.isBenefitLabelVisible;
                    // read model.accommodation
                    modelAccommodation = model.accommodation;
                    // read model.meals
                    modelMeals = model.meals;
                    // read model.date
                    modelDate = model.date;
                    // read model.benefits
                    modelBenefits = model.benefits;
                    // read model.isMealsLabelVisible
                    modelIsMealsLabelVisible = model.isMealsLabelVisible;
                }


                // read TextUtils.isEmpty(model.allowances)
                AndroidTextTextUtilsIsEmptyModelAllowances = TextUtils.isEmpty(modelAllowances);
                // read TextUtils.isEmpty(model.accommodation)
                AndroidTextTextUtilsIsEmptyModelAccommodation = TextUtils.isEmpty(modelAccommodation);
                // read TextUtils.isEmpty(model.meals)
                AndroidTextTextUtilsIsEmptyModelMeals = TextUtils.isEmpty(modelMeals);
                // read TextUtils.isEmpty(model.benefits)
                AndroidTextTextUtilsIsEmptyModelBenefits = TextUtils.isEmpty(modelBenefits);
        }
        // Example: with isLast true the root's bottom padding is activity_margin and mboundView1's
        // is activity_margin_small; with false or null they are 0 and activity_margin_large.
        if ((dirtyFlags & 0xaL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLast)
                isLastSafeUnbox = ViewDataBinding.safeUnbox(isLast);
            if((dirtyFlags & 0xaL) != 0) {
                if(isLastSafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLast) ? @dimen/activity_margin_small : @dimen/activity_margin_large
                mboundView1AndroidPaddingBottomIsLastAndroidDimenActivityMarginSmallMboundView1AndroidDimenActivityMarginLarge = ((isLastSafeUnbox) ? (mboundView1.getResources().getDimension(R.dimen.activity_margin_small)) : (mboundView1.getResources().getDimension(R.dimen.activity_margin_large)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLast) ? @dimen/activity_margin : 0
                mboundView0AndroidPaddingBottomIsLastMboundView0AndroidDimenActivityMarginFloat0Float = ((isLastSafeUnbox) ? (mboundView0.getResources().getDimension(R.dimen.activity_margin)) : (0.0F));
        }
        // With isFirst true the root's top padding is activity_margin; otherwise it is 0.
        if ((dirtyFlags & 0xcL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isFirst)
                isFirstSafeUnbox = ViewDataBinding.safeUnbox(isFirst);
            if((dirtyFlags & 0xcL) != 0) {
                if(isFirstSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isFirst) ? @dimen/activity_margin : 0
                mboundView0AndroidPaddingTopIsFirstAndroidDimenActivityMarginFloat0Float = ((isFirstSafeUnbox) ? (mboundView0.getResources().getDimension(R.dimen.activity_margin)) : (0.0F));
        }
        // The same mask as the computation guards this, because outside it the locals still hold 0
        // and would wipe the existing padding.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.mboundView0, mboundView0AndroidPaddingBottomIsLastMboundView0AndroidDimenActivityMarginFloat0Float);
            ViewBindingAdapter.setPaddingBottom(this.mboundView1, mboundView1AndroidPaddingBottomIsLastAndroidDimenActivityMarginSmallMboundView1AndroidDimenActivityMarginLarge);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the top padding of the root depends on isFirst; mboundView1 has no top padding
            // binding.
            ViewBindingAdapter.setPaddingTop(this.mboundView0, mboundView0AndroidPaddingTopIsFirstAndroidDimenActivityMarginFloat0Float);
        }
        // Each text's visibility is passed !isEmpty of the same field, so a null or empty field
        // gives false, while mboundView9 and mealsLabel take the model's own label flags.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setGoneVisibility(this.allowances, !AndroidTextTextUtilsIsEmptyModelAllowances);
            TextViewBindingAdapter.setText(this.allowances, modelAllowances);
            TextViewBindingAdapter.setText(this.mboundView2, modelDate);
            // The meals text goes on meals, but its visibility is applied to the mboundView3
            // container.
            BindingAdapters.setGoneVisibility(this.mboundView3, !AndroidTextTextUtilsIsEmptyModelMeals);
            TextViewBindingAdapter.setText(this.mboundView6, modelAccommodation);
            // Accommodation uses one TextView for both its text and its visibility.
            BindingAdapters.setGoneVisibility(this.mboundView6, !AndroidTextTextUtilsIsEmptyModelAccommodation);
            // Benefits text is on mboundView8 while its visibility follows mboundView7, its
            // containing LinearLayout.
            BindingAdapters.setGoneVisibility(this.mboundView7, !AndroidTextTextUtilsIsEmptyModelBenefits);
            TextViewBindingAdapter.setText(this.mboundView8, modelBenefits);
            BindingAdapters.setGoneVisibility(this.mboundView9, modelIsBenefitLabelVisible);
            TextViewBindingAdapter.setText(this.meals, modelMeals);
            BindingAdapters.setGoneVisibility(this.mealsLabel, modelIsMealsLabelVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isLast
        flag 2 (0x4L): isFirst
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(isLast) is false
        flag 5 (0x20L): safeUnbox(isLast) is true
        flag 6 (0x40L): safeUnbox(isLast) is false
        flag 7 (0x80L): safeUnbox(isLast) is true
        flag 8 (0x100L): safeUnbox(isFirst) is false
        flag 9 (0x200L): safeUnbox(isFirst) is true
    flag mapping end*/
}
