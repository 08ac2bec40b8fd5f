/*
 * A single-method callback that receives one value of type T.
 */
package com.velralin.common.functional;

public interface Callback<T> {

    void call(T object);

}
