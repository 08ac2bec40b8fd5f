/*
 * Activity that opens either the new-event flow or an existing event, depending on the action its
 * builder stored. create(date) starts with a reason picker for that date. view(id) opens the edit
 * container for that event. Both pass on the view mode held by the base activity, and any other
 * action makes createFragment throw.
 */
package com.velralin.modules.time.event;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.time.event.reason.PickReasonFragment;

public class EventDetailsActivity extends BaseEventDetailsActivity {

    public static EventDetailsActivity.Builder create(long date) {
        return EventDetailsActivity.Builder.create().withDate(date).withAction(Action.CREATE);
    }

    public static EventDetailsActivity.Builder view(String id) {
        return EventDetailsActivity.Builder.create().withId(id).withAction(Action.VIEW);
    }

    @Override
    protected Fragment createFragment() {
        switch (getAction()) {
            case Action.CREATE:
                return PickReasonFragment.newInstance(getDate(), getViewMode());
            case Action.VIEW:
                return EditEventContainerFragment.newInstance(getEventId(), getViewMode());
        }

        // Reached for any action other than CREATE and VIEW, because both cases return.
        throw new IllegalArgumentException("Unknown action");
    }

    public static class Builder extends BaseEventDetailsActivity.Builder<EventDetailsActivity.Builder> {

        public static EventDetailsActivity.Builder create() {
            return new EventDetailsActivity.Builder();
        }

        /**
         * Private, so instances come only from create() or the static helpers of the activity.
         */
        private Builder() {
        }

        /**
         * Ties the intent to this activity class; the date, id and action were set through the
         * base builder's methods.
         */
        public Intent build(Context context) {
            return build(context, EventDetailsActivity.class);
        }
    }
}
