package com.velralin.common.loader;

/**
 * Callback notified when loader retrieves result.
 *
 * @param <T> Result type.
 */
public interface RequestCallback<T> extends BaseRequestCallback {

  /**
   * Notifies about loaded result.
   *
   * @param results Loaded result.
   */
  void onResult(final T results);
}
