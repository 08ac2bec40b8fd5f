/*
 * Declares the typed binding for the mileage details layout: public final references to its views,
 * nested bindings and passenger stub, plus bindable mileage and route values. Subclasses implement
 * the setters, and the getters return whatever those setters stored. Overloads without a component
 * delegate to the ones that take DataBindingUtil's default component; those inflate or bind
 * R.layout.fragment_view_mileage.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velralin.R;
import com.velralin.modules.milages.edit.DetailsMileageFragment;

public abstract class FragmentViewMileageBinding extends ViewDataBinding {
  @NonNull
  public final ViewAddToClaimButtonBinding addToClaim;

  @NonNull
  public final LinearLayout approve;

  @NonNull
  public final ViewControlDeleteBinding delete;

  @NonNull
  public final ViewLocationTitleBinding from;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final TextView mileageDescriptionTitle;

  @NonNull
  public final TextView mileageDescriptionValue;

  @NonNull
  public final LinearLayout mileageDetailsContainer;

  @NonNull
  public final TextView mileageVehicleTitle;

  @NonNull
  public final TextView mileageVehicleValue;

  /**
   * Wraps the passengers stub; a binding for it exists only after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy passengersViewStub;

  @NonNull
  public final TextView route;

  @NonNull
  public final ViewLocationTitleBinding to;

  @Bindable
  protected DetailsMileageFragment.MileageViewModel mMileage;

  @Bindable
  protected String mRoute;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the view
   * arguments are stored as given.
   */
  protected FragmentViewMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAddToClaimButtonBinding addToClaim, LinearLayout approve,
      ViewControlDeleteBinding delete, ViewLocationTitleBinding from,
      ViewLoadingStateBinding loadingView, TextView mileageDescriptionTitle,
      TextView mileageDescriptionValue, LinearLayout mileageDetailsContainer,
      TextView mileageVehicleTitle, TextView mileageVehicleValue, ViewStubProxy passengersViewStub,
      TextView route, ViewLocationTitleBinding to) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToClaim = addToClaim;
    this.approve = approve;
    this.delete = delete;
    this.from = from;
    this.loadingView = loadingView;
    this.mileageDescriptionTitle = mileageDescriptionTitle;
    this.mileageDescriptionValue = mileageDescriptionValue;
    this.mileageDetailsContainer = mileageDetailsContainer;
    this.mileageVehicleTitle = mileageVehicleTitle;
    this.mileageVehicleValue = mileageVehicleValue;
    this.passengersViewStub = passengersViewStub;
    this.route = route;
    this.to = to;
  }

  /**
   * Implementations store the value in mMileage, which getMileage then returns.
   */
  public abstract void setMileage(@Nullable DetailsMileageFragment.MileageViewModel mileage);

  @Nullable
  public DetailsMileageFragment.MileageViewModel getMileage() {
    return mMileage;
  }

  public abstract void setRoute(@Nullable String route);

  @Nullable
  public String getRoute() {
    return mRoute;
  }

  /**
   * Inflates with an optional parent; attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static FragmentViewMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewMileageBinding>inflateInternal(inflater, R.layout.fragment_view_mileage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentViewMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewMileageBinding>inflateInternal(inflater, R.layout.fragment_view_mileage, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from
   * fragment_view_mileage.
   */
  @NonNull
  public static FragmentViewMileageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewMileageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentViewMileageBinding)bind(component, view, R.layout.fragment_view_mileage);
  }
}
