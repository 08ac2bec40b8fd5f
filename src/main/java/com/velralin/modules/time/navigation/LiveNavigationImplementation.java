/*
 * Queues navigation calls and delivers them through LiveData. post adds a call to a list and, when
 * that list was empty, posts one single-use event whose handler drains the whole list into the
 * observer's listener. SingleLiveEvent lets that drain run at most once per event, so a value that
 * LiveData delivers again to a new observer does nothing.
 */
package com.velralin.modules.time.navigation;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class LiveNavigationImplementation<T> implements LiveNavigation<T> {
	private final MutableLiveData<SingleLiveEvent<Function<T>>> liveData = new MutableLiveData<>();
	private final ArrayList<Function<T>> events = new ArrayList<>();

	@Override
	public void observe(LifecycleOwner owner, Function<Function<T>> listener) {
		liveData.observe(owner, event -> {
			if (event != null) event.get(listener);
		});
	}

	@Override
	public void post(Function<T> method) {
		events.add(method);
		// Only a call into an empty queue posts an event; later calls join the queue and are
		// drained by the event already pending.
		if (events.size() == 1) {
			liveData.postValue(new SingleLiveEvent<>(this::onProceedEvent));
		}
	}

	/**
	 * Removes from the front, so queued calls run in the order they were posted.
	 */
	private void onProceedEvent(@NonNull Function<Function<T>> worker) {
		while (!events.isEmpty()) worker.apply(events.remove(0));
	}

	private static final class SingleLiveEvent<V> {
		private final Function<Function<V>> listener;
		private boolean proceed = false;

		public SingleLiveEvent(@NonNull Function<Function<V>> listener) {this.listener = listener;}

		public SingleLiveEvent<V> get(@NonNull Function<V> handler) {
			// The flag makes a second get on the same event skip the listener, e.g. after a new
			// observer receives the latest LiveData value again.
			if (!proceed) {
				proceed = true;
				listener.apply(handler);
			}
			return this;
		}
	}
}
