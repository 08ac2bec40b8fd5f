package com.velralin.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** What a handler answers: status, headers, body. */
public final class Response {
    public final int status;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final byte[] body;

    public Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.body = body == null ? new byte[0] : body;
        if (contentType != null) headers.put("Content-Type", contentType);
    }

    public Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** 200 with a JSON body (object, array, or a bare number/string/boolean). */
    public static Response json(JsonElement body) {
        return json(200, body);
    }

    public static Response json(int status, JsonElement body) {
        return new Response(status, "application/json; charset=utf-8",
                Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** 200 with any object Gson can write. */
    public static Response json(Object body) {
        return json(Json.GSON.toJsonTree(body));
    }

    /** A bare JSON number, as the app's Call&lt;Integer&gt; creates expect (the new id). */
    public static Response id(long id) {
        return json(new JsonPrimitive(id));
    }

    /** A bare JSON true/false (Call&lt;Boolean&gt;). */
    public static Response bool(boolean value) {
        return json(new JsonPrimitive(value));
    }

    /** 200 with an empty body: the app's Call&lt;Void&gt; and ResponseBody routes. */
    public static Response ok() {
        return new Response(200, null, null);
    }

    public static Response noContent() {
        return new Response(204, null, null);
    }

    /** OperationResultResponse {succeeded, message}. */
    public static Response result(boolean succeeded, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("succeeded", succeeded);
        o.addProperty("message", message);
        return json(o);
    }

    /** ErrorResponse {detail, errors, status, title, type}. */
    public static Response error(HttpError e) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", e.getMessage());
        if (e.errors != null) o.add("errors", Json.GSON.toJsonTree(e.errors));
        o.addProperty("status", e.status);
        o.addProperty("title", title(e.status));
        o.addProperty("type", "about:blank");
        return json(e.status, o);
    }

    public static Response error(int status, String detail) {
        return error(new HttpError(status, detail));
    }

    /** A redirect (the sign-in stand-in's answers to the browser). */
    public static Response redirect(String location) {
        return new Response(302, null, null).header("Location", location);
    }

    public static Response bytes(String contentType, byte[] data) {
        return new Response(200, contentType, data);
    }

    private static String title(int status) {
        switch (status) {
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 409: return "Conflict";
            default: return "Error";
        }
    }
}
