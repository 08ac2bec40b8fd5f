/*
 * Gives typed access to the fragment_travel_diary_type layout: a RecyclerView and an included
 * validation-error binding. Every static inflate and bind overload ends up on that layout id, and
 * the overloads without a component use DataBindingUtil's default component.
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

public abstract class FragmentTravelDiaryTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewValidationErrorBinding validationError;

  /**
   * Stores the views handed over by the concrete subclass after it has mapped the layout.
   */
  protected FragmentTravelDiaryTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ViewValidationErrorBinding validationError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.validationError = validationError;
  }

  @NonNull
  public static FragmentTravelDiaryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelDiaryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null only if it is
    // not attached.
    return ViewDataBinding.<FragmentTravelDiaryTypeBinding>inflateInternal(inflater, R.layout.fragment_travel_diary_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelDiaryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelDiaryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout params from a parent are not applied.
    return ViewDataBinding.<FragmentTravelDiaryTypeBinding>inflateInternal(inflater, R.layout.fragment_travel_diary_type, null, false, component);
  }

  public static FragmentTravelDiaryTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelDiaryTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (FragmentTravelDiaryTypeBinding)bind(component, view, R.layout.fragment_travel_diary_type);
  }
}
