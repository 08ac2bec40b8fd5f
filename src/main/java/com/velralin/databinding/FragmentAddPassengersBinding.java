/*
 * Declares the typed binding for the fragment_add_passengers layout. It exposes an included
 * action-bar binding, a plain View named catchFocus and a RecyclerView as final fields. Its static
 * inflate and bind overloads all target that one layout and return the concrete subclass built by
 * the data binding library. It declares no variables, so callers only read the views.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velralin.R;

/**
 * Binding for fragment_add_passengers.
 */
public abstract class FragmentAddPassengersBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included action bar, not a view, and its own views are
   * reached through it.
   */
  @NonNull
  public final ActionbarCloseTitleBinding actionBar;

  @NonNull
  public final View catchFocus;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the views already located in the inflated hierarchy, and the fields are fixed
   * from then on.
   */
  protected FragmentAddPassengersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarCloseTitleBinding actionBar,
      View catchFocus,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.catchFocus = catchFocus;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAddPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPassengersBinding>inflateInternal(inflater, R.layout.fragment_add_passengers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentAddPassengersBinding>inflateInternal(inflater, R.layout.fragment_add_passengers, null, false, component);
  }

  public static FragmentAddPassengersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPassengersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_add_passengers layout, and the result is
    // cast to this type.
    return (FragmentAddPassengersBinding)bind(component, view, R.layout.fragment_add_passengers);
  }
}
