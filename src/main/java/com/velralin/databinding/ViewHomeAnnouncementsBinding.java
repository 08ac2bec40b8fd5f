/*
 * Declares the typed handle for the home announcements layout. It holds public final references to
 * the layout's header, list, button, divider and empty-state views, plus a bindable LiveData of
 * announcements. Every static inflate and bind overload funnels into the library's inflateInternal
 * or bind with R.layout.view_home_announcements. When no binding component is given, they use the
 * default one. Callers supply the list through the abstract setAnnouncements, and the concrete
 * subclass decides how it reaches the views.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.db.entities.Announcement;

import java.util.List;

public abstract class ViewHomeAnnouncementsBinding extends ViewDataBinding {
  @NonNull
  public final ViewSectionHeaderBinding announcementsHeader;

  @NonNull
  public final RecyclerView announcementsList;

  @NonNull
  public final ViewAllButtonBinding button;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewEmptyAnnouncementsBinding empty;

  /**
   * Holds the last LiveData passed to setAnnouncements. The getter returns this reference, not the
   * list inside it, and the reference may be null.
   */
  @Bindable
  protected LiveData<List<Announcement>> mAnnouncements;

  /**
   * Only subclasses call this. _localFieldCount is handed unchanged to ViewDataBinding, where it
   * sizes the table of observed fields.
   */
  protected ViewHomeAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSectionHeaderBinding announcementsHeader, RecyclerView announcementsList,
      ViewAllButtonBinding button, View divider, ViewEmptyAnnouncementsBinding empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementsHeader = announcementsHeader;
    this.announcementsList = announcementsList;
    this.button = button;
    this.divider = divider;
    this.empty = empty;
  }

  public abstract void setAnnouncements(@Nullable LiveData<List<Announcement>> Announcements);

  @Nullable
  public LiveData<List<Announcement>> getAnnouncements() {
    return mAnnouncements;
  }

  @NonNull
  public static ViewHomeAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_home_announcements against root. With attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<ViewHomeAnnouncementsBinding>inflateInternal(inflater, R.layout.view_home_announcements, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated view gets no container layout parameters and the
    // caller must attach the returned root.
    return ViewDataBinding.<ViewHomeAnnouncementsBinding>inflateInternal(inflater, R.layout.view_home_announcements, null, false, component);
  }

  @NonNull
  public static ViewHomeAnnouncementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeAnnouncementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_home_announcements layout.
    return (ViewHomeAnnouncementsBinding)bind(component, view, R.layout.view_home_announcements);
  }
}
