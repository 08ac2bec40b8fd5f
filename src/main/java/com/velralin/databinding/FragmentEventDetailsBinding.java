/*
 * Declares the typed handle for the event details layout: its included comments, date and status
 * bindings, two LinearLayouts and a lazily inflated info message stub. It also declares two
 * bindable variables, an EventModel and a LiveData time mode. Subclasses supply the setters. The
 * static inflate and bind methods pass the fragment_event_details layout id to the library and
 * cast the result to this type.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.velralin.modules.time.event.data.EventModel;

public abstract class FragmentEventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ViewEventDetailsCommentsBinding comments;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewDetailsItemDateTimeBinding date;

  @NonNull
  public final LinearLayout dynamicFieldsContainer;

  @NonNull
  public final ViewStubProxy infoMessageViewStub;

  @NonNull
  public final ViewStatusBinding status;

  /**
   * Filled by the subclass setter. getModel just returns it, so it is null until a model is set.
   */
  @Bindable
  protected EventModel mModel;

  /**
   * Holding a LiveData rather than a plain Integer lets a value change reach the layout without
   * setTimeMode being called again.
   */
  @Bindable
  protected LiveData<Integer> mTimeMode;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already mapped and are kept as final fields.
   */
  protected FragmentEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEventDetailsCommentsBinding comments, LinearLayout container,
      ViewDetailsItemDateTimeBinding date, LinearLayout dynamicFieldsContainer,
      ViewStubProxy infoMessageViewStub, ViewStatusBinding status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.container = container;
    this.date = date;
    this.dynamicFieldsContainer = dynamicFieldsContainer;
    this.infoMessageViewStub = infoMessageViewStub;
    this.status = status;
  }

  public abstract void setModel(@Nullable EventModel model);

  @Nullable
  public EventModel getModel() {
    return mModel;
  }

  public abstract void setTimeMode(@Nullable LiveData<Integer> timeMode);

  @Nullable
  public LiveData<Integer> getTimeMode() {
    return mTimeMode;
  }

  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument fall back to the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_event_details, root, attachToRoot, component);
  }

  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached to anything, and the caller adds it to a
    // view tree itself.
    return ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_event_details, null, false, component);
  }

  public static FragmentEventDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the concrete binding class for the given view.
    return (FragmentEventDetailsBinding)bind(component, view, R.layout.fragment_event_details);
  }
}
