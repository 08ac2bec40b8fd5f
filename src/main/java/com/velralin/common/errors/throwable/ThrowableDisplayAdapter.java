/*
 * A contract for turning a throwable into text that can be shown.
 */
package com.velralin.common.errors.throwable;

public interface ThrowableDisplayAdapter {

    String adapt(Throwable t);

}
