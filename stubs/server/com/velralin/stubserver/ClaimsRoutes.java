/*
 * Answers the claim routes from data held in the Store. Routes that change a claim's basic data,
 * costs, postings or diary first call editable, which refuses with 409 any claim whose status is
 * not open or returned, and send moves a claim to inapproval once it has a payment method, a known
 * approver and a cost-centre posting. A claim's costs are its own expenses and milages arrays plus
 * the shared expenses and mileages whose claimId is its id; allocate sets that id, deleting the
 * claim clears it again, and expensesOf, mileagesOf and total merge both kinds. A travel claim
 * holds one trip and one diary with a meal line per day, rebuilt by resetTrips when its dates or
 * area change, and allowancesOf prices those lines.
 */
package com.velralin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Routes of claims: expense and travel claims, postings, diary.
 *
 * <p>Seed keys (seed/claims.json): {@code claims} (the stored claims: basic information, posting,
 * their own expenses ("expenses") and drives ("milages"), attachments, comments, trips and diaries),
 * {@code claimExpenseConfig}, {@code claimAreas} (by claim type: 1 domestic, 2 foreign),
 * {@code claimHotels}, {@code claimAccommodations}, {@code claimSupplements}, {@code claimCostCenters}
 * and {@code claimProjects}; the travel types of travel claims are added to the expense part's
 * {@code travelTypes}. Shared with the expense part: its {@code expenses} and {@code mileages}
 * (a cost whose claimId names a claim is in that claim, null: a saved draft), {@code paymentMethods},
 * {@code approvers}, and the routes it answers first (payment methods, travel types, ledger unit,
 * claims for allocation).
 */
final class ClaimsRoutes implements Routes {

