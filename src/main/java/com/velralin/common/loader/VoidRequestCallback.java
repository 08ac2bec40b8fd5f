package com.velralin.common.loader;

/**
 * Callback notified when loader executes void operation and has not any needed result.
 *
 */
public interface VoidRequestCallback extends BaseRequestCallback {

  /**
   * Notifies about successful finishing of operation.
   */
  void onResult();
}
