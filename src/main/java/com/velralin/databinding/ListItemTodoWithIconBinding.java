package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.todos.BaseTodosPagingAdapter;

public abstract class ListItemTodoWithIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appBlockingImage;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView todoListItemDates;

  @NonNull
  public final TextView todoListItemPrice;

  @NonNull
  public final TextView todoListItemSent;

  @NonNull
  public final TextView todoListItemText;

  @Bindable
  protected BaseTodosPagingAdapter.TodoModel mModel;

  /**
   * The subclass passes the views in the order it casts them out of its bindings array; because
   * the fields are final, these references stay fixed for the life of the binding.
   */
  protected ListItemTodoWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appBlockingImage, Space bottomSpace, Group group, ImageView image,
      ConstraintLayout itemLayout, TextView todoListItemDates, TextView todoListItemPrice,
      TextView todoListItemSent, TextView todoListItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBlockingImage = appBlockingImage;
    this.bottomSpace = bottomSpace;
    this.group = group;
    this.image = image;
    this.itemLayout = itemLayout;
    this.todoListItemDates = todoListItemDates;
    this.todoListItemPrice = todoListItemPrice;
    this.todoListItemSent = todoListItemSent;
    this.todoListItemText = todoListItemText;
  }

  public abstract void setModel(@Nullable BaseTodosPagingAdapter.TodoModel model);

  @Nullable
  public BaseTodosPagingAdapter.TodoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemTodoWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching or not is left to the caller, and the root, if given, is passed through unchanged
    // to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTodoWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTodoWithIconBinding>inflateInternal(inflater, R.layout.list_item_todo_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTodoWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTodoWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<ListItemTodoWithIconBinding>inflateInternal(inflater, R.layout.list_item_todo_with_icon, null, false, component);
  }

  @NonNull
  public static ListItemTodoWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTodoWithIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, so the cast
    // matches a view inflated from this layout.
    return (ListItemTodoWithIconBinding)bind(component, view, R.layout.list_item_todo_with_icon);
  }
}
