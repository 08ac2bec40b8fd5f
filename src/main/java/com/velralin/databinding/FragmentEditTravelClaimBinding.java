/*
 * Abstract data-binding class for the fragment_edit_travel_claim layout. It exposes the action bar
 * and three navigation rows (basic info, postings and travel diary) as included bindings, and
 * holds one bindable TravelBasicClaimModel. Callers set the model through setClaimBasicInfo, which
 * FragmentEditTravelClaimBindingImpl implements by storing it in mClaimBasicInfo and scheduling a
 * rebind; getClaimBasicInfo reads it back. The component-less inflate and bind overloads delegate
 * to the deprecated ones, using DataBindingUtil's default component.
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

import com.velralin.R;
import com.velralin.modules.claims.edit.data.TravelBasicClaimModel;

public abstract class FragmentEditTravelClaimBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final ViewNavigateWithImageBinding basicInfo;

  @NonNull
  public final ViewNavigateWithImageBinding postings;

  @NonNull
  public final ViewNavigateWithImageBinding travelDiary;

  /**
   * Stays null until setClaimBasicInfo is called; at bind time the subclass treats null as both
   * editable flags being false.
   */
  @Bindable
  protected TravelBasicClaimModel mClaimBasicInfo;

  protected FragmentEditTravelClaimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar,
      ViewNavigateWithImageBinding basicInfo, ViewNavigateWithImageBinding postings,
      ViewNavigateWithImageBinding travelDiary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.basicInfo = basicInfo;
    this.postings = postings;
    this.travelDiary = travelDiary;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind, so the views
   * change on the next executeBindings and not at once.
   */
  public abstract void setClaimBasicInfo(@Nullable TravelBasicClaimModel claimBasicInfo);

  @Nullable
  public TravelBasicClaimModel getClaimBasicInfo() {
    return mClaimBasicInfo;
  }

  @NonNull
  public static FragmentEditTravelClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTravelClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the layout id picks fragment_edit_travel_claim for inflateInternal.
    return ViewDataBinding.<FragmentEditTravelClaimBinding>inflateInternal(inflater, R.layout.fragment_edit_travel_claim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditTravelClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTravelClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // in a hierarchy.
    return ViewDataBinding.<FragmentEditTravelClaimBinding>inflateInternal(inflater, R.layout.fragment_edit_travel_claim, null, false, component);
  }

  public static FragmentEditTravelClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditTravelClaimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_edit_travel_claim.
    return (FragmentEditTravelClaimBinding)bind(component, view, R.layout.fragment_edit_travel_claim);
  }
}
