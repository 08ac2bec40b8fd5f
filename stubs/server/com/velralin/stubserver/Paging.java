package com.velralin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** skip/take paging of lists and the X-Pagination header the app reads for totals. */
public final class Paging {
    private Paging() {
    }

    /**
     * Answers one page of the items by the request's skip and take (no take: all from skip on),
     * with X-Pagination {currentPage, pageSize, totalPages, totalCount}.
     */
    public static Response page(Request request, List<? extends JsonElement> items) {
        Integer skipQ = request.queryInt("skip");
        Integer takeQ = request.queryInt("take");
        int total = items.size();
        int skip = skipQ == null ? 0 : Math.max(0, skipQ);
        int take = takeQ == null || takeQ <= 0 ? Math.max(total - skip, 0) : takeQ;
        JsonArray out = new JsonArray();
        for (int i = skip; i < Math.min(total, skip + take); i++) {
            out.add(Json.copy(items.get(i)));
        }
        JsonObject p = new JsonObject();
        int pageSize = Math.max(take, 1);
        p.addProperty("currentPage", skip / pageSize + 1);
        p.addProperty("pageSize", take);
        p.addProperty("totalPages", (total + pageSize - 1) / pageSize);
        p.addProperty("totalCount", total);
        return Response.json(out).header("X-Pagination", Json.GSON.toJson(p));
    }
}
