/*
 * Lets a lifecycle-bound observer receive queued calls against a navigator of type T; the default
 * observe applies each call to one given executor.
 */
package com.velralin.modules.time.navigation;

import androidx.lifecycle.LifecycleOwner;

public interface LiveNavigation<T> {

	void observe(LifecycleOwner owner, Function<Function<T>> listener);

	default void observe(LifecycleOwner owner, T executor) {
		observe(owner, it -> it.apply(executor));
	}

	void post(Function<T> method);

	interface Function<V> {

		void apply(V value);
	}
}
