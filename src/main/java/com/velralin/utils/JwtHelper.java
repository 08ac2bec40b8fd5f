/*
 * Reads permission and identity claims from an ID token decoded with the auth0 JWT library. Role
 * and module claims may arrive as an array or a single string, so the checks try the list form
 * first and then the string. Identity claims are pipe-separated, and one segment is picked.
 */
package com.velralin.utils;

import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;

import java.util.ArrayList;
import java.util.List;

public class JwtHelper {
    public static final String MODULE_TIME = "T&A";
    private static final String CLAIM_ROLE = "role";
    private static final String CLAIM_MODULE = "module";
    public static final String MODULE_PAYSLIP = "PAYSLIP";
    public static final String MODULE_EXPENSE = "PERSONECTRAVEL";
    private static final String CLAIM_TENANT_ID = "tenantid";

    private static final String CLAIM_SUB = "sub";
    private static final String CLAIM_LOCALE = "locale";

    private final JWT mJwt;

    /**
     * JWT throws DecodeException for a malformed token, so construction fails there rather than on
     * later claim reads.
     */
    public JwtHelper(String idToken) {
        mJwt = new JWT(idToken);
    }

    /**
     * Matches either a role array entry or an exact single-string role claim.
     */
    public boolean hasRole(final String role) {
        List<String> roles = getClaimAsList(CLAIM_ROLE);
        if(roles != null && roles.contains(role)) {
            return true;
        }

        String roleClaim = mJwt.getClaim(CLAIM_ROLE).asString();
        return roleClaim != null && roleClaim.equals(role);
    }

    /**
     * A non-empty module array decides by exact membership. Otherwise the string claim is matched
     * as a substring, so "T&A,PAYSLIP" grants PAYSLIP, and a missing claim returns true for any
     * module.
     */
    public boolean hasModule(String module) {
        List<String> modules = getClaimAsList(CLAIM_MODULE);
        if(modules != null && modules.size() > 0) {
            return modules.contains(module);
        }

        String moduleId = mJwt.getClaim(CLAIM_MODULE).asString();
        return moduleId == null || moduleId.contains(module);

    }

    /**
     * True only when the role array holds the text of all six Roles values; a role given as a
     * single string yields false.
     */
    public boolean isAdmin() {
        List<String> rolesStrings = getClaimAsList(CLAIM_ROLE);
        if(rolesStrings != null) {
            List<String> roles = new ArrayList<>();
            for (Roles role : Roles.values()) {
                roles.add(role.getRole());
            }
            return rolesStrings.containsAll(roles);
        } else {
            return false;
        }
    }

    /**
     * The second pipe segment of sub, e.g. "x|42" gives "42"; it is null when the claim is missing
     * or has one segment.
     */
    public String getUserId() {
        return splitAndGet(mJwt.getClaim(CLAIM_SUB).asString(), 1);
    }

    public String getLocale() {
        return splitAndGet(mJwt.getClaim(CLAIM_LOCALE).asString(), 0);
    }

    public String getTenantId() {
        return splitAndGet(mJwt.getClaim(CLAIM_TENANT_ID).asString(), 0);
    }

    /**
     * split takes a regex, so the pipe is escaped. An index beyond the segment count returns null
     * instead of throwing.
     */
    private static String splitAndGet(String str, int index) {
        String[] split;
        if (str != null && (split = str.split("\\|")).length > index) {
            return split[index];
        } else {
            return null;
        }
    }

    /**
     * Decoding errors are logged and turned into null, which callers treat as no list.
     */
    private List<String> getClaimAsList(String claim) {
        List<String> claims = null;
        try{
            claims = mJwt.getClaim(claim).asList(String.class);
        } catch (DecodeException jde){
            jde.printStackTrace();
        }
        return claims;
    }

    /**
     * Role texts as they appear in the token; isAdmin requires every one of them.
     */
    @SuppressWarnings("unused")
    public enum Roles {
        MANAGER("manager"),
        EMPLOYEE("employee"),
        HR_SPECIALIST("HR Specialist"),
        SUPER_USER("Super User"),
        DS_ONLY("DS Only"),
        DELIVERY_SPECIALIST("Delivery Specialist");

        Roles(String role) {
            this.role = role;
        }

        private String role;

        public String getRole() {
            return role;
        }
    }
}
