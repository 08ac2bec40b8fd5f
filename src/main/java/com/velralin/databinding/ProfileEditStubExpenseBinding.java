/*
 * Declares the typed handle for the expense section of the profile editor. It holds one nested
 * field binding for the credit card number, plus a bindable person model and a list of visible
 * field keys. Static inflate and bind methods resolve R.layout.profile_edit_stub_expense through
 * ViewDataBinding and cast the result; the overloads without a component use DataBindingUtil's
 * default. ProfileEditStubExpenseBindingImpl implements setModel and setFields by storing the
 * value and scheduling a rebind.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.people.UserPersonLoader;

import java.util.ArrayList;

public abstract class ProfileEditStubExpenseBinding extends ViewDataBinding {

    /**
     * Widgets
     */
    @NonNull
    public final ProfileEditFieldBinding expenseCreditCardNo;


    @Bindable
    protected UserPersonLoader.Person mModel;

    @Bindable
    protected ArrayList<String> mFields;


    protected ProfileEditStubExpenseBinding(Object bindingComponent, View root, int localFieldCount,
                                            ProfileEditFieldBinding expenseCreditCardNo) {
        super(bindingComponent, root, localFieldCount);
        this.expenseCreditCardNo = expenseCreditCardNo;
    }


    public UserPersonLoader.Person getModel() {
        return mModel;
    }

    public ArrayList<String> getFields() { return mFields; }


    public abstract void setModel(@Nullable UserPersonLoader.Person model);

    public abstract void setFields(@Nullable ArrayList<String> fields);


    /**
     * Inflate binding
     */
    public static ProfileEditStubExpenseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ProfileEditStubExpenseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because this layout id resolves to a subclass of this type.
        return (ProfileEditStubExpenseBinding)
                ViewDataBinding.<ProfileEditStubExpenseBinding>inflateInternal(inflater, R.layout.profile_edit_stub_expense, root, attachToRoot, component);
    }


    public static ProfileEditStubExpenseBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ProfileEditStubExpenseBinding inflate(LayoutInflater inflater, Object component) {
        return (ProfileEditStubExpenseBinding)
                ViewDataBinding.<ProfileEditStubExpenseBinding>inflateInternal(inflater, R.layout.profile_edit_stub_expense, null, false, component);
    }


    public static ProfileEditStubExpenseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ProfileEditStubExpenseBinding bind(View view, Object component) {
        // Expects a view already inflated from profile_edit_stub_expense.
        return (ProfileEditStubExpenseBinding) bind(component, view, R.layout.profile_edit_stub_expense);
    }

}
