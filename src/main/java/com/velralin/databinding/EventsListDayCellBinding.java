/*
 * Declares the typed handle for the events_list_day_cell layout: six public view references plus
 * the bindable day view model, with static factories that inflate or attach that layout. The
 * inflate overloads without a component argument pass DataBindingUtil's default component on to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.events_list_day_cell. bind does the same for a view that already exists. The model is
 * set through the abstract setViewModel, so the concrete subclass decides how the views get
 * refreshed.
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
import com.velralin.modules.time.eventslist.cells.EventsListDayCell;

public abstract class EventsListDayCellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dayOfWeek;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView holiday;

  @NonNull
  public final AppCompatTextView hours;

  @NonNull
  public final AppCompatTextView issues;

  @NonNull
  public final View noEventsBackground;

  /**
   * Stays null until setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected EventsListDayCell.ViewModel mViewModel;

  /**
   * Receives views that have already been located in the inflated layout; _localFieldCount goes to
   * ViewDataBinding, and EventsListDayCellBindingImpl passes 0 because it tracks no observable
   * fields.
   */
  protected EventsListDayCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dayOfWeek, View divider, AppCompatTextView holiday,
      AppCompatTextView hours, AppCompatTextView issues, View noEventsBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayOfWeek = dayOfWeek;
    this.divider = divider;
    this.holiday = holiday;
    this.hours = hours;
    this.issues = issues;
    this.noEventsBackground = noEventsBackground;
  }

  public abstract void setViewModel(@Nullable EventsListDayCell.ViewModel viewModel);

  @Nullable
  public EventsListDayCell.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a container itself.
   */
  @NonNull
  public static EventsListDayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventsListDayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventsListDayCellBinding>inflateInternal(inflater, R.layout.events_list_day_cell, root, attachToRoot, component);
  }

  @NonNull
  public static EventsListDayCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the root view gets no layout parameters from
   * a container.
   */
  @Deprecated
  @NonNull
  public static EventsListDayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventsListDayCellBinding>inflateInternal(inflater, R.layout.events_list_day_cell, null, false, component);
  }

  @NonNull
  public static EventsListDayCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventsListDayCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from events_list_day_cell.
    return (EventsListDayCellBinding)bind(component, view, R.layout.events_list_day_cell);
  }
}
