/*
 * Declares the views of the fragment_payslip_details layout as public final fields, plus one
 * bindable PayslipDetailsModel whose setter is left to a concrete subclass. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which builds the concrete binding. The
 * constructor only stores what it receives, in the order the subclass passes it.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velralin.R;
import com.velralin.modules.profile.payslips.PayslipDetailsModel;

public abstract class FragmentPayslipDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout container;

  /**
   * A binding for the included error-state layout, not a view; it exposes that layout's own
   * fields.
   */
  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * A binding for the included loading-state layout, not a view.
   */
  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final LinearLayout rowsContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Null until a setter stores a model; read back through getModel.
   */
  @Bindable
  protected PayslipDetailsModel mModel;

  /**
   * Arguments come in alphabetical order of the field names. Swapping two arguments of the same
   * type, such as the four LinearLayouts, would still compile but assign the wrong views.
   */
  protected FragmentPayslipDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout container,
      ViewErrorStateBinding errorView,
      LinearLayout fieldsContainer,
      LinearLayout llHeader,
      ViewLoadingStateBinding loadingView,
      LinearLayout rowsContainer,
      TextView title,
      Toolbar toolbar,
      TextView toolbarTitle,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.errorView = errorView;
    this.fieldsContainer = fieldsContainer;
    this.llHeader = llHeader;
    this.loadingView = loadingView;
    this.rowsContainer = rowsContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view = view;
  }

  /**
   * A concrete subclass supplies this setter and so decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable PayslipDetailsModel model);

  @Nullable
  public PayslipDetailsModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPayslipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static FragmentPayslipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_payslip_details under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentPayslipDetailsBinding>inflateInternal(inflater, R.layout.fragment_payslip_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayslipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static FragmentPayslipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and the caller must add it to a view tree.
    return ViewDataBinding.<FragmentPayslipDetailsBinding>inflateInternal(inflater, R.layout.fragment_payslip_details, null, false, component);
  }

  public static FragmentPayslipDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @Deprecated
  public static FragmentPayslipDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from fragment_payslip_details; the cast holds only for that
    // layout.
    return (FragmentPayslipDetailsBinding)bind(component, view, R.layout.fragment_payslip_details);
  }
}
