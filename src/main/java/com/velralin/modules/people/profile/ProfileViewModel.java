/*
 * Loads one person's full record for the profile screen and exposes it, a loading flag and an
 * error message as LiveData. The record comes from the local database when present and from the
 * network otherwise. The constructor starts the first load through retry. FullPersonLoader looks
 * up the database on a background executor and posts a hit to the main thread; on a miss it
 * delegates to the base network loader and links that request's cancellable into the handle it
 * returns. Factory exists because the constructor is private and needs the person id.
 */
package com.velralin.modules.people.profile;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.ServiceLocator;
import com.velralin.common.AndroidLazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.loader.Cancellable;
import com.velralin.common.loader.ItemByIdNetworkLoader;
import com.velralin.common.loader.RequestCallback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.dao.PersonFullDao;
import com.velralin.db.entities.PersonFull;
import com.velralin.network.DailyApiService;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.network.responses.PersonResponse;
import com.velralin.utils.ThreadingUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;

class ProfileViewModel extends AndroidViewModel {

    private final String mPersonId;

    private final MutableLiveData<PersonFull> mPersonFull;
    private final FullPersonLoader mPersonLoader;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<String> mError;
    /**
     * Holds only the newest request's handle. Each retry overwrites it without cancelling the
     * previous one, and onCleared cancels just this one.
     */
    private Cancellable mCancellable;

    private ProfileViewModel(@NonNull Application application, @NonNull String personId) {
        super(application);
        mPersonId = personId;
        mPersonFull = new MutableLiveData<>();
        mPersonLoader = new FullPersonLoader(application);
        mIsLoading = new MutableLiveData<>();
        mError = new MutableLiveData<>();
        // Loading starts at construction, so the first observer can already see the loading flag
        // set.
        retry();
    }

    LiveData<PersonFull> getPerson() {
        return mPersonFull;
    }

    LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    LiveData<String> getErrorMessage() {
        return mError;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCancellable != null) {
            mCancellable.cancel();
        }
    }

    void retry() {
        // getEntity calls onStartLoading synchronously, so setValue runs on the caller's thread,
        // which is the main thread for both the constructor and the retry button.
        mCancellable = mPersonLoader.getEntity(mPersonId, new RequestCallback<PersonFull>() {
            @Override
            public void onStartLoading() {
                mIsLoading.setValue(true);
                // Clears a message left by an earlier failure.
                mError.setValue(null);
            }

            @Override
            public void onResult(PersonFull result) {
                mIsLoading.setValue(false);
                mPersonFull.setValue(result);
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                mIsLoading.setValue(false);
                mError.setValue(message);
            }
        });
    }

    private static class FullPersonLoader extends
            ItemByIdNetworkLoader<PersonFull, DailyApiService, PersonResponse, String> {

        private final PersonFullDao mPersonFullDao;
        private final Executor mDbExecutor = ServiceLocator.getInstance().getDbExecutorService();

        FullPersonLoader(Context context) {
            super(DailyApiServiceHolder.getInstance(),
                    new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new),
                    new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new));
            mPersonFullDao = DailyDatabase.getPersistenceInstance(context)
                    .personFullModel();
        }

        @Override
        public Cancellable getEntity(@NonNull String id, @NonNull RequestCallback<PersonFull> callback) {
            // Reported before the executor hop, so loading shows immediately, even when the
            // database then hits.
            callback.onStartLoading();

            // Filled on the database thread only on a miss. Cancelling before the network request
            // exists, or after a database hit, does nothing.
            final AtomicReference<Cancellable> reference = new AtomicReference<>();

            final Cancellable cancellable = () -> {
                if (reference.get() != null) {
                    reference.get().cancel();
                }
            };

            // Use the locally stored person if present, otherwise load it from the network
            mDbExecutor.execute(() -> {
                // This is a blocking DAO query, so it runs on the database executor and not on the
                // main thread.
                PersonFull entity = mPersonFullDao.findPersonById(id);
                if (entity != null) {
                    // Posts to the main thread because the callback writes LiveData with setValue.
                    ThreadingUtils.executeOnMain(() -> callback.onResult(entity));
                } else {
                    // The network request is started from the database executor thread. Its handle
                    // is stored so the outer cancellable can reach it.
                    reference.set(super.getEntity(id, new RequestCallback<PersonFull>() {

                        // Left empty because the start was already reported to the outer callback;
                        // forwarding it would signal loading twice.
                        @Override
                        public void onStartLoading() {

                        }

                        @Override
                        public void onResult(PersonFull result) {
                            callback.onResult(result);
                        }

                        @Override
                        public void onFailure(String message, Throwable throwable) {
                            callback.onFailure(message, throwable);
                        }
                    }));
                }
            });

            return cancellable;
        }

        @NonNull
        @Override
        protected Call<PersonResponse> createCall(String personId) {
            // Used by the base loader to build the network request for one person id.
            return getApiService().getPersonById(personId);
        }

        @NonNull
        @Override
        protected PersonFull convert(@NonNull PersonResponse serverResponse) {
            // Turns the server response into the entity delivered to the callbacks.
            return PersonFull.fromResponse(serverResponse, false);
        }
    }

    /**
     * ViewModelProviders calls create only when no instance exists yet for the owner, so the
     * person id is only used for the first creation.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final String mPersonId;

        Factory(Application application, String personId) {
            mApplication = application;
            mPersonId = personId;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The unchecked cast relies on callers asking only for ProfileViewModel, as
            // ProfileFragment does.
            return (T) new ProfileViewModel(mApplication, mPersonId);
        }
    }
}
