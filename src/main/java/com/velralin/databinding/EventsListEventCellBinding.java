/*
 * Declares the typed handle for the events_list_event_cell layout: seven public view references
 * and two bindable variables, an EventsListEventCell.ViewModel and a nullable Boolean isLast. Both
 * variables are set through abstract setters, so the concrete subclass decides how each change
 * reaches the views, while the getters return the stored values directly. The static inflate and
 * bind overloads that take no component supply DataBindingUtil's default component and delegate to
 * the deprecated overloads, which name R.layout.events_list_event_cell.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.time.eventslist.cells.EventsListEventCell;

public abstract class EventsListEventCellBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final View backgroundBorder;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView eventImageStatus;

  @NonNull
  public final AppCompatTextView eventStatus;

  @NonNull
  public final AppCompatTextView eventTitle;

  @NonNull
  public final View primaryIndicator;

  @Bindable
  protected EventsListEventCell.ViewModel mViewModel;

  /**
   * A boxed Boolean, so it can be null as well as true or false; it stays null until setIsLast
   * assigns it.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * Receives the views already located in the inflated layout and stores each in its matching
   * final field; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected EventsListEventCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, View backgroundBorder, View divider, AppCompatImageView eventImageStatus,
      AppCompatTextView eventStatus, AppCompatTextView eventTitle, View primaryIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.backgroundBorder = backgroundBorder;
    this.divider = divider;
    this.eventImageStatus = eventImageStatus;
    this.eventStatus = eventStatus;
    this.eventTitle = eventTitle;
    this.primaryIndicator = primaryIndicator;
  }

  public abstract void setViewModel(@Nullable EventsListEventCell.ViewModel viewModel);

  @Nullable
  public EventsListEventCell.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Callers set the flag only through this setter; getIsLast returns the stored field without any
   * conversion, so it may return null.
   */
  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static EventsListEventCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view to a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventsListEventCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventsListEventCellBinding>inflateInternal(inflater, R.layout.events_list_event_cell, root, attachToRoot, component);
  }

  @NonNull
  public static EventsListEventCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventsListEventCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view that has no layout
    // parameters from a container.
    return ViewDataBinding.<EventsListEventCellBinding>inflateInternal(inflater, R.layout.events_list_event_cell, null, false, component);
  }

  @NonNull
  public static EventsListEventCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventsListEventCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from events_list_event_cell.
    return (EventsListEventCellBinding)bind(component, view, R.layout.events_list_event_cell);
  }
}