    static final String CLAIMS = "claims";
    /** Paid per km for a drive added to a claim. */
    static final double KM_RATE = 2.5;
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public void register(Router router, Store store) {
        // lists and configuration
        router.get("/me/claims", r -> claimsList(r, store));
        router.get("/config/expense-main", r -> Response.json(Json.copy(store.object("claimExpenseConfig"))));
        router.get("/claims/areas", r -> Response.json(Json.copy(areas(store, typeOf(r)))));

        // a claim
        router.post("/claims", r -> Response.id(create(r, store)));
        router.post("/claims/{id}", r -> {
            update(store, editable(store, r.param("id")), r.jsonObject());
            return Response.ok();
        });
        router.delete("/claims/{id}", r -> {
            JsonObject claim = store.require(CLAIMS, r.param("id"));
            if (!isEditable(claim)) return Response.result(false, "Only open or returned claims can be deleted");
            // the saved costs moved into the claim become drafts again
            for (String costs : new String[]{"expenses", "mileages"}) {
                for (JsonObject cost : store.list(costs)) {
                    if (!isNull(cost, "claimId") && cost.get("claimId").getAsInt() == claim.get("id").getAsInt()) cost.add("claimId", JsonNull.INSTANCE);
                }
            }
            return Response.result(store.remove(CLAIMS, r.param("id")), null);
        });
        router.get("/expense-claims/{id}", r -> Response.json(details(store, store.require(CLAIMS, r.param("id")))));
        router.get("/travel-claims/{id}", r -> Response.json(details(store, store.require(CLAIMS, r.param("id")))));

        // approval
        router.get("/claims/{claimId}/handlers", r -> {
            store.require(CLAIMS, r.param("claimId"));
            return Response.json(Json.copy(store.array("approvers")));
        });
        router.post("/expense-claims/{id}/send", r -> send(r, store));
        router.post("/travel-claims/{id}/send", r -> send(r, store));

        // postings
        router.put("/claims/{claimId}/postings", r -> updatePostings(r, store));
        router.get("/config/cost-centers", r -> {
            String q = lower(r.query("q"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.list("claimCostCenters")) {
                if (q == null || lower(Json.str(c, "name")).contains(q) || lower(Json.str(c, "id")).contains(q)) out.add(c);
            }
            return Paging.page(r, out);
        });
        router.get("/postings/projects/{voucherId}/{projectNumber}", r -> projects(r, store));
        router.get("/postings/ledger-unit-projects/{ledgerUnitId}/{projectNumber}", r -> projects(r, store));

        // saved expenses and drives into a claim
        router.get("/me/drafts/claims/{claimId}", r -> {
            store.require(CLAIMS, r.param("claimId"));
            return Paging.page(r, drafts(r, store));
        });
        router.post("/claims/allocate/{claimId}", r -> allocate(r, store));

        // expenses and drives of a claim
        router.post("/claims/{id}/expenses", r -> {
            JsonObject claim = editable(store, r.param("id"));
            JsonObject e = expenseFromRequest(store, r.jsonObject(), claim);
            e.addProperty("id", nextUnitId(store));
            arr(claim, "expenses").add(e);
            return Response.id(e.get("id").getAsInt());
        });
        router.put("/claims/{claimId}/expenses/{expenseId}", r -> {
            JsonObject claim = editable(store, r.param("claimId"));
            JsonObject old = unit(claim, "expenses", r.intParam("expenseId"));
            JsonObject e = expenseFromRequest(store, r.jsonObject(), claim);
            e.addProperty("id", old.get("id").getAsInt());
            e.add("attachment", old.get("attachment"));
            replace(arr(claim, "expenses"), old, e);
            return Response.ok();
        });
        router.delete("/claims/{claimId}/expenses/{expenseId}", r -> {
            JsonObject claim = editable(store, r.param("claimId"));
            if (!removeMovedCost(store, claim, "expenses", r.intParam("expenseId"))) {
                arr(claim, "expenses").remove(unit(claim, "expenses", r.intParam("expenseId")));
            }
            return Response.ok();
        });
        router.post("/claims/{id}/mileages", r -> {
            JsonObject claim = editable(store, r.param("id"));
            JsonObject m = mileageFromRequest(store, r.jsonObject(), claim);
            m.addProperty("id", nextUnitId(store));
            arr(claim, "milages").add(m);
            return Response.id(m.get("id").getAsInt());
        });
        router.put("/claims/{claimId}/mileages/{mileageId}", r -> {
            JsonObject claim = editable(store, r.param("claimId"));
            JsonObject old = unit(claim, "milages", r.intParam("mileageId"));
            JsonObject m = mileageFromRequest(store, r.jsonObject(), claim);
            m.addProperty("id", old.get("id").getAsInt());
            replace(arr(claim, "milages"), old, m);
            return Response.ok();
        });
        router.delete("/claims/{claimId}/mileages/{mileageId}", r -> {
            JsonObject claim = editable(store, r.param("claimId"));
            if (!removeMovedCost(store, claim, "mileages", r.intParam("mileageId"))) {
                arr(claim, "milages").remove(unit(claim, "milages", r.intParam("mileageId")));
            }
            return Response.ok();
        });
        Handler expenseAttachment = r -> {
            JsonObject claim = editable(store, r.param("claimId"));
            JsonObject e = unit(claim, "expenses", r.intParam("expenseId"));
            e.add("attachment", attachmentFromParts(store, r.parts()));
            return Response.ok();
        };
        router.post("/claims/{claimId}/expenses/{expenseId}/attachment", expenseAttachment);
        router.put("/claims/{claimId}/expenses/{expenseId}/attachment", expenseAttachment);
        router.delete("/claims/attachment/{attachmentId}", r -> {
            int attachmentId = r.intParam("attachmentId");
            for (JsonObject claim : store.list(CLAIMS)) {
                JsonArray attachments = arr(claim, "attachments");
                for (JsonElement a : attachments) {
                    if (a.getAsJsonObject().get("attachmentId").getAsInt() == attachmentId) {
                        attachments.remove(a);
                        return Response.ok();
                    }
                }
                for (JsonElement e : arr(claim, "expenses")) {
                    JsonElement a = e.getAsJsonObject().get("attachment");
                    if (a != null && a.isJsonObject() && a.getAsJsonObject().get("attachmentId").getAsInt() == attachmentId) {
                        e.getAsJsonObject().add("attachment", JsonNull.INSTANCE);
                        return Response.ok();
                    }
                }
            }
            throw HttpError.notFound("Attachment " + attachmentId);
        });

        // attachments of a claim
        router.post("/claims/{claimId}/attachment", r -> {
            JsonObject claim = store.require(CLAIMS, r.param("claimId"));
            arr(claim, "attachments").add(attachmentFromParts(store, r.parts()));
            return Response.ok();
        });
        router.get("/claims/{id}/attachments", r -> {
            JsonObject claim = store.require(CLAIMS, r.param("id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement a : arr(claim, "attachments")) {
                JsonObject c = Json.copy(a.getAsJsonObject());
                c.remove("data");
                out.add(c);
            }
            return Paging.page(r, out);
        });
        router.get("/claims/{claimId}/attachments/{attachmentId}", r -> {
            JsonObject claim = store.require(CLAIMS, r.param("claimId"));
            for (JsonElement a : arr(claim, "attachments")) {
                JsonObject o = a.getAsJsonObject();
                if (o.get("attachmentId").getAsInt() == r.intParam("attachmentId")) {
                    return Response.bytes(mime(Json.str(o, "extension")), Base64.getDecoder().decode(Json.str(o, "data")));
                }
            }
            throw HttpError.notFound("Attachment " + r.param("attachmentId"));
        });

        // travel dates and diary
        router.post("/claims/{claimId}/dates", r -> {
            JsonObject claim = editable(store, r.param("claimId"));
            JsonObject body = r.jsonObject();
            claim.addProperty("startDate", isoDate(Json.str(body, "startDate")));
            claim.addProperty("startTime", time(Json.str(body, "startTime"), "00:00:00"));
            claim.addProperty("endDate", isoDate(Json.str(body, "endDate")));
            claim.addProperty("endTime", time(Json.str(body, "endTime"), "23:59:00"));
            resetTrips(store, claim);
            return Response.ok();
        });
        router.get("/travel-diary/{claimId}/new-claim", r -> {
            JsonObject claim = ensureTrips(store, store.require(CLAIMS, r.param("claimId")));
            return Response.json(diary(claim, firstTripId(claim)));
        });
        router.get("/travel-diary/{claimId}/{tripId}", r ->
                Response.json(diary(ensureTrips(store, store.require(CLAIMS, r.param("claimId"))), r.intParam("tripId"))));
        router.post("/travel-diary/{claimId}/{tripId}", r -> addArrival(r, store));
        router.post("/travel-diary/{claimId}/{tripId}/meals", r -> {
            JsonObject claim = ensureTrips(store, editable(store, r.param("claimId")));
            JsonObject diary = diaryOf(claim, r.intParam("tripId"));
            JsonArray meals = new JsonArray();
            JsonArray old = diary.getAsJsonArray("meals");
            JsonArray sent = r.json().getAsJsonArray();
            for (int i = 0; i < sent.size(); i++) {
                JsonObject m = sent.get(i).getAsJsonObject();
                JsonObject stored = i < old.size() ? Json.copy(old.get(i).getAsJsonObject()) : new JsonObject();
                for (Map.Entry<String, JsonElement> e : m.entrySet()) stored.add(e.getKey(), e.getValue());
                normaliseMeal(stored);
                meals.add(stored);
            }
            diary.add("meals", meals);
            return Response.ok();
        });

        // diary pickers
        router.get("/travel-diary/{claimId}/{tripId}/hotels", r -> {
            JsonObject claim = store.require(CLAIMS, r.param("claimId"));
            String areaId = Json.str(claim, "areaId");
            return Response.json(hotels(store, areaId));
        });
        router.get("/travel-diary/hotels/{areaId}", r -> Response.json(hotels(store, r.param("areaId"))));
        router.post("/travel-diary/hotels", r -> {
            JsonObject h = r.jsonObject();
            for (String field : new String[]{"name", "address", "city"}) {
                if (Json.str(h, field) == null || Json.str(h, field).trim().isEmpty()) {
                    throw new HttpError(400, "The hotel " + field + " is required",
                            Collections.singletonMap(field, Collections.singletonList("Required")));
                }
            }
            JsonObject hotel = Json.obj("name", Json.str(h, "name"), "address", Json.str(h, "address"),
                    "city", Json.str(h, "city"), "areaId", Json.str(h, "areaId"));
            return Response.id(store.insert("claimHotels", hotel));
        });
        router.get("/travel-diary/{claimId}/accomodations", r -> {
            store.require(CLAIMS, r.param("claimId"));
            return Response.json(Json.copy(store.array("claimAccommodations")));
        });
        router.get("/travel-diary/{claimId}/supplements", r -> {
            store.require(CLAIMS, r.param("claimId"));
            return Response.json(Json.copy(store.array("claimSupplements")));
        });
    }

    // ---- claims list ----

    private static Response claimsList(Request r, Store store) {
        boolean editable = "true".equalsIgnoreCase(r.query("isEditable"));
        String personId = Json.str(r.person(), "id");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> claims = new ArrayList<>(store.list(CLAIMS));
        Collections.reverse(claims);
        for (JsonObject c : claims) {
            if (!personId.equals(Json.str(c, "personId"))) continue;
            if (isEditable(c) == editable) out.add(summary(store, c));
        }
        Response page = Paging.page(r, out);
        JsonObject body = new JsonObject();
        body.add("vouchersList", new com.google.gson.JsonParser().parse(new String(page.body, java.nio.charset.StandardCharsets.UTF_8)));
        return Response.json(body).header("X-Pagination", page.headers.get("X-Pagination"));
    }

    /** ClaimResponse; its amount counts a seeded travel claim's allowances, as its details do. */
    static JsonObject summary(Store store, JsonObject c) {
        ensureTrips(store, c);
        JsonObject s = new JsonObject();
        s.addProperty("id", c.get("id").getAsInt());
        s.addProperty("claimType", Json.str(c, "claimType"));
        s.addProperty("status", Json.str(c, "status"));
        s.addProperty("header", Json.str(c, "header"));
        s.addProperty("amount", total(store, c));
        s.addProperty("currencyId", Json.str(c, "currencyId"));
        s.addProperty("startDate", Json.str(c, "startDate"));
        s.addProperty("endDate", Json.str(c, "endDate"));
        s.addProperty("startTime", timeOfDay(c, "startTime"));
        s.addProperty("endTime", timeOfDay(c, "endTime"));
        s.addProperty("sentToApprove", Json.str(c, "sentToApprove"));
        s.addProperty("comments", lastComment(c));
        s.addProperty("employmentId", Json.str(c, "employmentId"));
        s.addProperty("travelTypeOptions", 0);
        return s;
    }

    // ---- create / update ----

    private static int create(Request r, Store store) {
        JsonObject body = r.jsonObject();
        int travelType = body.has("travelType") && !body.get("travelType").isJsonNull() ? body.get("travelType").getAsInt() : 4;
        JsonObject claim = new JsonObject();
        claim.addProperty("claimType", travelType == 4 ? "expense" : "travel");
        claim.addProperty("claimTravelType", travelType);
        claim.addProperty("status", "open");
        claim.addProperty("personId", Json.str(r.person(), "id"));
        String emp = Json.str(body, "employmentId");
        claim.addProperty("employmentId", emp != null ? emp : Json.str(r.person(), "employmentId"));
        claim.addProperty("currencyId", Json.str(r.person(), "salaryCurrency"));
        claim.add("posting", defaultPosting(r.person()));
        claim.add("expenses", new JsonArray());
        claim.add("milages", new JsonArray());
        claim.add("attachments", new JsonArray());
        claim.add("comments", new JsonArray());
        claim.add("trips", new JsonArray());
        claim.add("diaries", new JsonArray());
        applyBasic(store, claim, body);
        int id = store.insert(CLAIMS, claim);
        if (travelType != 4) resetTrips(store, claim);
        return id;
    }

    /** POST /claims/{id}: the basic information (ClaimVoucherRequest) or only the payment method (ClaimRequest). */
    private static void update(Store store, JsonObject claim, JsonObject body) {
        if (body.has("paymentTypeId") && !body.has("title")) {
            claim.addProperty("paymentMethodId", Json.str(body, "paymentTypeId"));
            return;
        }
        String oldStart = Json.str(claim, "startDate");
        String oldEnd = Json.str(claim, "endDate");
        String oldArea = Json.str(claim, "areaId");
        applyBasic(store, claim, body);
        if (!"expense".equals(Json.str(claim, "claimType"))
                && (!eq(oldStart, Json.str(claim, "startDate")) || !eq(oldEnd, Json.str(claim, "endDate"))
                || !eq(oldArea, Json.str(claim, "areaId")))) {
            resetTrips(store, claim);
        }
    }

    private static void applyBasic(Store store, JsonObject claim, JsonObject body) {
        String title = Json.str(body, "title");
        if (title == null || title.trim().isEmpty()) {
            throw new HttpError(400, "The title is required", Collections.singletonMap("title", Collections.singletonList("Required")));
        }
        claim.addProperty("header", title);
        claim.addProperty("description", Json.str(body, "description"));
        claim.addProperty("paymentMethodId", Json.str(body, "paymentMethodId"));
        claim.addProperty("travelTypeId", Json.str(body, "travelTypeId"));
        claim.addProperty("startDate", isoDate(Json.str(body, "startDate")));
        claim.addProperty("endDate", isoDate(Json.str(body, "endDate") != null ? Json.str(body, "endDate") : Json.str(body, "startDate")));
        claim.addProperty("startTime", time(Json.str(body, "startTime"), "00:00:00"));
        claim.addProperty("endTime", time(Json.str(body, "endTime"), "23:59:00"));
        if (!"expense".equals(Json.str(claim, "claimType"))) {
            String areaId = Json.str(body, "areaId");
            if (areaId == null) {
                throw new HttpError(400, "The country or area is required", Collections.singletonMap("areaId", Collections.singletonList("Required")));
            }
            claim.addProperty("areaId", areaId);
        }
    }

    private static JsonObject defaultPosting(JsonObject person) {
        JsonObject posting = new JsonObject();
        posting.addProperty("invoicing", false);
        JsonElement cc = person.get("costCentre");
        if (cc != null && cc.isJsonObject()) {
            posting.add("costCenter", Json.obj("id", Json.str(cc.getAsJsonObject(), "value"), "name", Json.str(cc.getAsJsonObject(), "displayValue")));
        }
        JsonElement dep = person.get("department");
        if (dep != null && dep.isJsonObject()) {
            posting.add("department", Json.obj("id", Json.str(dep.getAsJsonObject(), "value"), "name", Json.str(dep.getAsJsonObject(), "displayValue")));
        }
        return posting;
    }

    // ---- details ----

    /** ExpenseClaimResponse / TravelClaimResponse (and ExpenseClaimDetailsResponse, a subset). */
    private static JsonObject details(Store store, JsonObject c) {
        ensureTrips(store, c);
        JsonObject info = new JsonObject();
        info.addProperty("id", c.get("id").getAsInt());
        info.addProperty("header", Json.str(c, "header"));
        info.addProperty("status", Json.str(c, "status"));
        info.addProperty("description", Json.str(c, "description"));
        info.addProperty("startDate", Json.str(c, "startDate"));
        info.addProperty("endDate", Json.str(c, "endDate"));
        info.addProperty("startTime", timeOfDay(c, "startTime"));
        info.addProperty("endTime", timeOfDay(c, "endTime"));
        info.addProperty("from", fullTime(c, "startDate", "startTime"));
        info.addProperty("to", fullTime(c, "endDate", "endTime"));
        double total = total(store, c);
        double allowances = allowancesTotal(c);
        info.addProperty("amount", total);
        info.addProperty("payableSum", total);
        info.addProperty("taxableSum", 0.0);
        info.addProperty("taxfreeSum", total);
        JsonElement methods = store.object("paymentMethods").get("list");
        info.add("paymentMethod", named(methods != null && methods.isJsonArray() ? methods.getAsJsonArray() : null, Json.str(c, "paymentMethodId")));
        int type = travelTypeOf(c);
        info.add("travelType", named(Json.array(store.list("travelTypes")), Json.str(c, "travelTypeId")));
        info.add("area", named(areas(store, type), Json.str(c, "areaId")));
        info.add("posting", Json.copy(c.get("posting")));
        info.add("comments", Json.copy(arr(c, "comments")));
        info.add("trips", Json.copy(arr(c, "trips")));
        info.add("expenses", detailsOf(expensesOf(store, c)));
        info.add("milages", detailsOf(mileagesOf(store, c)));
        info.add("representations", Json.obj("amount", 0.0, "count", 0, "used", false));
        info.add("allowances", Json.obj("amount", allowances, "count", arr(c, "diaries").size(), "used", allowances > 0));
        info.addProperty("editMode", isEditable(c) ? 1 : 0);
        info.addProperty("allowedFunctions", 0);
        info.addProperty("approvalStep", 0);
        info.addProperty("claimTravelType", type);
        info.addProperty("travelTypeOptions", 0);
        info.addProperty("attachmentsAmount", arr(c, "attachments").size());
        info.addProperty("employmentId", Json.str(c, "employmentId"));
        info.addProperty("sentToApprove", Json.str(c, "sentToApprove"));
        JsonObject out = new JsonObject();
        out.add("basicInfo", info);
        out.add("expenses", expensesOf(store, c));
        out.add("milages", mileagesOf(store, c));
        out.add("representationExpenses", new JsonArray());
        out.add("allowances", allowancesOf(c));
        if (!"expense".equals(Json.str(c, "claimType"))) out.add("diaries", diariesOf(c));
        return out;
    }

    private static JsonObject detailsOf(JsonArray units) {
        double sum = 0;
        for (JsonElement u : units) sum += amountOf(u.getAsJsonObject());
        return Json.obj("amount", sum, "count", units.size(), "used", units.size() > 0);
    }

    /** One daily allowance line, days counted from the trips' meals, each day less the meals given (README). */
    private static JsonArray allowancesOf(JsonObject c) {
        JsonArray out = new JsonArray();
        int days = 0;
        double daily = travelTypeOf(c) == 2 ? 500.0 : 290.0;
        double total = 0;
        for (JsonElement d : arr(c, "diaries")) {
            boolean finnish = d.getAsJsonObject().get("diaryType").getAsInt() == 1;
            for (JsonElement m : d.getAsJsonObject().getAsJsonArray("meals")) {
                days++;
                total += daily * (1 - mealsDeduction(m.getAsJsonObject(), finnish));
            }
        }
        if (days > 0) {
            out.add(Json.obj("type", travelTypeOf(c) == 2 ? "Foreign daily allowance" : "Domestic daily allowance",
                    "days", days, "dailyAmount", daily, "total", total));
        }
        return out;
    }

    /**
     * The share of a day's allowance the meals given take off: mealsOption's breakfast (1) 20 %,
     * lunch (2) and dinner (4) 35 % each; a Finnish diary's mealsOptionFi of two free meals half.
     */
    private static double mealsDeduction(JsonObject meal, boolean finnish) {
        Integer given = Json.integer(meal, finnish ? "mealsOptionFi" : "mealsOption");
        if (given == null) return 0;
        if (finnish) return given >= 2 ? 0.5 : 0;
        return ((given & 1) != 0 ? 0.2 : 0) + ((given & 2) != 0 ? 0.35 : 0) + ((given & 4) != 0 ? 0.35 : 0);
    }

    private static double allowancesTotal(JsonObject c) {
        double t = 0;
        for (JsonElement a : allowancesOf(c)) t += a.getAsJsonObject().get("total").getAsDouble();
        return t;
    }

    /** TravelClaimResponse.diaries: one line per day of each trip. */
    private static JsonArray diariesOf(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement d : arr(c, "diaries")) {
            JsonObject diary = d.getAsJsonObject();
            for (JsonElement m : diary.getAsJsonArray("meals")) {
                JsonObject meal = m.getAsJsonObject();
                JsonObject line = new JsonObject();
                line.addProperty("tripId", diary.get("tripId").getAsInt());
                line.addProperty("date", Json.str(meal, "startDate"));
                line.addProperty("from", Json.str(meal, "startDate").substring(0, 10) + "T" + time(Json.str(meal, "startTime"), "00:00:00"));
                line.addProperty("to", Json.str(meal, "endDate").substring(0, 10) + "T" + time(Json.str(meal, "endTime"), "23:59:00"));
                line.addProperty("endDate", Json.str(meal, "endDate"));
                JsonElement area = meal.get("areaTo");
                line.addProperty("country", area != null && area.isJsonObject() ? Json.str(area.getAsJsonObject(), "name") : null);
                line.addProperty("benefits", meal.get("benefitsOption").getAsInt());
                line.addProperty("meals", meal.get("mealsOption").getAsInt());
                JsonElement hotel = meal.get("hotel");
                line.addProperty("hotel", hotel != null && hotel.isJsonObject() ? Json.str(hotel.getAsJsonObject(), "name") : null);
                JsonElement acc = meal.get("accomodation");
                line.addProperty("accommodation", acc != null && acc.isJsonObject() ? Json.str(acc.getAsJsonObject(), "name") : null);
                line.add("allowances", new JsonObject());
                line.addProperty("comment", Json.str(meal, "comment"));
                out.add(line);
            }
        }
        return out;
    }

    // ---- approval ----

    private static Response send(Request r, Store store) {
        JsonObject claim = editable(store, r.param("id"));
        JsonObject body = r.jsonObject();
        String paymentMethodId = Json.str(body, "paymentMethodId");
        if (paymentMethodId == null) paymentMethodId = Json.str(claim, "paymentMethodId");
        if (paymentMethodId == null) {
            throw new HttpError(400, "Choose a payment method", Collections.singletonMap("paymentMethodId", Collections.singletonList("Required")));
        }
        if (Json.str(body, "handlerEmploymentId") == null) {
            throw new HttpError(400, "Choose an approver", Collections.singletonMap("handlerEmploymentId", Collections.singletonList("Required")));
        }
        JsonElement cc = claim.getAsJsonObject("posting").get("costCenter");
        if (cc == null || !cc.isJsonObject() || Json.str(cc.getAsJsonObject(), "id") == null) {
            throw new HttpError(400, "The postings of the claim are not valid",
                    Collections.singletonMap("postings", Collections.singletonList("Invalid")));
        }
        JsonObject handler = store.find("approvers", "employmentId", Json.str(body, "handlerEmploymentId"));
        if (handler == null) return Response.result(false, "Unknown approver");
        claim.addProperty("paymentMethodId", paymentMethodId);
        claim.addProperty("status", "inapproval");
        claim.addProperty("sentToApprove", LocalDateTime.now().withNano(0).format(ISO));
        claim.addProperty("handlerEmploymentId", Json.str(body, "handlerEmploymentId"));
        String comment = Json.str(body, "comment");
        if (comment != null && !comment.isEmpty()) {
            JsonObject person = r.person();
            arr(claim, "comments").add(Json.obj("comment", comment, "date", LocalDateTime.now().withNano(0).format(ISO),
                    "employmentId", Json.str(claim, "employmentId"), "firstName", Json.str(person, "firstName"),
                    "lastName", Json.str(person, "lastName"), "personId", Json.str(person, "id"), "flowActionType", 0,
                    "status", "In approval"));
        }
        return Response.result(true, null);
    }

    // ---- postings ----

    private static Response updatePostings(Request r, Store store) {
        JsonObject claim = editable(store, r.param("claimId"));
        JsonObject body = r.jsonObject();
        JsonObject posting = claim.getAsJsonObject("posting");
        String ccId = Json.str(body, "costCenterId");
        if (ccId == null) {
            posting.remove("costCenter");
        } else {
            JsonObject cc = store.find("claimCostCenters", "id", ccId);
            if (cc == null) return Response.result(false, "Unknown cost centre " + ccId);
            posting.add("costCenter", Json.obj("id", ccId, "name", Json.str(cc, "name")));
        }
        String depId = Json.str(body, "departmentId");
        if (depId != null) posting.add("department", Json.obj("id", depId, "name", depId));
        posting.addProperty("invoicing", Json.bool(body, "invoicing"));
        for (int i = 1; i <= 5; i++) posting.remove("project" + i);
        posting.remove("mainProject");
        String projectId = Json.str(body, "projectId");
        Integer number = Json.integer(body, "projectNumber");
        if (projectId != null && number != null) {
            JsonObject p = null;
            for (JsonObject candidate : store.list("claimProjects")) {
                if (projectId.equals(Json.str(candidate, "id")) && number.equals(Json.integer(candidate, "projectNumber"))) p = candidate;
            }
            if (p == null) return Response.result(false, "Unknown project " + projectId);
            posting.add("project" + number, Json.obj("id", projectId, "name", Json.str(p, "name")));
            posting.add("mainProject", Json.obj("id", projectId, "name", Json.str(p, "name")));
        }
        return Response.result(true, null);
    }

    private static Response projects(Request r, Store store) {
        String filter = lower(r.query("filter"));
        int number = r.intParam("projectNumber");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.list("claimProjects")) {
            if (Json.integer(p, "projectNumber") == null || Json.integer(p, "projectNumber") != number) continue;
            if (filter != null && !lower(Json.str(p, "name")).contains(filter) && !lower(Json.str(p, "id")).contains(filter)) continue;
            out.add(Json.obj("id", Json.str(p, "id"), "name", Json.str(p, "name")));
        }
        return Paging.page(r, out);
    }

