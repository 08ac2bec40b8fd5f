/*
 * Holds the links screen's state in three LiveData values: the groups, a loading flag and error
 * text. They are filled from the callbacks of a repository request that starts in the constructor
 * and again on every retry.
 */
package com.velralin.modules.home.links;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.home.links.data.LinksGroup;

import java.util.List;

public class LinksViewModel extends ViewModel {

	private final LinksGroupRepository mLinksGroupRepository;

	private final MutableLiveData<List<LinksGroup>> mLinksGroups;
	private final MutableLiveData<Boolean> mIsLoading;
	private final MutableLiveData<String> mError;

	public LinksViewModel(LinksGroupRepository linksGroupRepository) {
		mLinksGroupRepository = linksGroupRepository;
		mLinksGroups = new MutableLiveData<>();
		mIsLoading = new MutableLiveData<>();
		mError = new MutableLiveData<>();
		loadData();
	}

	public LiveData<Boolean> getIsLoading() {
		return mIsLoading;
	}

	public LiveData<String> getError() {
		return mError;
	}

	public LiveData<List<LinksGroup>> getLinksGroups() {
		return mLinksGroups;
	}

	public void retry() {
		loadData();
	}

	private void loadData() {
		mLinksGroupRepository.obtainLinksGroup(new RequestCallback<List<LinksGroup>>() {
			@Override
			public void onResult(List<LinksGroup> result) {
				// setValue requires the main thread, which is where the repository posts onResult.
				mLinksGroups.setValue(result);
				mIsLoading.setValue(false);
			}

			@Override
			public void onStartLoading() {
				mIsLoading.setValue(true);
				// Clearing the error at the start keeps the previous message from lingering while
				// a retry loads.
				mError.setValue(null);
			}

			@Override
			public void onFailure(String error, Throwable cause) {
				mError.setValue(error);
				mIsLoading.setValue(false);
			}
		});
	}

	/**
	 * Lets ViewModelProvider build the view model with a repository argument; create ignores
	 * modelClass and always returns a LinksViewModel through an unchecked cast.
	 */
	static class Factory implements ViewModelProvider.Factory {

		private final LinksGroupRepository mLinksGroupRepository;

		Factory(LinksGroupRepository linksGroupRepository) {
			mLinksGroupRepository = linksGroupRepository;
		}

		@NonNull
		@Override
		public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
			return (T) new LinksViewModel(mLinksGroupRepository);
		}
	}
}
