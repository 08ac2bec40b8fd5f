package com.velralin.common.navigation;

import androidx.lifecycle.LifecycleOwner;

/**
 * Is simple java implementation of LiveData for navigation.
 * LiveData or MediatorLiveData are not suitable for use in navigation because
 * when they are transferred from one state to another they call the last event.
 * <p>
 * LiveNavigation subscribes only to one last event and requires that the method of
 * triggering the event be placed in the viewmodel not live data. Calling the desired
 * method does not also guarantee the delivery to LiveNavigation if it does not exist.
 * And in the case of navigation, it may not be necessary to postpone the delivery until
 * the next call.
 * The rule is the method call serves as an event and not as a fact of a change in the state (boolean/int/sting etc.).
 */
public interface LiveNavigation<T> {

  /**
   * The posted method is an event to run against the observer's target, not a state value.
   */
  void post(final Function<T> method);

  default void observe(LifecycleOwner owner, T executor) {
    // Shortcut for observers that simply apply every posted method to the same executor.
    observe(owner, it -> it.apply(executor));
  }

  /**
   * The listener receives each posted method and decides how to apply it.
   */
  void observe(LifecycleOwner owner, final Function<Function<T>> listener);

  interface Function<V> {

    void apply(final V target);
  }
}
