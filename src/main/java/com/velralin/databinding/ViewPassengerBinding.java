/*
 * Gives typed access to the view_passenger layout: two text views for distance and name, and two
 * bindable strings whose abstract setters a subclass implements to push them into those views. The
 * getters return the protected fields as last stored, which is null before any set. The static
 * inflate and bind methods create or attach the binding. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the component-taking ones, which pass the fixed layout
 * id to ViewDataBinding.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velralin.R;
import java.lang.String;

/**
 * Binding for view_passenger.
 */
public abstract class ViewPassengerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView passengerDistance;

  @NonNull
  public final AppCompatTextView passengerName;

  @Bindable
  protected String mDistance;

  @Bindable
  protected String mName;

  /**
   * Both text views arrive already cast from the mapped layout, and this constructor only stores
   * them.
   */
  protected ViewPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView passengerDistance,
      AppCompatTextView passengerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerDistance = passengerDistance;
    this.passengerName = passengerName;
  }

  public abstract void setDistance(@Nullable String distance);

  @Nullable
  public String getDistance() {
    return mDistance;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ViewPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ViewPassengerBinding>inflateInternal(inflater, R.layout.view_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ViewPassengerBinding>inflateInternal(inflater, R.layout.view_passenger, null, false, component);
  }

  public static ViewPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_passenger.
    return (ViewPassengerBinding)bind(component, view, R.layout.view_passenger);
  }
}
