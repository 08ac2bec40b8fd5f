/*
 * Holds the profile menu's state: the person, a refreshed avatar and two module-availability
 * flags. The constructor seeds these values, computes the flags, registers two local broadcast
 * receivers and adds a lifecycle-free observer on the loader's person. onCleared removes all
 * three. An avatar broadcast rebuilds ProfileAvatar from the loader's current person, and an
 * authenticated broadcast recomputes the flags.
 */
package com.velralin.modules.profile;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.modules.auth.AuthManager;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.profile.data.ProfileAvatar;
import com.velralin.utils.JwtHelper;
import com.velralin.view.models.AvatarViewModel;
import com.velralin.view.models.PersonViewModel;

public class ProfileMenuViewModel extends AndroidViewModel {

    /**
     * Rebuilds the avatar from whatever person the loader holds when the broadcast arrives, with
     * an image URL from the id and the initials.
     */
    private final BroadcastReceiver mPersonBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UserPersonLoader.Person person = UserPersonLoader.getInstance(getApplication()).requirePerson();
            mProfileAvatar.setValue(new ProfileAvatar(PersonViewModel.createImageUrl(person.id),
                    AvatarViewModel.extractInitials(person.firstName, person.lastName)));
        }
    };

    /**
     * Recomputes the module flags after authentication, when a JWT helper may newly be present.
     */
    private final BroadcastReceiver mAuthenticatedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateMenuAvailable();
        }
    };

    /**
     * Passes each reloaded person on, so an edited name or title reaches the header. A null person
     * (after logout) is not passed on.
     */
    private final Observer<UserPersonLoader.Person> mPersonObserver = new Observer<UserPersonLoader.Person>() {
        @Override
        public void onChanged(UserPersonLoader.Person person) {
            if (person != null) {
                mPerson.setValue(person);
            }
        }
    };

    private final AuthManager mAuthManager;

    private final MutableLiveData<Boolean> mIsTimeModuleAvailable;
    private final MutableLiveData<Boolean> mIsPayslipModuleAvailable;
    private final MutableLiveData<UserPersonLoader.Person> mPerson;
    private final MutableLiveData<ProfileAvatar> mProfileAvatar;

    public ProfileMenuViewModel(Application application, AuthManager authManager) {
        super(application);
        mAuthManager = authManager;

        // Both flags start false, so entries that depend on them stay off until a JWT helper
        // reports the modules.
        mIsTimeModuleAvailable = new MutableLiveData<>(false);
        mIsPayslipModuleAvailable = new MutableLiveData<>(false);
        // Seeded with requirePerson, so the header has data before the loader's observer first
        // fires.
        mPerson = new MutableLiveData<>(UserPersonLoader.getInstance(getApplication()).requirePerson());
        // Starts with no value, so observers receive nothing until the first avatar broadcast.
        mProfileAvatar = new MutableLiveData<>();

        updateMenuAvailable();

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplication());
        localBroadcastManager.registerReceiver(mPersonBroadcastReceiver, new IntentFilter("person.avatar.updated"));
        localBroadcastManager.registerReceiver(mAuthenticatedBroadcastReceiver, new IntentFilter("auth.manager.authenticated"));
        // observeForever is not bound to a lifecycle; the removal in onCleared is what stops it.
        UserPersonLoader.getInstance(getApplication()).getPerson().observeForever(mPersonObserver);
    }

    @Override
    protected void onCleared() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplication());
        localBroadcastManager.unregisterReceiver(mPersonBroadcastReceiver);
        localBroadcastManager.unregisterReceiver(mAuthenticatedBroadcastReceiver);
        UserPersonLoader.getInstance(getApplication()).getPerson().removeObserver(mPersonObserver);
        super.onCleared();
    }

    public LiveData<Boolean> getIsTimeModuleAvailable() {
        return mIsTimeModuleAvailable;
    }

    public LiveData<Boolean> getIsPayslipModuleAvailable() {
        return mIsPayslipModuleAvailable;
    }

    public LiveData<UserPersonLoader.Person> getPerson() {
        return mPerson;
    }

    public LiveData<ProfileAvatar> getProfileAvatar() {
        return mProfileAvatar;
    }

    /**
     * With no JWT helper the flags keep their previous values rather than being reset; otherwise
     * each flag is set from hasModule for its module key.
     */
    private void updateMenuAvailable() {
        JwtHelper jwtHelper = mAuthManager.getJwtHelper();
        if (jwtHelper != null) {
            mIsTimeModuleAvailable.setValue(jwtHelper.hasModule("T&A"));
            mIsPayslipModuleAvailable.setValue(jwtHelper.hasModule("PAYSLIP"));
        }
    }

    /**
     * Needed because the constructor takes an AuthManager; create ignores modelClass and always
     * builds a ProfileMenuViewModel, so this factory suits only that class.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final AuthManager mAuthManager;

        Factory(Application application, AuthManager authManager) {
            mApplication = application;
            mAuthManager = authManager;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new ProfileMenuViewModel(mApplication, mAuthManager);
        }

    }

}
