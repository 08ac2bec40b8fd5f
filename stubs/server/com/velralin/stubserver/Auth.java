/*
 * Keeps all sign-in state in memory behind the instance lock: codes holds each authorize grant
 * until connect/token takes it, refreshTokens maps each refresh token to its user, and serial
 * numbers each access token through its jti claim. userIdOf checks a Bearer token from its own
 * payload alone, refusing it when its jti is below minSerial or its exp has passed, so
 * expireAccessTokens shuts out every earlier token just by raising minSerial. token removes a code
 * or refresh token before anything else, so each works once, and a refresh refused under
 * refuseRefresh is used up too.
 */
package com.velralin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The sign-in stand-in (replaces the OAuth server at login.vendor.example and the refresh endpoint
 * at login.payroll.example): connect/authorize redirects back with a code, connect/token swaps a
 * code or a refresh token for access, id and refresh tokens (unsigned JWTs with the claims the app
 * reads), connect/endsession redirects back to the logout URI. No password, no signature check.
 * The user signed in is the store's "users" record chosen by {@link #signInAs} (default: the first).
 */
public final class Auth implements Routes {
    public static final String ISSUER = "https://login.vendor.example";

    private final Store store;
    private final Map<String, JsonObject> codes = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private long serial;
    private long minSerial;
    private int accessTokenSeconds = 3600;
    private boolean refuseRefresh;
    private String nextUser;

    Auth(Store store) {
        this.store = store;
    }

    /** Forgets codes, refresh tokens and settings (issued access tokens stay valid until they expire). */
    public synchronized void reset() {
        codes.clear();
        refreshTokens.clear();
        accessTokenSeconds = 3600;
        refuseRefresh = false;
        nextUser = null;
    }

    /** The user the next authorize signs in (a userId of "users"); null: the first user. */
    public synchronized void signInAs(String userId) {
        nextUser = userId;
    }

    /** Every access token issued so far is answered with 401 from now on (session expiry). */
    public synchronized void expireAccessTokens() {
        minSerial = serial + 1;
    }

    /** When true, connect/token refuses refresh tokens (400 invalid_grant). */
    public synchronized void refuseRefresh(boolean refuse) {
        refuseRefresh = refuse;
    }

    public synchronized void setAccessTokenSeconds(int seconds) {
        accessTokenSeconds = seconds;
    }

    /** Issues tokens for the user as connect/token would: {access_token, id_token, refresh_token, ...}. */
    public synchronized JsonObject issue(String userId, String clientId, String nonce) {
        JsonObject user = store.find("users", "userId", userId);
        if (user == null) throw HttpError.badRequest("No user " + userId);
        long now = System.currentTimeMillis() / 1000;
        long id = ++serial;

        JsonObject access = new JsonObject();
        access.addProperty("iss", ISSUER);
        access.addProperty("aud", "graph-api");
        access.addProperty("client_id", clientId);
        access.addProperty("sub", "x|" + userId);
        access.addProperty("iat", now);
        access.addProperty("nbf", now);
        access.addProperty("exp", now + accessTokenSeconds);
        access.addProperty("jti", Long.toString(id));
        access.add("role", copyOrEmpty(user, "roles"));
        if (user.has("modules")) access.add("module", user.get("modules").deepCopy());
        if (user.has("locale")) access.add("locale", user.get("locale").deepCopy());
        if (user.has("tenantid")) access.add("tenantid", user.get("tenantid").deepCopy());
        access.addProperty("scope", "openid offline_access graph-api");

        JsonObject idToken = new JsonObject();
        idToken.addProperty("iss", ISSUER);
        idToken.addProperty("aud", clientId);
        idToken.addProperty("sub", "x|" + userId);
        idToken.addProperty("iat", now);
        idToken.addProperty("exp", now + 3600);
        if (nonce != null) idToken.addProperty("nonce", nonce);

        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, userId);

