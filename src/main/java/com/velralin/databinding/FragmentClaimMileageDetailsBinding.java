/*
 * Declares the typed binding for the mileage details layout. It exposes a container and a view
 * stub proxy, and holds six bindable values: five strings and a MileageVoucher model. A subclass
 * implements the abstract setters, and each getter here returns the protected field those setters
 * store. Static inflate and bind overloads resolve to the mileage details layout, and the
 * overloads without a component use DataBindingUtil's default one.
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

import com.velralin.R;
import com.velralin.modules.claims.details.data.MileageVoucher;

public abstract class FragmentClaimMileageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * ViewStubProxy wraps a ViewStub whose views exist only after it is inflated. Callers must check
   * the proxy's inflated state before reaching the views or the binding inside it.
   */
  @NonNull
  public final ViewStubProxy passengersViewStub;

  /**
   * The bindable fields are written only by the subclass setters. Because the getters read them
   * directly, each getter returns null until its setter has been called.
   */
  @Bindable
  protected String mCoPassengers;

  @Bindable
  protected String mCurrency;

  @Bindable
  protected String mFrom;

  @Bindable
  protected MileageVoucher mModel;

  @Bindable
  protected String mTo;

  @Bindable
  protected String mTrip;

  /**
   * Both views are passed in by the subclass from its slot array, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentClaimMileageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ViewStubProxy passengersViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.passengersViewStub = passengersViewStub;
  }

  public abstract void setCoPassengers(@Nullable String CoPassengers);

  @Nullable
  public String getCoPassengers() {
    return mCoPassengers;
  }

  public abstract void setCurrency(@Nullable String Currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setFrom(@Nullable String From);

  @Nullable
  public String getFrom() {
    return mFrom;
  }

  /**
   * The model is the only value that is not a string.
   */
  public abstract void setModel(@Nullable MileageVoucher Model);

  @Nullable
  public MileageVoucher getModel() {
    return mModel;
  }

  public abstract void setTo(@Nullable String To);

  @Nullable
  public String getTo() {
    return mTo;
  }

  public abstract void setTrip(@Nullable String Trip);

  @Nullable
  public String getTrip() {
    return mTrip;
  }

  /**
   * The view is inflated into the given parent, which is attached only when attachToRoot is true.
   */
  @NonNull
  public static FragmentClaimMileageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClaimMileageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimMileageDetailsBinding>inflateInternal(inflater, R.layout.fragment_claim_mileage_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimMileageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClaimMileageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentClaimMileageDetailsBinding>inflateInternal(inflater, R.layout.fragment_claim_mileage_details, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; the view must be the root of this layout.
   */
  public static FragmentClaimMileageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimMileageDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentClaimMileageDetailsBinding)bind(component, view, R.layout.fragment_claim_mileage_details);
  }
}
