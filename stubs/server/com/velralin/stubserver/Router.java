package com.velralin.stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes by method and path pattern, whatever the host: "/me/claims/{id}" matches
 * "/me/claims/7" with param("id") = "7". Trailing slashes are ignored ("/me/" = "/me"). When several
 * patterns match, the one with the most literal segments wins. Every route needs a valid access
 * token unless added with {@link #open}.
 */
public final class Router {

    static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Handler handler;
        final boolean open;

        Route(String method, String pattern, Handler handler, boolean open) {
            this.method = method;
            this.pattern = pattern;
            this.segments = split(pattern);
            this.handler = handler;
            this.open = open;
        }

        int literals() {
            int n = 0;
            for (String s : segments) if (!s.startsWith("{")) n++;
            return n;
        }

        boolean matches(String[] path, Request request) {
            if (path.length != segments.length) return false;
            for (int i = 0; i < path.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equals(path[i])) return false;
            }
            if (request != null) {
                for (int i = 0; i < path.length; i++) {
                    if (segments[i].startsWith("{")) {
                        request.pathParams.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                    }
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Router post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    public Router put(String pattern, Handler handler) {
        return add("PUT", pattern, handler);
    }

    public Router delete(String pattern, Handler handler) {
        return add("DELETE", pattern, handler);
    }

    public synchronized Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler, false));
        return this;
    }

    /** A route answered without an access token (the sign-in stand-in's own routes). */
    public synchronized Router open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler, true));
        return this;
    }

    /** The best route for the method and path, or null; fills the request's path params. */
    synchronized Route match(String method, String path, Request request) {
        String[] parts = split(path);
        Route best = null;
        for (Route r : routes) {
            if (r.method.equals(method) && r.matches(parts, null)
                    && (best == null || r.literals() > best.literals())) {
                best = r;
            }
        }
        if (best != null && request != null) best.matches(parts, request);
        return best;
    }

    static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}
