package com.velralin.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Routes of home: inbox, messages, todos, announcements, links, balances. */
final class HomeRoutes implements Routes {
    @Override
    public void register(Router router, Store store) {
        // Home counts: the user's to-dos and unread messages.
        router.get("/me/inbox/unread-items", r -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("todos", todosOf(store, r).size());
            counts.addProperty("messages", unreadOf(messagesOf(store, r)).size());
            return Response.json(counts);
        });
        router.get("/me/inbox/todos", r -> Paging.page(r, todosOf(store, r)));

        // Messages, newest first; orderBy=isRead puts the unread ones before the read ones.
        router.get("/me/inbox/messages", r -> {
            List<JsonObject> messages = messagesOf(store, r);
            if ("isRead".equalsIgnoreCase(r.query("orderBy"))) {
                messages.sort(Comparator.comparing(m -> m.get("isRead").getAsBoolean()));
            }
            return Paging.page(r, messages);
        });
        router.get("/me/inbox/messages/unread-messages",
                r -> Response.bool(!unreadOf(messagesOf(store, r)).isEmpty()));
        router.post("/me/inbox/messages/read-all", r -> {
            for (JsonObject m : messagesOf(store, r)) {
                m.addProperty("isRead", true);
            }
            return Response.ok();
        });
        router.post("/me/inbox/messages/{id}/read", r -> {
            JsonObject message = null;
            for (JsonObject m : messagesOf(store, r)) {
                if (m.get("id").getAsString().equals(r.param("id"))) {
                    message = m;
                }
            }
            if (message == null) throw HttpError.notFound("Message " + r.param("id"));
            message.addProperty("isRead", true);
            return Response.json(message);
        });

        // Announcements of the employment's company, newest first.
        router.get("/announcements-list", r -> {
            String companyId = r.person().get("companyId").getAsString();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : store.list("announcements")) {
                if (!a.has("companyId") || companyId.equals(a.get("companyId").getAsString())) {
                    out.add(a);
                }
            }
            out.sort(Comparator.comparing((JsonObject a) -> a.get("publishedAt").getAsString()).reversed());
            return Paging.page(r, out);
        });
        router.get("/groups", r -> Response.json(store.array("linkGroups")));
        router.get("/me/balances", r -> Response.json(store.array("balances")));
    }

    /** The signed-in user's records of a collection (field userId). */
    private static List<JsonObject> ofUser(Store store, Request r, String collection) {
        String userId = r.user().get("userId").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.list(collection)) {
            if (userId.equals(o.get("userId").getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> todosOf(Store store, Request r) {
        List<JsonObject> todos = ofUser(store, r, "todos");
        todos.sort(Comparator.comparing((JsonObject t) -> t.get("receivedAt").getAsString()).reversed());
        return todos;
    }

    private static List<JsonObject> messagesOf(Store store, Request r) {
        List<JsonObject> messages = ofUser(store, r, "messages");
        messages.sort(Comparator.comparing((JsonObject m) -> m.get("receivedAt").getAsString()).reversed());
        return messages;
    }

    private static List<JsonObject> unreadOf(List<JsonObject> messages) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages) {
            if (!m.get("isRead").getAsBoolean()) {
                out.add(m);
            }
        }
        return out;
    }
}