        JsonObject out = new JsonObject();
        out.addProperty("access_token", jwt(access));
        out.addProperty("id_token", jwt(idToken));
        out.addProperty("refresh_token", refresh);
        out.addProperty("token_type", "Bearer");
        out.addProperty("expires_in", accessTokenSeconds);
        out.addProperty("scope", "openid offline_access graph-api");
        return out;
    }

    /** The user id of a valid Bearer access token of the request, else null. */
    synchronized String userIdOf(Request request) {
        String header = request.header("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        JsonObject claims = claims(header.substring(7).trim());
        if (claims == null || !claims.has("jti") || !claims.has("sub") || !claims.has("exp")) return null;
        if (Long.parseLong(claims.get("jti").getAsString()) < minSerial) return null;
        if (claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) return null;
        String[] sub = claims.get("sub").getAsString().split("\\|");
        return sub.length > 1 ? sub[1] : null;
    }

    @Override
    public void register(Router router, Store store) {
        router.open("GET", "/connect/authorize", this::authorize);
        router.open("POST", "/connect/token", this::token);
        router.open("GET", "/connect/endsession", this::endSession);
    }

    private synchronized Response authorize(Request r) {
        String redirect = r.query("redirect_uri");
        if (redirect == null) throw HttpError.badRequest("redirect_uri missing");
        String userId = nextUser;
        if (userId == null) {
            if (store.list("users").isEmpty()) throw HttpError.badRequest("No users in the seed");
            userId = Json.str(store.list("users").get(0), "userId");
        }
        String code = UUID.randomUUID().toString();
        JsonObject grant = new JsonObject();
        grant.addProperty("userId", userId);
        grant.addProperty("clientId", r.query("client_id"));
        grant.addProperty("nonce", r.query("nonce"));
        grant.addProperty("redirectUri", redirect);
        codes.put(code, grant);
        StringBuilder to = new StringBuilder(redirect).append(redirect.contains("?") ? '&' : '?')
                .append("code=").append(enc(code));
        if (r.query("state") != null) to.append("&state=").append(enc(r.query("state")));
        return Response.redirect(to.toString());
    }

    private synchronized Response token(Request r) {
        Map<String, String> form = r.form();
        String grant = form.get("grant_type");
        if ("authorization_code".equals(grant)) {
            // Unlike an OAuth 2.0 server, which checks that the client and any redirect_uri sent
            // here match those the code was issued for and verifies a PKCE code_verifier, this
            // stub takes the code alone; a client_id in the form even replaces the one stored with
            // the code.
            JsonObject code = codes.remove(form.get("code"));
            if (code == null) return oauthError("invalid_grant");
            return Response.json(issue(Json.str(code, "userId"),
                    form.getOrDefault("client_id", Json.str(code, "clientId")), Json.str(code, "nonce")));
        }
        if ("refresh_token".equals(grant)) {
            String userId = refreshTokens.remove(form.get("refresh_token"));
            if (userId == null || refuseRefresh) return oauthError("invalid_grant");
            return Response.json(issue(userId, form.get("client_id"), null));
        }
        return oauthError("unsupported_grant_type");
    }

    private synchronized Response endSession(Request r) {
        JsonObject idToken = claims(r.query("id_token_hint"));
        if (idToken != null && idToken.has("sub")) {
            refreshTokens.values().removeIf(u -> ("x|" + u).equals(idToken.get("sub").getAsString()));
        }
        String redirect = r.query("post_logout_redirect_uri");
        if (redirect == null) return Response.ok();
        return Response.redirect(redirect);
    }

    private static Response oauthError(String error) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        return Response.json(400, o);
    }

    private static JsonElement copyOrEmpty(JsonObject o, String key) {
        return o.has(key) ? o.get(key).deepCopy() : new JsonArray();
    }

    private static String jwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + "." + b64.encodeToString("stub".getBytes(StandardCharsets.UTF_8));
    }

    /** The payload of a JWT, or null when it is none. */
    public static JsonObject claims(String jwt) {
        if (jwt == null) return null;
        String[] parts = jwt.split("\\.");
        if (parts.length < 2) return null;
        try {
            return new JsonParser().parse(new String(Base64.getUrlDecoder().decode(parts[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
