/*
 * Declares the typed handle for the next-of-kin section of the profile editor, which holds name,
 * phone and relation inputs for two contacts. Names and phones are plain field bindings, while
 * each relation is a choice field binding, so callers work with two binding types. Like the other
 * section bindings, it carries a bindable person model and a list of visible field keys. Its
 * static inflate and bind methods resolve R.layout.profile_edit_stub_next_of_kin through
 * ViewDataBinding and cast the result to this type. Overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class ProfileEditStubNextOfKinBinding extends ViewDataBinding {

    /**
     * Widgets
     */
    @NonNull
    public final ProfileEditFieldBinding nextOfKin1Name;

    @NonNull
    public final ProfileEditFieldBinding nextOfKin1Phone;

    /**
     * Relation of the first contact, held as a choice binding rather than a plain field binding.
     */
    @NonNull
    public final ProfileEditFieldChoiceBinding nextOfKin1Relation;

    @NonNull
    public final ProfileEditFieldBinding nextOfKin2Name;

    @NonNull
    public final ProfileEditFieldBinding nextOfKin2Phone;

    /**
     * Relation of the second contact, also a choice binding.
     */
    @NonNull
    public final ProfileEditFieldChoiceBinding nextOfKin2Relation;


    @Bindable
    protected UserPersonLoader.Person mModel;

    @Bindable
    protected ArrayList<String> mFields;


    /**
     * The parameter order decides which included binding lands in which field, so a subclass must
     * pass the six bindings in exactly this order.
     */
    protected ProfileEditStubNextOfKinBinding(Object bindingComponent, View root, int localFieldCount,
                                            ProfileEditFieldBinding nextOfKin1Name,
                                            ProfileEditFieldBinding nextOfKin1Phone,
                                            ProfileEditFieldChoiceBinding nextOfKin1Relation,
                                            ProfileEditFieldBinding nextOfKin2Name,
                                            ProfileEditFieldBinding nextOfKin2Phone,
                                            ProfileEditFieldChoiceBinding nextOfKin2Relation) {
        super(bindingComponent, root, localFieldCount);
        this.nextOfKin1Name = nextOfKin1Name;
        this.nextOfKin1Phone = nextOfKin1Phone;
        this.nextOfKin1Relation = nextOfKin1Relation;
        this.nextOfKin2Name = nextOfKin2Name;
        this.nextOfKin2Phone = nextOfKin2Phone;
        this.nextOfKin2Relation = nextOfKin2Relation;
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
    public static ProfileEditStubNextOfKinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ProfileEditStubNextOfKinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because this layout id resolves to a subclass of this type.
        return (ProfileEditStubNextOfKinBinding)
                ViewDataBinding.<ProfileEditStubNextOfKinBinding>inflateInternal(inflater, R.layout.profile_edit_stub_next_of_kin, root, attachToRoot, component);
    }


    public static ProfileEditStubNextOfKinBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ProfileEditStubNextOfKinBinding inflate(LayoutInflater inflater, Object component) {
        return (ProfileEditStubNextOfKinBinding)
                ViewDataBinding.<ProfileEditStubNextOfKinBinding>inflateInternal(inflater, R.layout.profile_edit_stub_next_of_kin, null, false, component);
    }


    public static ProfileEditStubNextOfKinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ProfileEditStubNextOfKinBinding bind(View view, Object component) {
        // Expects a view already inflated from profile_edit_stub_next_of_kin; the cast holds only
        // for that layout.
        return (ProfileEditStubNextOfKinBinding) bind(component, view, R.layout.profile_edit_stub_next_of_kin);
    }

}
