/*
 * Declares the typed handle for the contact section of the profile editor. It holds five nested
 * field bindings, for private and work email, private and work mobile, and work telephone. It also
 * holds two bindable inputs: a person model and a list of field keys to show. Static inflate and
 * bind methods resolve R.layout.profile_edit_stub_contact through ViewDataBinding and cast the
 * result to this type. ProfileEditStubContactBindingImpl supplies setModel and setFields, each of
 * which stores the value and schedules a rebind.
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

public abstract class ProfileEditStubContactBinding extends ViewDataBinding {

    /**
     * Widgets
     */
    @NonNull
    public final ProfileEditFieldBinding emailPrivate;

    @NonNull
    public final ProfileEditFieldBinding emailWork;

    @NonNull
    public final ProfileEditFieldBinding mobilePrivate;

    @NonNull
    public final ProfileEditFieldBinding mobileWork;

    @NonNull
    public final ProfileEditFieldBinding telephoneWork;


    @Bindable
    protected UserPersonLoader.Person mModel;

    @Bindable
    protected ArrayList<String> mFields;


    /**
     * The parameter order decides which included binding lands in which field, so a subclass must
     * pass them in exactly this order.
     */
    protected ProfileEditStubContactBinding(Object bindingComponent, View root, int localFieldCount,
                                            ProfileEditFieldBinding emailPrivate,
                                            ProfileEditFieldBinding emailWork,
                                            ProfileEditFieldBinding mobilePrivate,
                                            ProfileEditFieldBinding mobileWork,
                                            ProfileEditFieldBinding telephoneWork) {
        super(bindingComponent, root, localFieldCount);
        this.emailPrivate = emailPrivate;
        this.emailWork = emailWork;
        this.mobilePrivate = mobilePrivate;
        this.mobileWork = mobileWork;
        this.telephoneWork = telephoneWork;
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
    public static ProfileEditStubContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component registered on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ProfileEditStubContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the layout id resolves to a subclass of this type.
        return (ProfileEditStubContactBinding)
                ViewDataBinding.<ProfileEditStubContactBinding>inflateInternal(inflater, R.layout.profile_edit_stub_contact, root, attachToRoot, component);
    }


    public static ProfileEditStubContactBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ProfileEditStubContactBinding inflate(LayoutInflater inflater, Object component) {
        return (ProfileEditStubContactBinding)
                ViewDataBinding.<ProfileEditStubContactBinding>inflateInternal(inflater, R.layout.profile_edit_stub_contact, null, false, component);
    }


    public static ProfileEditStubContactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ProfileEditStubContactBinding bind(View view, Object component) {
        // Expects a view already inflated from profile_edit_stub_contact; the cast holds only for
        // that layout.
        return (ProfileEditStubContactBinding) bind(component, view, R.layout.profile_edit_stub_contact);
    }

}
