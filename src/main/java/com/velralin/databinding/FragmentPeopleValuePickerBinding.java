/*
 * Declares the binding for the people value picker layout, which holds the included
 * close-and-title action bar binding, a RecyclerView and a bindable title string. Callers get an
 * instance from one of the inflate overloads, or attach one to an already inflated view through
 * bind. They then push the title in with setTitle, whose body is in the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;

public abstract class FragmentPeopleValuePickerBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarCloseTitleBinding actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Backing value for getTitle; only the subclass's setTitle writes it, and it is read when
   * bindings run.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass passes in the action bar binding and the RecyclerView it has already located in
   * the inflated tree; _localFieldCount tells the base class how many observed slots to reserve.
   */
  protected FragmentPeopleValuePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarCloseTitleBinding actionBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentPeopleValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_people_value_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPeopleValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPeopleValuePickerBinding>inflateInternal(inflater, R.layout.fragment_people_value_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleValuePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_people_value_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPeopleValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPeopleValuePickerBinding>inflateInternal(inflater, R.layout.fragment_people_value_picker, null, false, component);
  }

  public static FragmentPeopleValuePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPeopleValuePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view, and the result is
    // cast to this type.
    return (FragmentPeopleValuePickerBinding)bind(component, view, R.layout.fragment_people_value_picker);
  }
}
