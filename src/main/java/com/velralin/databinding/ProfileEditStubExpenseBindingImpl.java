/*
 * Concrete expense binding that maps the layout onto one included field binding and feeds it a
 * title, the person's card number and a visibility flag. It uses a smaller dirty-bit scheme: bit 0
 * for a change reported by the child, bit 1 for the model, bit 2 for the field list and bit 3 for
 * a full invalidation. Setters set their bit and request a rebind. executeBindings takes and
 * clears the bits under the lock and updates only the properties those bits select.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;
import com.velralin.modules.people.UserPersonLoader;

import java.util.ArrayList;

public class ProfileEditStubExpenseBindingImpl extends ProfileEditStubExpenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: 0 holds the root LinearLayout and 1 holds the single profile_edit_field
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"profile_edit_field"},
                new int[] {1},
                new int[] { R.layout.profile_edit_field });
        sViewsWithIds = null;
    }


    // views
    @NonNull
    private final LinearLayout mboundView0;

    // variables
    private long mDirtyFlags = -1;


    public ProfileEditStubExpenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)

        );
    }


    private ProfileEditStubExpenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the child binding, taken from slot 1.
        super(bindingComponent, root, 1,

                (ProfileEditFieldBinding) bindings[1]);
        this.setContainedBinding(expenseCreditCardNo);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to set the title, value and visibility.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 3 alone still makes executeBindings recompute every
            // property.
            mDirtyFlags = 0b1000;
        }
        expenseCreditCardNo.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (expenseCreditCardNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 121 and 55 are the model and field-list ids the setters below send to
        // notifyPropertyChanged; other ids return false.
        if (121 == variableId) {
            setModel((UserPersonLoader.Person) variable);
        }
        else if (55 == variableId) {
            setFields((ArrayList<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setModel(@Nullable UserPersonLoader.Person Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 1 updates only the value; the title and visibility are left unchanged.
            mDirtyFlags |= 0b10;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }


    @Override
    public void setFields(@Nullable ArrayList<String> Fields) {
        this.mFields = Fields;
        synchronized (this) {
            // Bit 2 updates only the visibility.
            mDirtyFlags |= 0b100;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        expenseCreditCardNo.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpenseCreditCardNo((ProfileEditFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 from the child sets bit 0 and returns true; any other id returns false.
     */
    private boolean onChangeExpenseCreditCardNo(ProfileEditFieldBinding ExpenseCreditCardNo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0b1;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically, so changes made during this pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserPersonLoader.Person model = mModel;
        ArrayList<String> fields = mFields;
        // field model
        String modelCreditCardNo = null;
        // 0b1010 matches bit 3 or bit 1. A null model leaves the string null, which clears the
        // field.
        if ((dirtyFlags & 0b1010) != 0 && model != null) {
            modelCreditCardNo = model.creditCardNo;
        }
        // field fields
        boolean fieldsCreditCardNo = false;
        // 0b1100 matches bit 3 or bit 2. For example, setFields(["Person.CreditCardNo"]) sets bit
        // 2, so only visibility is recomputed and the field is shown; a list without that key
        // hides it.
        if ((dirtyFlags & 0b1100) != 0 && fields != null) {
            fieldsCreditCardNo = fields.contains("Person.CreditCardNo");
        }
        if ((dirtyFlags & 0b1000) != 0) {

                // The title never changes, so it is set only on a full invalidation.
                this.expenseCreditCardNo.setTitle(getRoot().getResources().getString(R.string.people_profile_edit_expense_credit_card_no));
        }
        if ((dirtyFlags & 0b1010) != 0) {

                this.expenseCreditCardNo.setValue(modelCreditCardNo);
        }
        if ((dirtyFlags & 0b1100) != 0) {

                this.expenseCreditCardNo.setIsVisible(fieldsCreditCardNo);
        }
        // Flushes the child's pending bindings in this same pass.
        executeBindingsOn(expenseCreditCardNo);
    }


}
