/*
 * Binds a meal-diary model to seven check boxes in both directions. Model values are pushed into
 * the boxes, and each box's user toggles are written back through the model's setters. A 64-bit
 * dirty mask records what changed: setModel, property callbacks routed through onFieldChange, and
 * invalidateAll set bits and request a rebind. executeBindings later takes a snapshot of the mask
 * and refreshes only the views whose bits are set. Each meal's checked state also drives
 * setGoneVisibility on that meal's benefit box, and the constructor ends with invalidateAll so the
 * first pass reads every value and attaches the listeners.
 */
package com.velralin.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Concrete binding for the Sweden diary layout; the check box fields and mModel it uses are
 * declared in the ViewDiarySwedenBinding superclass.
 */
public class ViewDiarySwedenBindingImpl extends ViewDiarySwedenBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends four view ids to slots 8 to 11 of the bindings array, so the titles and dividers,
     * which carry no binding expressions, are still located by id; slots 0 to 7 hold the root and
     * the check boxes, found by their tags and cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meals_received_title, 8);
        sViewsWithIds.put(R.id.meals_group_divider, 9);
        sViewsWithIds.put(R.id.accommodation_title, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener accommodationCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isNightAllowances()
            //         is model.setNightAllowances(callbackArg_0)
            boolean callbackArg_0 = accommodationCheck.isChecked();
            // model
            com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.setNightAllowances(callbackArg_0)



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNightAllowances(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the breakfast benefit box. mModel is copied into a local first, so the null
     * check and the setter call act on the same object even if setModel replaces the field in
     * between.
     */
    private InverseBindingListener breakfastBenefitCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isBreakfastBenefitChecked()
            //         is model.setBreakfastBenefitChecked(callbackArg_0)
            boolean callbackArg_0 = breakfastBenefitCheck.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel model = mModel;
            // model.setBreakfastBenefitChecked(callbackArg_0)



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBreakfastBenefitChecked(callbackArg_0);
            }
        }
    };
    /**
     * Writes the breakfast box's state back through setBreakfastChecked, which in turn may change
     * the benefit box's visibility once the model notifies.
     */
    private InverseBindingListener breakfastCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isBreakfastChecked()
            //         is model.setBreakfastChecked(callbackArg_0)
            boolean callbackArg_0 = breakfastCheck.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.setBreakfastChecked(callbackArg_0)
            // model
            com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBreakfastChecked(callbackArg_0);
            }
        }
    };
    /**
     * Writes the dinner benefit box's state back through setDinnerBenefitChecked; a null model
     * drops it.
     */
    private InverseBindingListener dinnerBenefitCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isDinnerBenefitChecked()
            //         is model.setDinnerBenefitChecked(callbackArg_0)
            boolean callbackArg_0 = dinnerBenefitCheck.isChecked();
            // model
            com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel model = mModel;
            // model.setDinnerBenefitChecked(callbackArg_0)



            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {





                model.setDinnerBenefitChecked(callbackArg_0);
            }
        }
    };
    /**
     * Writes the dinner box's state back through setDinnerChecked; a null model drops it.
     */
    private InverseBindingListener dinnerCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isDinnerChecked()
            //         is model.setDinnerChecked(callbackArg_0)
            boolean callbackArg_0 = dinnerCheck.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel model = mModel;
            // model.setDinnerChecked(callbackArg_0)



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDinnerChecked(callbackArg_0);
            }
        }
    };
    /**
     * Writes the lunch benefit box's state back through setLunchBenefitChecked; a null model drops
     * it.
     */
    private InverseBindingListener lunchBenefitCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isLunchBenefitChecked()
            //         is model.setLunchBenefitChecked(callbackArg_0)
            boolean callbackArg_0 = lunchBenefitCheck.isChecked();
            // model
            com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.setLunchBenefitChecked(callbackArg_0)



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setLunchBenefitChecked(callbackArg_0);
            }
        }
    };
    /**
     * Writes the lunch box's state back through setLunchChecked; a null model drops it.
     */
    private InverseBindingListener lunchCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isLunchChecked()
            //         is model.setLunchChecked(callbackArg_0)
            boolean callbackArg_0 = lunchCheck.isChecked();
            // model
            com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.setLunchChecked(callbackArg_0)



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setLunchChecked(callbackArg_0);
            }
        }
    };
    // Field to check object change state
    private long mDirtyFlags = -1L;

    /**
     * Entry point: mapBindings walks the inflated tree and fills a 12-slot array, by tag and by
     * sViewsWithIds, before the private constructor assigns the fields.
     */
    public ViewDiarySwedenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }
    private ViewDiarySwedenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, local id 0, which setModel fills with the
        // model. The cast arguments must stay in the order the superclass constructor declares.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (android.view.View) bindings[11]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                );
        // The tags served only to locate these views during mapping, so they are cleared and the
        // views carry none afterwards.
        this.accommodationCheck.setTag(null);
        this.breakfastBenefitCheck.setTag(null);
        this.breakfastCheck.setTag(null);
        this.dinnerBenefitCheck.setTag(null);
        this.dinnerCheck.setTag(null);
        this.lunchBenefitCheck.setTag(null);
        this.lunchCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Starts the first pass; without it no model values are read and no inverse listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x100 alone is enough, because every mask tested in
                // executeBindings includes that bit, so every block runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 that stands until invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model's variable id is accepted; any other id leaves state untouched and
        // returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // model
        if (121 == variableId) {
            setModel((com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel Model) {
        // Drops observation of the previous model and observes the new one under local id 0, so
        // its property callbacks reach onFieldChange. A null model is simply not observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every refresh mask, so a new model rereads all seven properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        // Schedules executeBindings instead of running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the model, is observed; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model into its dirty bit and returns true so a rebind is
     * requested; an unknown id returns false and nothing refreshes. Example: a breakfastChecked
     * notification sets 0x2, which on the next pass matches only the 0x103 mask, so only the
     * breakfast box and the breakfast benefit box visibility are touched. fieldId 0 sets 0x1, the
     * same bit as a new model, so every property is reread.
     */
    private boolean onChangeModel(com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // breakfastChecked
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // breakfastBenefitChecked
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // lunchChecked
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // lunchBenefitChecked
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // dinnerChecked
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // dinnerBenefitChecked
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // nightAllowances
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock; bits set by a callback while this pass runs
        // stay in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to false, so with a null model each box is unchecked and each
        // benefit box gets setGoneVisibility with false.
        boolean modelBreakfastBenefitChecked = false;
        boolean modelNightAllowances = false;
        com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel model = mModel;
        boolean modelDinnerBenefitChecked = false;
        boolean modelLunchBenefitChecked = false;
        boolean modelBreakfastChecked = false;
        boolean modelLunchChecked = false;
        boolean modelDinnerChecked = false;

        // 0x1ff is the union of all nine bits, so any dirty bit means at least one read below may
        // be needed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the property's own bit plus 0x1 for a new model and 0x100 for the first
            // pass. For example, 0x105 = 0x100 | 0x4 | 0x1 for breakfastBenefitChecked, so a lone
            // 0x2 breakfast change skips this read.
            if ((dirtyFlags & 0x105L) != 0) {
                    if (model != null) {
                        // read model.isBreakfastBenefitChecked()
                        modelBreakfastBenefitChecked = model.isBreakfastBenefitChecked();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (model != null) {
                        // read model.isNightAllowances()
                        modelNightAllowances = model.isNightAllowances();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (model != null) {
                        // read model.isDinnerChecked()
                        modelDinnerChecked = model.isDinnerChecked();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (model != null) {
                        // read model.isLunchChecked()
                        modelLunchChecked = model.isLunchChecked();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (model != null) {
                        // read model.isDinnerBenefitChecked()
                        modelDinnerBenefitChecked = model.isDinnerBenefitChecked();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    if (model != null) {
                        // read model.isBreakfastChecked()
                        modelBreakfastChecked = model.isBreakfastChecked();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (model != null) {
                        // read model.isLunchBenefitChecked()
                        modelLunchBenefitChecked = model.isLunchBenefitChecked();
                    }
            }
        }
        // Each write below uses the same mask as its read above, so no view is ever set from a
        // default false that was not actually read this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accommodationCheck, modelNightAllowances);
        }
        // The listeners are attached only on the initial pass. Later model swaps reuse them,
        // because each listener reads mModel at the moment of the toggle.
        if ((dirtyFlags & 0x100L) != 0) {

            // With a null OnCheckedChangeListener, only the inverse listener reacts when the user
            // toggles the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.accommodationCheck, (CompoundButton.OnCheckedChangeListener)null, accommodationCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.breakfastBenefitCheck, (CompoundButton.OnCheckedChangeListener)null, breakfastBenefitCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.breakfastCheck, (CompoundButton.OnCheckedChangeListener)null, breakfastCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dinnerBenefitCheck, (CompoundButton.OnCheckedChangeListener)null, dinnerBenefitCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dinnerCheck, (CompoundButton.OnCheckedChangeListener)null, dinnerCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.lunchBenefitCheck, (CompoundButton.OnCheckedChangeListener)null, lunchBenefitCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.lunchCheck, (CompoundButton.OnCheckedChangeListener)null, lunchCheckandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // CompoundButtonBindingAdapter.setChecked leaves the box alone when it already has the
            // value. A value written back by an inverse listener and echoed by the model's
            // notification therefore does not fire the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.breakfastBenefitCheck, modelBreakfastBenefitChecked);
        }
        // The breakfast box and its benefit box's visibility share bit 0x2, so the benefit box's
        // visibility follows the breakfast state in the same pass. Dinner and lunch below pair up
        // the same way.
        if ((dirtyFlags & 0x103L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.breakfastBenefitCheck, modelBreakfastChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.breakfastCheck, modelBreakfastChecked);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dinnerBenefitCheck, modelDinnerBenefitChecked);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.dinnerBenefitCheck, modelDinnerChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dinnerCheck, modelDinnerChecked);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lunchBenefitCheck, modelLunchBenefitChecked);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.lunchBenefitCheck, modelLunchChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lunchCheck, modelLunchChecked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.breakfastChecked
        flag 2 (0x4L): model.breakfastBenefitChecked
        flag 3 (0x8L): model.lunchChecked
        flag 4 (0x10L): model.lunchBenefitChecked
        flag 5 (0x20L): model.dinnerChecked
        flag 6 (0x40L): model.dinnerBenefitChecked
        flag 7 (0x80L): model.nightAllowances
        flag 8 (0x100L): initial bindings
    flag mapping end*/
}
