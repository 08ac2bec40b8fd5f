/*
 * Holds the three views of the dynamic form layout, along with static factories that inflate
 * fragment_dynamic_form or attach to a view already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated ones, which
 * call ViewDataBinding with the layout id. The fields are final and are set only by the protected
 * constructor.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;

public abstract class FragmentDynamicFormBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout constraint;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button submitButton;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the three views are supplied by the
   * subclass that located them.
   */
  protected FragmentDynamicFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout constraint, RecyclerView recycler, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.recycler = recycler;
    this.submitButton = submitButton;
  }

  @NonNull
  public static FragmentDynamicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root.
    return ViewDataBinding.<FragmentDynamicFormBinding>inflateInternal(inflater, R.layout.fragment_dynamic_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached, so the caller has
    // to add it.
    return ViewDataBinding.<FragmentDynamicFormBinding>inflateInternal(inflater, R.layout.fragment_dynamic_form, null, false, component);
  }

  public static FragmentDynamicFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_dynamic_form layout.
    return (FragmentDynamicFormBinding)bind(component, view, R.layout.fragment_dynamic_form);
  }
}
