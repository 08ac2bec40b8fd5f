/*
 * Gives typed access to the view_loading_state layout. It exposes the root FrameLayout named
 * loading and two LiveData of Boolean variables, visibility and transparent. The setters are
 * abstract; the subclass in this document observes both LiveData values, passing visibility to the
 * root's gone-visibility adapter and using transparent to set the alpha of an inner view. The
 * static inflate and bind overloads either inflate view_loading_state or wrap an existing view of
 * it.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;

public abstract class ViewLoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loading;

  /**
   * Both variables are LiveData, so the subclass registers them in observable slots and re-reads
   * their values when they change; each stays null until set.
   */
  @Bindable
  protected LiveData<Boolean> mVisibility;

  @Bindable
  protected LiveData<Boolean> mTransparent;

  /**
   * The subclass passes 2 as _localFieldCount, one slot for each LiveData variable.
   */
  protected ViewLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  public abstract void setVisibility(@Nullable LiveData<Boolean> Visibility);

  @Nullable
  public LiveData<Boolean> getVisibility() {
    return mVisibility;
  }

  public abstract void setTransparent(@Nullable LiveData<Boolean> Transparent);

  @Nullable
  public LiveData<Boolean> getTransparent() {
    return mTransparent;
  }

  @NonNull
  public static ViewLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_loading_state, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingStateBinding>inflateInternal(inflater, R.layout.view_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_loading_state, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingStateBinding>inflateInternal(inflater, R.layout.view_loading_state, null, false, component);
  }

  public static ViewLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the view_loading_state layout id and casts the result to this type.
    return (ViewLoadingStateBinding)bind(component, view, R.layout.view_loading_state);
  }
}
