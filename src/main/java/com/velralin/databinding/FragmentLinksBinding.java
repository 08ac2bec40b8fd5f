/*
 * Declares the links screen's binding, with the error and loading includes and the list as public
 * final fields. It also holds a LinksViewModel slot that the generated subclass sets through
 * setViewModel and reads at bind time. The static inflate and bind methods all build it from the
 * fragment_links layout, differing only in parent, attach flag and binding component.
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
import com.velralin.modules.home.links.LinksViewModel;

public abstract class FragmentLinksBinding extends ViewDataBinding {
  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel runs; the subclass reads it during executeBindings to reach the error
   * and loading LiveData.
   */
  @Bindable
  protected LinksViewModel mViewModel;

  /**
   * The two includes are bindings themselves; the subclass registers them as contained bindings
   * once this constructor returns.
   */
  protected FragmentLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewErrorStateBinding errorView, ViewLoadingStateBinding loadingView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LinksViewModel viewModel);

  @Nullable
  public LinksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload, so the root gets no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands root and attachToRoot on as given, adding only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinksBinding>inflateInternal(inflater, R.layout.fragment_links, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLinksBinding>inflateInternal(inflater, R.layout.fragment_links, null, false, component);
  }

  public static FragmentLinksBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from fragment_links, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLinksBinding)bind(component, view, R.layout.fragment_links);
  }
}
