/*
 * An action with no arguments and no result, with DUMB as a shared instance that does nothing.
 */
package com.velralin.common.functional;

public interface Function {

    void call();

    Function DUMB = () -> {
    };

}
