/*
 * Declares the views of the fragment_paging_list layout and one bindable LiveData<Boolean>,
 * leaving its setter to a concrete subclass. The static inflate and bind methods hand the layout
 * id to ViewDataBinding, which returns the matching concrete binding cast to this type.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velralin.R;

public abstract class FragmentPagingListBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so the empty-state view exists only after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy emptyViewStub;

  /**
   * A binding for the included error-state layout, not a plain view.
   */
  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewStubProxy loadingViewStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read back by getIsEmpty; it is null until a setter stores a value.
   */
  @Bindable
  protected LiveData<Boolean> mIsEmpty;

  protected FragmentPagingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy emptyViewStub, ViewErrorStateBinding errorView, ViewStubProxy loadingViewStub,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewStub = emptyViewStub;
    this.errorView = errorView;
    this.loadingViewStub = loadingViewStub;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setIsEmpty(@Nullable LiveData<Boolean> isEmpty);

  @Nullable
  public LiveData<Boolean> getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentPagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which the overload below accepts
    // as null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagingListBinding>inflateInternal(inflater, R.layout.fragment_paging_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentPagingListBinding>inflateInternal(inflater, R.layout.fragment_paging_list, null, false, component);
  }

  public static FragmentPagingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from fragment_paging_list; the cast holds only for that layout.
    return (FragmentPagingListBinding)bind(component, view, R.layout.fragment_paging_list);
  }
}
