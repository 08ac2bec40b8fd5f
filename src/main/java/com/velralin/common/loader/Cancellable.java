package com.velralin.common.loader;

/**
 * Interface implemented by cancellable objects.
 */
public interface Cancellable {

  /**
   * Cancels associated operation or task.
   */
  void cancel();
}
