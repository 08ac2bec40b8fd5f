/*
 * Declares the event form layout's public views and its two variables, the event being edited and
 * the reason chosen for it, and gives static inflate and bind entry points. The included info
 * message, validation error and notes input are exposed as their own bindings. The date pickers,
 * containers and submit button are plain views. Setting event or reason goes through the abstract
 * setters, which the concrete binding implements; the getters only return the stored field.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.time.event.data.EventModel;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.view.controls.DatePickerView;

public abstract class FragmentEventFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout datesContainer;

  @NonNull
  public final DatePickerView endDate;

  @NonNull
  public final ViewInfoMessageBinding infoMessage;

  @NonNull
  public final ViewFormTextBinding notesInput;

  @NonNull
  public final LinearLayout reasonFieldsContainer;

  @NonNull
  public final DatePickerView startDate;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ViewValidationErrorBinding validationError;

  /**
   * Written by setEvent in the subclass, which also marks the change for the next rebind.
   */
  @Bindable
  protected EventModel mEvent;

  @Bindable
  protected ReasonModel mReason;

  /**
   * The nine views come from the subclass in this order and are stored once; the fields are final,
   * so they never change after construction.
   */
  protected FragmentEventFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout datesContainer, DatePickerView endDate,
      ViewInfoMessageBinding infoMessage, ViewFormTextBinding notesInput,
      LinearLayout reasonFieldsContainer, DatePickerView startDate, Button submitButton,
      ViewValidationErrorBinding validationError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.datesContainer = datesContainer;
    this.endDate = endDate;
    this.infoMessage = infoMessage;
    this.notesInput = notesInput;
    this.reasonFieldsContainer = reasonFieldsContainer;
    this.startDate = startDate;
    this.submitButton = submitButton;
    this.validationError = validationError;
  }

  /**
   * The subclass stores the model and marks the notes input's value for refresh.
   */
  public abstract void setEvent(@Nullable EventModel event);

  @Nullable
  public EventModel getEvent() {
    return mEvent;
  }

  /**
   * The subclass stores the model and refreshes the date pickers, the info message and the reason
   * fields container from it.
   */
  public abstract void setReason(@Nullable ReasonModel reason);

  @Nullable
  public ReasonModel getReason() {
    return mReason;
  }

  @NonNull
  public static FragmentEventFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view without a parent.
    return ViewDataBinding.<FragmentEventFormBinding>inflateInternal(inflater, R.layout.fragment_event_form, null, false, component);
  }

  @NonNull
  public static FragmentEventFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventFormBinding>inflateInternal(inflater, R.layout.fragment_event_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventFormBinding bind(@NonNull View view) {
    // Uses the default component, then binds the given view as fragment_event_form and casts the
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventFormBinding)bind(component, view, R.layout.fragment_event_form);
  }
}
