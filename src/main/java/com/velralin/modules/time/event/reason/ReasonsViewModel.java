/*
 * Loads everything the reasons screen shows, once on construction and again on each reload. The
 * steps run one after another: the new-time flag first, then the reasons for the selected date,
 * and the latest reasons only when the flag is true. Loading is cleared at the end of whichever
 * branch runs. Errors from any step are recorded but do not stop the chain, so partial data can
 * still be shown.
 */
package com.velralin.modules.time.event.reason;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.time.event.reason.data.ReasonsModel;
import com.velralin.utils.BoxUtils;

import java.util.Collections;
import java.util.Date;

public class ReasonsViewModel extends EventReasonsViewModel<ReasonsRepository> {

    private final MutableLiveData<Boolean> mIsNewTime = new MutableLiveData<>();

    public ReasonsViewModel(
            @NonNull Application application,
            ReasonsRepository repository,
            Date selectedDate
    ) {
        super(application, repository, selectedDate);
        // Loading starts as soon as the view model exists, so the first observer already sees the
        // loading state.
        reload();
    }

    public LiveData<Boolean> getNewTime() {
        return mIsNewTime;
    }

    @Override
    public void reload() {
        // Loading and error are reset before any request, so an earlier error does not linger
        // during a retry.
        setIsLoading(true);
        setError(null);

        getRepository().obtainIsNewTime((newTime, throwable) -> {

            if (throwable != null) {
                setError(throwable);
            }

            // postValue is used because this callback can run off the main thread.
            mIsNewTime.postValue(newTime);
            
            getRepository().obtainReasons(getSelectedDate(), (reasons, e) -> {
                if (e != null) {
                    setError(e);
                }

                // When the flag is true, the latest reasons are fetched, and all three setters run
                // together in that callback, so loading stays on until both lists are set.
                if (BoxUtils.unbox(newTime)) {
                    getRepository().obtainLatestReasons((latestReasons, e1) -> {
                        if (e1 != null) {
                            setError(e1);
                        }
                        setReasons(reasons);
                        setLatestReasons(latestReasons);
                        setIsLoading(false);
                    });
                } else {
                    setReasons(reasons);
                    // Otherwise the latest reasons are set to an empty model rather than kept, so
                    // entries from an earlier true answer do not remain.
                    setLatestReasons(new ReasonsModel(Collections.emptyList(), Collections.emptyList()));
                    setIsLoading(false);
                }
            });
        });

        //noinspection ConstantConditions
        loadHoursFieldAutoFillAvailable(UserPersonLoader.getInstance(getApplication()).getPerson().getValue().employmentId);
    }
}
