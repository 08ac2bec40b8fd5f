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

/**
 * Binds the list_item_todo layout: a to-do row with the sender's avatar, driven by one bindable model.
 */
public abstract class ListItemTodoBinding extends ViewDataBinding {
  /**
   * The subclass passes the negation of the model's isSupport flag to setGoneVisibility for this
   * view.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appBlockingImage;

  /**
   * Receives the model's image URI, which the subclass loads through loadImageCircle.
   */
  @NonNull
  public final android.widget.ImageView avatar;

  /**
   * Found by id rather than by a binding expression; no model value is ever written to it.
   */
  @NonNull
  public final android.widget.Space bottomSpace;

  /**
   * A ConstraintLayout Group, so the visibility the subclass sets from isExpense applies to every
   * view the group references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group group;

  /**
   * Root of the row; its background switches between a white and a grey ripple drawable depending
   * on isSupport.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

  /**
   * The four TextViews take model.dates, price, received and text in that order; the field named
   * Sent shows received.
   */
  @NonNull
  public final android.widget.TextView todoListItemDates;

  @NonNull
  public final android.widget.TextView todoListItemPrice;

  @NonNull
  public final android.widget.TextView todoListItemSent;

  @NonNull
  public final android.widget.TextView todoListItemText;

  /**
   * Null until setModel is called; the subclass treats a null model as null texts and false flags.
   */
  @Bindable
  protected com.velralin.modules.todos.BaseTodosPagingAdapter.TodoModel mModel;

  /**
   * The subclass pulls the views out of the mapBindings array and passes them here in field order.
   */
  protected ListItemTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView appBlockingImage,
      android.widget.ImageView avatar,
      android.widget.Space bottomSpace,
      androidx.constraintlayout.widget.Group group,
      androidx.constraintlayout.widget.ConstraintLayout itemLayout,
      android.widget.TextView todoListItemDates,
      android.widget.TextView todoListItemPrice,
      android.widget.TextView todoListItemSent,
      android.widget.TextView todoListItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBlockingImage = appBlockingImage;
    this.avatar = avatar;
    this.bottomSpace = bottomSpace;
    this.group = group;
    this.itemLayout = itemLayout;
    this.todoListItemDates = todoListItemDates;
    this.todoListItemPrice = todoListItemPrice;
    this.todoListItemSent = todoListItemSent;
    this.todoListItemText = todoListItemText;
  }

  public abstract void setModel(@Nullable com.velralin.modules.todos.BaseTodosPagingAdapter.TodoModel model);

  @Nullable
  public com.velralin.modules.todos.BaseTodosPagingAdapter.TodoModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root or only
   * takes its layout parameters.
   */
  @NonNull
  public static ListItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTodoBinding>inflateInternal(inflater, R.layout.list_item_todo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static ListItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTodoBinding>inflateInternal(inflater, R.layout.list_item_todo, null, false, component);
  }

  /**
   * The view must be the root of a list_item_todo layout.
   */
  public static ListItemTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTodoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTodoBinding)bind(component, view, R.layout.list_item_todo);
  }
}
