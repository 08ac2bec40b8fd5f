package com.velralin.stubserver;

import com.google.gson.JsonElement;

/** Routes of the session: the signed-in person and the minimum app version. */
final class SessionRoutes implements Routes {
    @Override
    public void register(Router router, Store store) {
        // UserPersonLoader.refresh after sign-in; the slash is the app's own.
        router.get("/me/", r -> Response.json(r.person()));
        // VersionChecker: a JSON string per app name.
        router.get("/system/minimum-versions/{app}", r -> {
            JsonElement v = store.object("minimumVersion").get(r.param("app"));
            if (v == null) throw HttpError.notFound("App " + r.param("app"));
            return Response.json(v);
        });
    }
}
