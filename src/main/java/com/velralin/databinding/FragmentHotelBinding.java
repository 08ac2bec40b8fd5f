/*
 * Declares the binding for the fragment_hotel layout. Public final fields expose its floating
 * action button, its recycler view, an empty-state view stub and the included error and loading
 * bindings. A protected LiveData<Boolean> holds the bindable isEmpty variable, which subclasses
 * set through the abstract setIsEmpty. All inflate and bind methods end in ViewDataBinding helpers
 * with R.layout.fragment_hotel, and the non-deprecated overloads supply DataBindingUtil's default
 * component.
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
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentHotelBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FloatingActionButton addHotel;

  @NonNull
  public final ViewStubProxy emptyViewStub;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  /**
   * Returned by getIsEmpty and null until a subclass's setIsEmpty assigns it.
   */
  @Bindable
  protected LiveData<Boolean> mIsEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views arrive already mapped and
   * cast by the caller.
   */
  protected FragmentHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addHotel, ViewStubProxy emptyViewStub,
      ViewErrorStateBinding errorView, ViewLoadingStateBinding loadingView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHotel = addHotel;
    this.emptyViewStub = emptyViewStub;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  public abstract void setIsEmpty(@Nullable LiveData<Boolean> isEmpty);

  @Nullable
  public LiveData<Boolean> getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelBinding>inflateInternal(inflater, R.layout.fragment_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentHotelBinding>inflateInternal(inflater, R.layout.fragment_hotel, null, false, component);
  }

  public static FragmentHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the fragment_hotel layout id, casting the
    // result to this type.
    return (FragmentHotelBinding)bind(component, view, R.layout.fragment_hotel);
  }
}
