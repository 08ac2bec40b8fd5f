/*
 * Typed binding for list_item_sent_expense. It exposes the expenseItemImage, expenseItemSubTitle
 * and statusIcon views and one bindable SentExpensesPagingAdapter.SentExpenseModel. setModel is
 * abstract, so an implementing subclass decides how a new model reaches the views. getModel
 * returns the stored value. The inflate and bind overloads that take no component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.list_item_sent_expense to ViewDataBinding.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.expense.sent.SentExpensesPagingAdapter;

public abstract class ListItemSentExpenseBinding extends ViewDataBinding {
  /**
   * The constructor sets these views once, and they never change afterwards.
   */
  public final ImageView expenseItemImage;

  public final TextView expenseItemSubTitle;

  public final ImageView statusIcon;

  @Bindable
  protected SentExpensesPagingAdapter.SentExpenseModel mModel;

  /**
   * The argument order is expenseItemImage, expenseItemSubTitle, statusIcon, and a subclass must
   * pass the mapped views in that order.
   */
  protected ListItemSentExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expenseItemImage, TextView expenseItemSubTitle, ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseItemImage = expenseItemImage;
    this.expenseItemSubTitle = expenseItemSubTitle;
    this.statusIcon = statusIcon;
  }

  /**
   * An implementation is expected to store the model and request a rebind rather than update the
   * views directly.
   */
  public abstract void setModel(@Nullable SentExpensesPagingAdapter.SentExpenseModel model);

  @Nullable
  public SentExpensesPagingAdapter.SentExpenseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemSentExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps this overload equivalent to the component-taking one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSentExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSentExpenseBinding>inflateInternal(inflater, R.layout.list_item_sent_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSentExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSentExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach getRoot() itself.
    return ViewDataBinding.<ListItemSentExpenseBinding>inflateInternal(inflater, R.layout.list_item_sent_expense, null, false, component);
  }

  public static ListItemSentExpenseBinding bind(@NonNull View view) {
    // Delegates with the default component so bind and inflate resolve bindings the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSentExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for a view inflated from
    // list_item_sent_expense.
    return (ListItemSentExpenseBinding)bind(component, view, R.layout.list_item_sent_expense);
  }
}