    // ---- drafts ----

    /**
     * The saved expenses and drives (DraftResponse) of the person: the expense part's "expenses" and
     * "mileages" whose claimId is null.
     */
    private static List<JsonObject> drafts(Request r, Store store) {
        String personId = Json.str(r.person(), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : store.list("expenses")) {
            if (!personId.equals(Json.str(e, "personId")) || !isNull(e, "claimId")) continue;
            JsonObject costType = obj(e, "costType");
            out.add(Json.obj("id", e.get("id").getAsInt(), "type", "Expense", "date", Json.str(e, "date"),
                    "amount", number(e, "amount"), "currencyAmount", currencyAmount(e),
                    "currencyId", Json.str(obj(e, "currency"), "id"), "costTypeId", Json.str(costType, "id"),
                    "costType", costType, "header", Json.str(e, "description") != null ? Json.str(e, "description") : Json.str(costType, "name"),
                    "kilometers", 0, "attachment", e.get("attachment"), "employmentId", Json.str(e, "employmentId")));
        }
        for (JsonObject m : store.list("mileages")) {
            if (!personId.equals(Json.str(m, "personId")) || !isNull(m, "claimId")) continue;
            out.add(Json.obj("id", m.get("id").getAsInt(), "type", "Mileage", "date", Json.str(m, "date"),
                    "amount", number(m, "kilometers") * KM_RATE, "header", Json.str(m, "from") + " - " + Json.str(m, "to"),
                    "kilometers", (int) Math.round(number(m, "kilometers")), "vehicle", m.get("usedVehicle"),
                    "employmentId", Json.str(m, "employmentId")));
        }
        return out;
    }

