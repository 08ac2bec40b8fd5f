/*
 * Extends the shared reasons repository with two asynchronous queries, each answering through a
 * callback: whether new time applies, and the reasons for a date.
 */
package com.velralin.modules.time.event.reason;

import java.util.Date;

public interface ReasonsRepository extends EventReasonsRepository {

    interface NewTimeReceivedCallback extends ApiResultCallback<Boolean> {

    }

    void obtainIsNewTime(NewTimeReceivedCallback callback);

    void obtainReasons(
            Date date,
            ReasonsReceivedCallback callback
    );
}
