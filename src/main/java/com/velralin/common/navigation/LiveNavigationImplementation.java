/*
 * Queues posted navigation calls and hands them through LiveData to an observer. post appends to
 * events and emits a SingleLiveEvent only when the queue goes from empty to one item. When an
 * observer receives it, onProceedEvent drains the queue in order, passing each call to the
 * listener. The list is guarded by its own monitor.
 */
package com.velralin.common.navigation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class LiveNavigationImplementation<T> implements LiveNavigation<T> {

  private final MutableLiveData<SingleLiveEvent<Function<T>>> liveData = new MutableLiveData<>();
  private final ArrayList<Function<T>> events = new ArrayList<>();

  @Override
  public void observe(LifecycleOwner owner, Function<Function<T>> listener) {
    // The value is null until the first post.
    liveData.observe(owner, event -> { if (event != null) event.get(listener); });
  }

  @Override
  public void post(Function<T> method) {
    synchronized (events) {
      events.add(method);
      //проверяем есть ли активное событие
      //если событие уже создавалось, то оно уже блокирует вызов до момента пока не будет обработан
      if (events.size() == 1) {
        liveData.postValue(new SingleLiveEvent<>(this::onProceedEvent));
      }
    }
  }

  private void onProceedEvent(final Function<Function<T>> worker) {
    while (true) {
      final Function<T> method;
      synchronized (events) {
        // The lock covers only the removal. A call posted while handling may be taken by this
        // loop; the event it triggered then finds the queue empty and returns.
        if (events.isEmpty()) return;
        method = events.remove(0);
      }
      worker.apply(method);
    }
  }

  private final static class SingleLiveEvent<V> {

    private boolean proceed = false;
    private final Function<Function<V>> listener;

    public SingleLiveEvent(final Function<Function<V>> listener) {
      this.listener = listener;
    }

    public SingleLiveEvent<V> get(final Function<V> handler) {
      // An event fires once, so LiveData redelivering it to a new or reactivated observer does
      // nothing.
      if (!proceed) {
        proceed = true;
        listener.apply(handler);
      }

      return this;
    }
  }
}
