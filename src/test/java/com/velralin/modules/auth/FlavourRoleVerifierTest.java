/*
 * Checks that the role verifier accepts a token only when its role claim includes employee,
 * whether the claim is an array or a single string, and rejects other roles or a token with no
 * role claim.
 */
package com.velralin.modules.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.velralin.utils.JwtHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FlavourRoleVerifierTest {

    /**
     * Builds an unsigned token: a fixed header and the given claims, each URL-safe unpadded
     * Base64, joined by dots and followed by an empty signature, so only the claims differ between
     * cases.
     */
    private static String token(String claims) {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags) + ".";
    }

    @Test
    public void onlyTheEmployeeRoleIsLetIn() {
        FlavourRoleVerifier verifier = new FlavourRoleVerifier();
        assertTrue(verifier.verify(new JwtHelper(token("{\"role\":[\"employee\",\"manager\"]}"))));
        assertTrue(verifier.verify(new JwtHelper(token("{\"role\":\"employee\"}"))));
        assertFalse(verifier.verify(new JwtHelper(token("{\"role\":[\"manager\"]}"))));
        // A token without any role claim is rejected.
        assertFalse(verifier.verify(new JwtHelper(token("{\"sub\":\"x|1\"}"))));
    }
}
