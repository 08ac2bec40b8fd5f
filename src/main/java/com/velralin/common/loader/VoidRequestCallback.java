package com.velralin.common.loader;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Callback notified when loader executes void operation and has not any needed result.
 *
 */
public interface VoidRequestCallback extends BaseRequestCallback {

  /**
   * Notifies about successful finishing of operation.
   */
  void onResult();

  /**
   * Passes on only the first failure of parallel requests; clearing their counter also stops a
   * later success report.
   */
  static VoidRequestCallback failOnce(VoidRequestCallback callback, AtomicInteger requestCounter) {
    return new VoidRequestCallback() {
      @Override
      public void onStartLoading() {
      }

      @Override
      public void onResult() {
      }

      @Override
      public void onFailure(String errorMessage, Throwable error) {
        if (requestCounter.getAndSet(0) > 0) {
          callback.onFailure(errorMessage, error);
        }
      }
    };
  }
}
