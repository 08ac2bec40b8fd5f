/*
 * A contract for turning an HTTP status code into a message shown to the user.
 */
package com.velralin.common.errors.http;

public interface HttpCodeDisplayMapper {

    String map(int httpCode);

}
