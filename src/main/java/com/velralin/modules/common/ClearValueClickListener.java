/*
 * Declares one no-argument onClick callback, usable as a lambda.
 */
package com.velralin.modules.common;

public interface ClearValueClickListener {
    void onClick();
}
