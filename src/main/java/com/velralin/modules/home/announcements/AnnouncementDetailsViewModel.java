/*
 * Holds the LiveData of one announcement looked up by id in the persistent database; the Factory
 * supplies the Application and id the constructor needs, since the stock AndroidViewModelFactory
 * can only pass an Application.
 */
package com.velralin.modules.home.announcements;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.db.AppDatabase;
import com.velralin.db.entities.Announcement;

public class AnnouncementDetailsViewModel extends AndroidViewModel {
    private final LiveData<Announcement> mAnnouncement;

    AnnouncementDetailsViewModel(Application application, String announcementId) {
        super(application);
        // The query runs once at construction, so the model stays bound to this id for its whole
        // lifetime.
        mAnnouncement = AppDatabase.getPersistenceInstance(application)
                .announcementModel()
                .findById(announcementId);
    }

    LiveData<Announcement> getAnnouncement() {
        return mAnnouncement;
    }

    static class Factory implements ViewModelProvider.Factory {
        private final Application mApplication;
        private final String mAnnouncementId;

        Factory(Application application, String announcementId) {
            mApplication = application;
            mAnnouncementId = announcementId;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored and an AnnouncementDetailsViewModel is always built, hence the
            // unchecked cast.
            return (T) new AnnouncementDetailsViewModel(mApplication, mAnnouncementId);
        }
    }

}
