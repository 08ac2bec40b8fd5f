/*
 * Base activity for event detail screens. Builder writes the action, event id, date and view mode
 * into an Intent, and the getters read them back from this activity's intent under the same
 * private keys. Subclasses supply the hosted fragment through createFragment. Action and view mode
 * fall back to CREATE and EventResultViewMode.ALL when absent, while a missing id or date throws.
 */
package com.velralin.modules.time.event;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;
import com.velralin.modules.time.event.data.EventResultViewMode;

/**
 * It holds a {@link Fragment}, which use data from event detail fragment arguments, such as event
 * id, date, view/edit mode, etc
 */
public abstract class BaseEventDetailsActivity extends ActivityFragment {

  private static final String EXTRA_KEY_ACTION = "action";
  private static final String EXTRA_KEY_ID = "id";
  private static final String EXTRA_KEY_DATE = "date";
  private static final String EXTRA_KEY_VIEW_MODE = "view.mode";

  @Override
  protected abstract Fragment createFragment();

  protected int getAction() {
    return getIntent().getIntExtra(EXTRA_KEY_ACTION, Action.CREATE);
  }

  protected int getViewMode() {
    return getIntent().getIntExtra(EXTRA_KEY_VIEW_MODE, EventResultViewMode.ALL);
  }

  protected String getEventId() {
    String id = getIntent().getStringExtra(EXTRA_KEY_ID);
    if (id == null) {
      throw new IllegalArgumentException("Event id missed");
    }
    return id;
  }

  protected long getDate() {
    // -1 marks an absent extra, so a date of -1 cannot be passed. Builder always writes mDate,
    // which defaults to 0, so an intent built without withDate yields 0 here instead of an
    // exception.
    long date = getIntent().getLongExtra(EXTRA_KEY_DATE, -1);
    if (date == -1) {
      throw new IllegalArgumentException("Date missed");
    }
    return date;
  }

  @IntDef({Action.CREATE, Action.VIEW})
  public @interface Action {

    int CREATE = 2;

    int VIEW = 4;
  }

  @SuppressWarnings("unchecked")
  public static class Builder<Build extends Builder<Build>> {

    private int mViewMode;
    private int mAction;
    private String mId;
    private long mDate;

    public static Builder create() {
      return new Builder();
    }

    protected Builder() {
      mViewMode = EventResultViewMode.ALL;
      mAction = Action.CREATE;
    }

    public Build withViewMode(int viewMode) {
      mViewMode = viewMode;
      return (Build) this;
    }

    public Build withAction(@Action int action) {
      mAction = action;
      return (Build) this;
    }

    public Build withId(String id) {
      mId = id;
      return (Build) this;
    }

    public Build withDate(long date) {
      mDate = date;
      return (Build) this;
    }

    public Intent build(Context context, Class clazz) {
      Intent intent = new Intent(context, clazz);
      intent.putExtra(EXTRA_KEY_ACTION, mAction);
      intent.putExtra(EXTRA_KEY_ID, mId);
      intent.putExtra(EXTRA_KEY_DATE, mDate);
      intent.putExtra(EXTRA_KEY_VIEW_MODE, mViewMode);
      return intent;
    }
  }
}