    private static Response allocate(Request r, Store store) {
        JsonObject claim = editable(store, r.param("claimId"));
        JsonObject body = r.jsonObject();
        String personId = Json.str(r.person(), "id");
        JsonArray expenseIds = new JsonArray();
        JsonArray driveIds = new JsonArray();
        // isNegativeLists: the lists name the drafts left out, every other draft of the person goes in
        boolean negative = Json.bool(body, "isNegativeLists");
        String[][] kinds = {{"expenses", "expenses"}, {"drives", "mileages"}};
        for (String[] kind : kinds) {
            JsonElement ids = body.get(kind[0]);
            if (ids == null || !ids.isJsonArray()) ids = new JsonArray();
            if (negative) {
                JsonArray all = new JsonArray();
                for (JsonObject cost : store.list(kind[1])) {
                    if (personId.equals(Json.str(cost, "personId")) && isNull(cost, "claimId") && !ids.getAsJsonArray().contains(cost.get("id"))) {
                        all.add(cost.get("id"));
                    }
                }
                ids = all;
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject cost = store.find(kind[1], "id", id);
                if (cost == null || !personId.equals(Json.str(cost, "personId")) || !isNull(cost, "claimId")) {
                    return Response.result(false, "Cost " + id + " cannot be added");
                }
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                store.find(kind[1], "id", id).addProperty("claimId", claim.get("id").getAsInt());
                ("expenses".equals(kind[1]) ? expenseIds : driveIds).add(id);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("succeeded", true);
        out.add("message", JsonNull.INSTANCE);
        out.add("driveIds", driveIds);
        out.add("expenseIds", expenseIds);
        return Response.json(out);
    }

    // ---- units ----

    /** BaseClaimResponse.VoucherExpense from an ExpenseRequest (or a stored expense). */
    private static JsonObject expenseFromRequest(Store store, JsonObject body, JsonObject claim) {
        JsonObject e = new JsonObject();
        e.addProperty("date", isoDate(Json.str(body, "date")));
        e.addProperty("description", Json.str(body, "description"));
        e.addProperty("extraDescription", Json.str(body, "extraDescription"));
        e.addProperty("header", Json.str(body, "description"));
        double amount = number(body, "amount");
        e.addProperty("amount", amount);
        e.addProperty("currencyAmount", body.has("currencyAmount") && !body.get("currencyAmount").isJsonNull() ? number(body, "currencyAmount") : amount);
        e.addProperty("exchangeRate", body.has("exchangeRate") && !body.get("exchangeRate").isJsonNull() ? number(body, "exchangeRate") : 1.0);
        String currency = Json.str(body, "currencyId");
        e.add("currency", Json.obj("id", currency, "name", currency));
        String costTypeId = Json.str(body, "costTypeId");
        JsonObject costType = costTypeId == null ? null : store.find("costTypes", "costTypeId", costTypeId);
        String costTypeName = costType != null ? Json.str(costType, "costTypeName") : Json.str(body, "costTypeName");
        e.add("costType", Json.obj("id", costTypeId, "name", costTypeName));
        e.addProperty("costTypeName", costTypeName);
        e.add("vatCost", body.get("vatCost"));
        e.add("vatPercent", body.get("vatPercent"));
        String emp = Json.str(body, "employmentId");
        e.addProperty("employmentId", emp != null ? emp : Json.str(claim, "employmentId"));
        e.addProperty("tripId", firstTripId(claim));
        e.add("attachment", JsonNull.INSTANCE);
        return e;
    }

    /** BaseClaimResponse.VoucherMileage from a MileageRequest (or a stored drive). */
    private static JsonObject mileageFromRequest(Store store, JsonObject body, JsonObject claim) {
        JsonObject m = new JsonObject();
        m.addProperty("date", isoDate(Json.str(body, "date")));
        m.addProperty("from", Json.str(body, "from"));
        m.addProperty("to", Json.str(body, "to"));
        double km = number(body, "kilometers");
        m.addProperty("kilometers", km);
        m.addProperty("amount", km * KM_RATE);
        m.addProperty("description", Json.str(body, "description"));
        JsonElement passengers = body.get("coPassengers");
        m.add("coPassengers", passengers != null && passengers.isJsonArray() ? Json.copy(passengers) : new JsonArray());
        Integer vehicleId = Json.integer(body, "vehicleId");
        m.add("usedVehicle", vehicleId == null ? null : named(store.object("vehicles").getAsJsonArray("list"), String.valueOf(vehicleId)));
        String emp = Json.str(body, "employmentId");
        m.addProperty("employmentId", emp != null ? emp : Json.str(claim, "employmentId"));
        m.addProperty("tripId", firstTripId(claim));
        return m;
    }

    private static JsonObject unit(JsonObject claim, String list, int id) {
        for (JsonElement u : claim.getAsJsonArray(list)) {
            if (u.getAsJsonObject().get("id").getAsInt() == id) return u.getAsJsonObject();
        }
        throw HttpError.notFound(list + " " + id);
    }

    /** Deletes a saved cost of the expense part that was moved into the claim; false when it is not one. */
    private static boolean removeMovedCost(Store store, JsonObject claim, String costs, int id) {
        JsonObject cost = store.find(costs, "id", id);
        if (cost == null || isNull(cost, "claimId") || cost.get("claimId").getAsInt() != claim.get("id").getAsInt()) return false;
        return store.remove(costs, id);
    }

    private static void replace(JsonArray array, JsonObject old, JsonObject replacement) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) == old) {
                array.set(i, replacement);
                return;
            }
        }
    }

    /** Unit ids are unique over all claims. */
    private static int nextUnitId(Store store) {
        int max = 7000;
        for (JsonObject c : store.list(CLAIMS)) {
            for (String list : new String[]{"expenses", "milages"}) {
                for (JsonElement u : c.getAsJsonArray(list)) max = Math.max(max, u.getAsJsonObject().get("id").getAsInt());
            }
        }
        return max + 1;
    }

    private static JsonObject attachmentFromParts(Store store, List<Multipart.Part> parts) {
        Multipart.Part file = Multipart.find(parts, "file");
        if (file == null) throw HttpError.badRequest("The file is required");
        int max = 9000;
        for (JsonObject c : store.list(CLAIMS)) {
            for (JsonElement a : arr(c, "attachments")) max = Math.max(max, a.getAsJsonObject().get("attachmentId").getAsInt());
            for (JsonElement e : arr(c, "expenses")) {
                JsonElement a = e.getAsJsonObject().get("attachment");
                if (a != null && a.isJsonObject()) max = Math.max(max, a.getAsJsonObject().get("attachmentId").getAsInt());
            }
        }
        String extension = Multipart.text(parts, "extension");
        String name = file.filename != null ? file.filename : "attachment." + extension;
        JsonObject a = new JsonObject();
        a.addProperty("attachmentId", max + 1);
        a.addProperty("name", name);
        a.addProperty("description", Multipart.text(parts, "description"));
        a.addProperty("extension", extension);
        a.addProperty("uploadTimestamp", LocalDateTime.now().withNano(0).format(ISO));
        a.addProperty("data", Base64.getEncoder().encodeToString(file.data));
        return a;
    }

    // ---- travel ----

    /** One trip over the claim's dates and area, with a new diary (the diary is reset). */
    private static void resetTrips(Store store, JsonObject claim) {
        int claimId = claim.get("id").getAsInt();
        int tripId = claimId * 10 + 1;
        int type = travelTypeOf(claim);
        JsonObject area = named(areas(store, type), Json.str(claim, "areaId"));
        String country = area == null ? null : Json.str(area, "name");
        JsonArray trips = new JsonArray();
        trips.add(Json.obj("id", tripId, "country", country, "header", Json.str(claim, "header"),
                "from", fullTime(claim, "startDate", "startTime"), "to", fullTime(claim, "endDate", "endTime")));
        claim.add("trips", trips);
        JsonObject diary = new JsonObject();
        diary.addProperty("tripId", tripId);
        diary.add("voucherDateTime", Json.obj("startDate", Json.str(claim, "startDate"), "startTime", Json.str(claim, "startTime"),
                "endDate", Json.str(claim, "endDate"), "endTime", Json.str(claim, "endTime")));
        diary.addProperty("diaryType", diaryType(area == null ? null : Json.str(area, "countryCode")));
        JsonArray arrivals = new JsonArray();
        JsonObject areaValue = area == null ? null : Json.obj("id", Json.str(area, "id"), "name", Json.str(area, "name"));
        arrivals.add(Json.obj("areaFrom", areaValue, "startDate", Json.str(claim, "startDate"), "startTime", Json.str(claim, "startTime"),
                "endDate", Json.str(claim, "endDate"), "endTime", Json.str(claim, "endTime"), "travelDestination", Json.str(claim, "header")));
        diary.add("arrivals", arrivals);
        diary.add("meals", meals(claim, Json.str(claim, "startDate"), Json.str(claim, "startTime"),
                Json.str(claim, "endDate"), Json.str(claim, "endTime"), areaValue, diary.get("diaryType").getAsInt()));
        JsonArray diaries = new JsonArray();
        diaries.add(diary);
        claim.add("diaries", diaries);
    }

    /** A seeded travel claim gets its trip and diary from its dates and area on first read. */
    private static JsonObject ensureTrips(Store store, JsonObject claim) {
        if (!"expense".equals(Json.str(claim, "claimType")) && arr(claim, "trips").size() == 0) resetTrips(store, claim);
        return claim;
    }

    /** Finnish diaries for Finland, Norwegian for Norway, Swedish for the rest. */
    static int diaryType(String countryCode) {
        if ("FI".equals(countryCode)) return 1;
        if ("NO".equals(countryCode)) return 3;
        return 2;
    }

    /** One meal line a day from start to end. */
    private static JsonArray meals(JsonObject claim, String startDate, String startTime, String endDate, String endTime,
                                   JsonObject area, int diaryType) {
        JsonArray meals = new JsonArray();
        LocalDate from = LocalDate.parse(startDate.substring(0, 10));
        LocalDate to = endDate == null ? from : LocalDate.parse(endDate.substring(0, 10));
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            JsonObject m = new JsonObject();
            m.addProperty("startDate", d + "T00:00:00");
            m.addProperty("startTime", d.equals(from) ? time(startTime, "00:00:00") : "00:00:00");
            m.addProperty("endDate", d + "T00:00:00");
            m.addProperty("endTime", d.equals(to) ? time(endTime, "23:59:00") : "23:59:00");
            m.add("areaFrom", area == null ? JsonNull.INSTANCE : Json.copy(area));
            m.add("areaTo", area == null ? JsonNull.INSTANCE : Json.copy(area));
            m.add("hotel", JsonNull.INSTANCE);
            m.add("accomodation", JsonNull.INSTANCE);
            m.add("supplement", JsonNull.INSTANCE);
            m.addProperty("mealsOption", 0);
            m.addProperty("benefitsOption", 0);
            m.addProperty("mealsOptionFi", 0);
            m.addProperty("isNightAllowances", false);
            normaliseMeal(m);
            m.addProperty("isHotelEnabled", diaryType == 3);
            m.addProperty("isSupplementEnabled", diaryType == 3);
            meals.add(m);
        }
        return meals;
    }

    private static void normaliseMeal(JsonObject m) {
        for (String flag : new String[]{"isDailyAllowancesEnabled", "isNightAllowanceEnabled"}) {
            if (!m.has(flag)) m.addProperty(flag, true);
        }
        for (String flag : new String[]{"isHotelEnabled", "isSupplementEnabled", "isOtherAllowanceEnabled"}) {
            if (!m.has(flag)) m.addProperty(flag, false);
        }
    }

    private static Response addArrival(Request r, Store store) {
        JsonObject claim = ensureTrips(store, editable(store, r.param("claimId")));
        JsonObject diary = diaryOf(claim, r.intParam("tripId"));
        JsonObject body = r.jsonObject();
        JsonElement arrivals = body.get("arrivals");
        if (arrivals == null || !arrivals.isJsonArray() || arrivals.getAsJsonArray().size() == 0) {
            throw HttpError.badRequest("An arrival is required");
        }
        JsonArray stored = new JsonArray();
        for (JsonElement a : arrivals.getAsJsonArray()) {
            JsonObject in = a.getAsJsonObject();
            JsonElement area = in.get("areaFrom");
            if (area == null || !area.isJsonObject() || Json.str(area.getAsJsonObject(), "id") == null) {
                throw new HttpError(400, "The country of the arrival is required",
                        Collections.singletonMap("areaFrom", Collections.singletonList("Required")));
            }
            JsonObject out = new JsonObject();
            out.add("areaFrom", Json.copy(area));
            out.addProperty("startDate", isoDate(Json.str(in, "startDate")));
            out.addProperty("startTime", time(Json.str(in, "startTime"), "00:00:00"));
            out.addProperty("endDate", isoDate(Json.str(in, "endDate")));
            out.addProperty("endTime", time(Json.str(in, "endTime"), "23:59:00"));
            out.addProperty("travelDestination", Json.str(in, "travelDestination"));
            stored.add(out);
        }
        diary.add("arrivals", stored);
        // the days from each arrival on are spent in its country
        for (JsonElement a : stored) {
            JsonObject arrival = a.getAsJsonObject();
            String since = Json.str(arrival, "startDate");
            for (JsonElement m : diary.getAsJsonArray("meals")) {
                JsonObject meal = m.getAsJsonObject();
                if (since != null && Json.str(meal, "startDate").compareTo(since) >= 0) {
                    meal.add("areaFrom", Json.copy(arrival.get("areaFrom")));
                    meal.add("areaTo", Json.copy(arrival.get("areaFrom")));
                }
            }
        }
        JsonElement meal = body.get("meal");
        if (meal != null && meal.isJsonObject()) {
            for (JsonElement m : diary.getAsJsonArray("meals")) {
                for (Map.Entry<String, JsonElement> e : meal.getAsJsonObject().entrySet()) m.getAsJsonObject().add(e.getKey(), Json.copy(e.getValue()));
            }
        }
        return Response.json(Json.copy(diary));
    }

    private static JsonObject diary(JsonObject claim, int tripId) {
        return Json.copy(diaryOf(claim, tripId));
    }

    private static JsonObject diaryOf(JsonObject claim, int tripId) {
        for (JsonElement d : arr(claim, "diaries")) {
            if (d.getAsJsonObject().get("tripId").getAsInt() == tripId) return d.getAsJsonObject();
        }
        throw HttpError.notFound("Trip " + tripId);
    }

    private static int firstTripId(JsonObject claim) {
        JsonArray trips = arr(claim, "trips");
        return trips == null || trips.size() == 0 ? 0 : trips.get(0).getAsJsonObject().get("id").getAsInt();
    }

    private static JsonArray hotels(Store store, String areaId) {
        JsonArray out = new JsonArray();
        for (JsonObject h : store.list("claimHotels")) {
            if (areaId == null || areaId.equals(Json.str(h, "areaId"))) out.add(Json.copy(h));
        }
        return out;
    }

    // ---- shared ----

    private static int typeOf(Request r) {
        Integer type = r.queryInt("type");
        return type == null ? 4 : type;
    }


    private static JsonArray areas(Store store, int type) {
        JsonElement a = store.object("claimAreas").get(String.valueOf(type));
        return a == null || !a.isJsonArray() ? new JsonArray() : a.getAsJsonArray();
    }

    /** {id, name} of the item of that id (with any other keys of it), or JSON null. */
    private static JsonObject named(JsonArray list, String id) {
        if (list == null || id == null) return null;
        for (JsonElement e : list) {
            if (id.equals(Json.str(e.getAsJsonObject(), "id"))) return Json.copy(e.getAsJsonObject());
        }
        return null;
    }

    static boolean isEditable(JsonObject claim) {
        String status = Json.str(claim, "status");
        return "open".equalsIgnoreCase(status) || "returned".equalsIgnoreCase(status);
    }

    private static JsonObject editable(Store store, String id) {
        JsonObject claim = store.require(CLAIMS, id);
        if (!isEditable(claim)) throw new HttpError(409, "The claim can no longer be changed");
        return claim;
    }

    private static double total(Store store, JsonObject c) {
        JsonArray expenses = expensesOf(store, c);
        JsonArray mileages = mileagesOf(store, c);
        if (expenses.size() == 0 && mileages.size() == 0 && !isNull(c, "amount")) return number(c, "amount");
        double t = 0;
        for (JsonElement u : expenses) t += amountOf(u.getAsJsonObject());
        for (JsonElement u : mileages) t += amountOf(u.getAsJsonObject());
        return t + allowancesTotal(c);
    }

    /** The claim's own expenses and the expense part's expenses moved into it (claimId), as VoucherExpense. */
    private static JsonArray expensesOf(Store store, JsonObject claim) {
        JsonArray out = Json.copy(arr(claim, "expenses"));
        int id = claim.get("id").getAsInt();
        for (JsonObject e : store.list("expenses")) {
            if (isNull(e, "claimId") || e.get("claimId").getAsInt() != id) continue;
            JsonObject costType = obj(e, "costType");
            out.add(Json.obj("id", e.get("id").getAsInt(), "date", Json.str(e, "date"), "description", Json.str(e, "description"),
                    "extraDescription", Json.str(e, "extraDescription"),
                    "header", Json.str(e, "description") != null ? Json.str(e, "description") : Json.str(costType, "name"),
                    "amount", number(e, "amount"), "currencyAmount", currencyAmount(e), "exchangeRate", e.get("exchangeRate"),
                    "currency", e.get("currency"), "costType", costType, "costTypeName", Json.str(costType, "name"),
                    "vatCost", e.get("vatCost"), "vatPercent", e.get("vatPercent"), "employmentId", Json.str(e, "employmentId"),
                    "tripId", firstTripId(claim), "attachment", e.get("attachment")));
        }
        return out;
    }

    /** The claim's own drives and the expense part's drives moved into it (claimId), as VoucherMileage. */
    private static JsonArray mileagesOf(Store store, JsonObject claim) {
        JsonArray out = Json.copy(arr(claim, "milages"));
        int id = claim.get("id").getAsInt();
        for (JsonObject m : store.list("mileages")) {
            if (isNull(m, "claimId") || m.get("claimId").getAsInt() != id) continue;
            JsonElement passengers = m.get("coPassengers");
            out.add(Json.obj("id", m.get("id").getAsInt(), "date", Json.str(m, "date"), "from", Json.str(m, "from"),
                    "to", Json.str(m, "to"), "kilometers", number(m, "kilometers"), "amount", number(m, "kilometers") * KM_RATE,
                    "description", Json.str(m, "description"),
                    "coPassengers", passengers != null && passengers.isJsonArray() ? passengers : new JsonArray(),
                    "usedVehicle", m.get("usedVehicle"), "employmentId", Json.str(m, "employmentId"), "tripId", firstTripId(claim)));
        }
        return out;
    }

    /** The live array of the claim (created empty when missing: claims made by the expense part have none). */
    private static JsonArray arr(JsonObject claim, String key) {
        JsonElement a = claim.get(key);
        if (a == null || !a.isJsonArray()) {
            a = new JsonArray();
            claim.add(key, a);
        }
        return a.getAsJsonArray();
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static boolean isNull(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull();
    }

    /** 4 expense, 1 domestic, 2 foreign. */
    private static int travelTypeOf(JsonObject claim) {
        if (!isNull(claim, "claimTravelType")) return claim.get("claimTravelType").getAsInt();
        return "travel".equals(Json.str(claim, "claimType")) ? 1 : 4;
    }

    private static double amountOf(JsonObject unit) {
        return unit.has("amount") && !unit.get("amount").isJsonNull() ? unit.get("amount").getAsDouble() : 0;
    }

    /** The amount in the cost's currency: a cost in the home currency is stored without one, so its amount. */
    static double currencyAmount(JsonObject cost) {
        return number(cost, isNull(cost, "currencyAmount") ? "amount" : "currencyAmount");
    }

    private static String lastComment(JsonObject c) {
        JsonArray comments = arr(c, "comments");
        return comments.size() == 0 ? null : Json.str(comments.get(comments.size() - 1).getAsJsonObject(), "comment");
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        String s = e.getAsString().trim();
        return s.isEmpty() ? 0 : Double.parseDouble(s.replace(',', '.'));
    }

    /** "yyyy-MM-dd'T'00:00:00" of any ISO-like date text (date part only). */
    static String isoDate(String s) {
        if (s == null || s.length() < 10) return null;
        return s.substring(0, 10) + "T00:00:00";
    }

    /** "HH:mm:ss" of a time ("HH:mm[:ss]" or a full ISO date-time), or the fallback. */
    static String time(String s, String fallback) {
        if (s == null || s.isEmpty()) return fallback;
        int t = s.indexOf('T');
        String part = t >= 0 ? s.substring(t + 1) : s;
        if (part.length() >= 8) return part.substring(0, 8);
        if (part.length() == 5) return part + ":00";
        return fallback;
    }

    /**
     * A claim's time as the app reads it: the time of day on 1970-01-01, whose epoch millis the app
     * adds to the date; none for expense claims, whose form sends no times.
     */
    private static String timeOfDay(JsonObject c, String timeKey) {
        return "expense".equals(Json.str(c, "claimType")) ? null : "1970-01-01T" + time(Json.str(c, timeKey), "00:00:00");
    }

    /** The full ISO date-time of a date key and a time key. */
    private static String fullTime(JsonObject c, String dateKey, String timeKey) {
        String date = Json.str(c, dateKey);
        return date == null ? null : date.substring(0, 10) + "T" + time(Json.str(c, timeKey), "00:00:00");
    }

    private static String mime(String extension) {
        if (extension == null) return "application/octet-stream";
        switch (extension.toLowerCase()) {
            case "jpg":
            case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "pdf": return "application/pdf";
            default: return "application/octet-stream";
        }
    }

    private static String lower(String s) {
        return s == null || s.isEmpty() ? null : s.toLowerCase();
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
