/*
 * Accepts an access token only when its roles include "employee"; Authenticator denies everything
 * else.
 */
package com.velralin.modules.auth;

import com.velralin.utils.JwtHelper;

class FlavourRoleVerifier {
    private static final String ROLE_EMPLOYEE = "employee";

    boolean verify(final JwtHelper jwtHelper) {
        return jwtHelper.hasRole(ROLE_EMPLOYEE);
    }
}
