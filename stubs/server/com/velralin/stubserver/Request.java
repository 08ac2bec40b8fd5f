package com.velralin.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request as a handler sees it: method, path, path parameters, query, headers, body. */
public final class Request {
    public final String method;
    public final String path;
    /** The raw query string (null when none). */
    public final String rawQuery;
    public final Map<String, List<String>> headers;
    public final byte[] body;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    private final Map<String, String> query;
    private final Store store;
    private final Auth auth;

    Request(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body,
            Store store, Auth auth) {
        this.method = method;
        this.path = path;
        this.rawQuery = rawQuery;
        this.headers = headers;
        this.body = body;
        this.query = parseForm(rawQuery);
        this.store = store;
        this.auth = auth;
    }

    /** A {name} segment of the route's pattern. */
    public String param(String name) {
        return pathParams.get(name);
    }

    public int intParam(String name) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException | NullPointerException e) {
            throw HttpError.badRequest("Path part " + name + " is not a number");
        }
    }

    /** A query parameter, null when absent. */
    public String query(String name) {
        return query.get(name);
    }

    public Integer queryInt(String name) {
        String v = query(name);
        if (v == null || v.isEmpty()) return null;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw HttpError.badRequest("Query " + name + " is not a number");
        }
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body parsed as JSON (object, array or scalar). */
    public JsonElement json() {
        try {
            return new JsonParser().parse(bodyText());
        } catch (RuntimeException e) {
            throw HttpError.badRequest("Body is not JSON");
        }
    }

    public JsonObject jsonObject() {
        JsonElement e = json();
        if (!e.isJsonObject()) throw HttpError.badRequest("Body is not a JSON object");
        return e.getAsJsonObject();
    }

    /** An application/x-www-form-urlencoded body. */
    public Map<String, String> form() {
        return parseForm(bodyText());
    }

    /** A multipart/form-data body. */
    public List<Multipart.Part> parts() {
        return Multipart.parse(header("Content-Type"), body);
    }

    /** The signed-in user of the Bearer token (a record of the store's "users"), null when none. */
    public JsonObject user() {
        String id = auth.userIdOf(this);
        return id == null ? null : store.find("users", "userId", id);
    }

    /** The signed-in user's person record ("people" by the user's personId). */
    public JsonObject person() {
        JsonObject user = user();
        if (user == null) throw new HttpError(401, "Not signed in");
        JsonObject person = store.find("people", "id", user.get("personId"));
        if (person == null) throw HttpError.notFound("Person");
        return person;
    }

    /**
     * The employment a request names (query employmentId, else the person's main employment id),
     * as the app leaves employmentId out for the main one.
     */
    public int employmentId() {
        Integer emp = queryInt("employmentId");
        return emp != null ? emp : person().get("employmentId").getAsInt();
    }

    static Map<String, String> parseForm(String s) {
        if (s == null || s.isEmpty()) return Collections.emptyMap();
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
