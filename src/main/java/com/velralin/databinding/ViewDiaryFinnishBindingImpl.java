/*
 * Keeps the layout's check box and meal radio buttons in two-way sync with a
 * DiaryMealFinnishModel. executeBindings reads mealsOption to check one radio button and
 * nightAllowances to check the box. Clicks on three of the buttons arrive at
 * _internalCallbackOnClick, which writes option 0, 1 or 2 to the model. Check box toggles go
 * through an inverse listener to setNightAllowances. The model is observed as local field 0, so
 * its change notifications set bits in mDirtyFlags, and each later pass of executeBindings takes
 * and clears those bits under the same lock.
 */
package com.velralin.databinding;

import android.view.View;
import android.widget.CompoundButton;

import com.velralin.R;

public class ViewDiaryFinnishBindingImpl extends ViewDiaryFinnishBinding implements com.velralin.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id into slots 6 to 10; slots 0 to 5 are the
        // tagged views the binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meals_received_title, 6);
        sViewsWithIds.put(R.id.meals_radio_group, 7);
        sViewsWithIds.put(R.id.meals_group_divider, 8);
        sViewsWithIds.put(R.id.accommodation_title, 9);
        sViewsWithIds.put(R.id.divider1, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accommodationCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isNightAllowances()
            //         is model.setNightAllowances(callbackArg_0)
            boolean callbackArg_0 = accommodationCheck.isChecked();
            // model
            com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNightAllowances(((boolean) (callbackArg_0)));
            }
        }
    };

    public ViewDiaryFinnishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count, covering indices 0 to 10 of the id map and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewDiaryFinnishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model slot that updateRegistration(0, ...) uses.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            );
        this.accommodationCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noMeals.setTag(null);
        this.noneMeals.setTag(null);
        this.oneMeal.setTag(null);
        this.twoMeals.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.velralin.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.velralin.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.velralin.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x8, so the next pass both reloads the values and reattaches the
                // listeners.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 121 matches the id setModel passes to notifyPropertyChanged; any other id returns false.
        if (121 == variableId) {
            setModel((com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel Model) {
        // Registers the new model as observed field 0, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel Model, int fieldId) {
        // Field id 0 stands for a change to the whole model and marks the same bit as replacing
        // it. 118 marks 0x2, which gates the mealsOption read, and 124 marks 0x4, which gates the
        // nightAllowances read. An unknown id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean modelMealsOptionNegativeOne = false;
        boolean modelMealsOptionZero = false;
        com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel model = mModel;
        boolean modelNightAllowances = false;
        boolean modelMealsOptionTwo = false;
        boolean modelMealsOptionOne = false;
        int modelMealsOption = 0;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb is 0x1 | 0x2 | 0x8. If only 0x4 is set, 0x4 & 0xb is 0, so the radio buttons
                // are neither read nor rewritten.
                if ((dirtyFlags & 0xbL) != 0) {

                        // With a null model the option stays 0, so noMeals ends up checked.
                        if (model != null) {
                            // read model.getMealsOption()
                            modelMealsOption = model.getMealsOption();
                        }


                        // read model.getMealsOption() == -1
                        modelMealsOptionNegativeOne = (modelMealsOption) == (-1);
                        // read model.getMealsOption() == 0
                        modelMealsOptionZero = (modelMealsOption) == (0);
                        // read model.getMealsOption() == 1
                        modelMealsOptionOne = (modelMealsOption) == (1);
                        // read model.getMealsOption() == 2
                        modelMealsOptionTwo = (modelMealsOption) == (2);
                }
                // 0xd is 0x1 | 0x4 | 0x8; with a null model the check box is cleared.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.isNightAllowances()
                            modelNightAllowances = model.isNightAllowances();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accommodationCheck, modelNightAllowances);
        }
        // Listeners are attached only on a full refresh, which is the constructor's invalidateAll
        // or a later call to it.
        if ((dirtyFlags & 0x8L) != 0) {

            // Passes no plain change listener, only the inverse listener that copies the state
            // back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.accommodationCheck, (CompoundButton.OnCheckedChangeListener)null, accommodationCheckandroidCheckedAttrChanged);
            this.noMeals.setOnClickListener(mCallback15);
            this.oneMeal.setOnClickListener(mCallback16);
            this.twoMeals.setOnClickListener(mCallback17);
        }
        // All four buttons are written together, so each of them shows whether its value matches
        // the current option.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noMeals, modelMealsOptionZero);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noneMeals, modelMealsOptionNegativeOne);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.oneMeal, modelMealsOptionOne);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.twoMeals, modelMealsOptionTwo);
        }
    }
    /**
     * Each case writes a fixed option to the model; a null model or an unknown source id leaves
     * everything unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setMealsOption(0);
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setMealsOption(1);
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setMealsOption(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.mealsOption
        flag 2 (0x4L): model.nightAllowances
        flag 3 (0x8L): null
    flag mapping end*/
}
