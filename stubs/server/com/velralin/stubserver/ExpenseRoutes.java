/*
 * Stub server routes for expenses, drives, attachments, cost types, currencies and claims, backed
 * by a Store; only the Distance Matrix route imitates a public service, and that route keeps to a
 * small part of it.
 */
package com.velralin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Routes of expense: expenses, mileages, cost types, currencies, attachments.
 *
 * <p>Store: "expenses" (ExpenseResponse fields + personId, claimId) and "mileages" (MileageResponse
 * fields, the vehicle under "usedVehicle", + personId, claimId). A cost without a claimId is a draft
 * (GET /me/drafts/claims); allocating or claim-and-send sets claimId to a record of "claims"
 * (ClaimResponse fields). Attachment files are kept in "expenseFiles" (id = expense id) and
 * "standAloneAttachments". Seed: seed/expense.json.
 */
final class ExpenseRoutes implements Routes {

    private static final String[] EDITABLE = {"open", "returned"};

    @Override
    public void register(Router router, Store store) {
        // drafts: expenses and drives of the signed-in person that are in no claim, newest first
        router.get("/me/drafts/claims", r -> Paging.page(r, drafts(r, store)));

        // single expenses
        router.get("/expenses/{id}", r -> Response.json(expenseOf(r, store, r.intParam("id"))));
        router.post("/expenses", r -> {
            JsonObject e = expenseFromRequest(r, store, r.jsonObject(), new JsonObject());
            e.addProperty("personId", str(r.person(), "id"));
            e.add("claimId", JsonNull.INSTANCE);
            e.add("attachment", JsonNull.INSTANCE);
            return Response.id(store.insert("expenses", e));
        });
        router.put("/expenses/{id}", r -> {
            JsonObject e = expenseOf(r, store, r.intParam("id"));
            expenseFromRequest(r, store, r.jsonObject(), e);
            return Response.ok();
        });
        router.delete("/expenses/{id}", r -> {
            expenseOf(r, store, r.intParam("id"));
            store.remove("expenses", r.intParam("id"));
            store.remove("expenseFiles", r.intParam("id"));
            return Response.ok();
        });
        router.post("/expenses/calculate", r -> Response.json(calculate(r, store, r.jsonObject())));

        // attachments of an expense (POST new, PUT replace), the file itself, delete
        router.post("/expenses/{id}/attachment", r -> saveAttachment(r, store));
        router.put("/expenses/{id}/attachment", r -> saveAttachment(r, store));
        router.get("/expenses/{id}/attachment", r -> {
            JsonObject file = store.require("expenseFiles", r.intParam("id"));
            return Response.bytes(str(file, "contentType"), Base64.getDecoder().decode(str(file, "data")));
        });
        router.delete("/expenses/{id}/attachment", r -> {
            JsonObject e = expenseOf(r, store, r.intParam("id"));
            if (!store.remove("expenseFiles", r.intParam("id"))) throw HttpError.notFound("Attachment");
            e.add("attachment", JsonNull.INSTANCE);
            return Response.ok();
        });
        router.post("/attachment/add", r -> {
            List<Multipart.Part> parts = r.parts();
            Multipart.Part file = Multipart.find(parts, "file");
            if (file == null || file.data.length == 0) throw HttpError.badRequest("The file is missing");
            JsonObject a = new JsonObject();
            a.addProperty("personId", str(r.person(), "id"));
            a.addProperty("name", file.filename);
            a.addProperty("description", Multipart.text(parts, "description"));
            a.addProperty("extension", Multipart.text(parts, "extension"));
            a.addProperty("contentType", file.contentType);
            a.addProperty("size", file.data.length);
            a.addProperty("uploadTimestamp", now());
            store.insert("standAloneAttachments", a);
            return Response.ok();
        });

        // cost types, recent cost types, tax rates
        router.get("/cost-types", r -> Response.json(costTypes(store)));
        router.get("/cost-types/{id}", r -> {
            JsonObject c = store.find("costTypes", "costTypeId", r.param("id"));
            if (c == null) throw HttpError.notFound("Cost type " + r.param("id"));
            return Response.json(c);
        });
        router.get("/latest/cost-types", r -> Response.json(latestCostTypes(r, store)));
        router.get("/cost-types/tax-rates/{taxRateId}", r -> {
            JsonObject group = store.find("taxRateGroups", "id", r.param("taxRateId"));
            if (group == null) throw HttpError.notFound("Tax rates " + r.param("taxRateId"));
            return Response.json(group.get("rates"));
        });

        // currencies
        router.get("/config/currencies", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : store.list("currencies")) out.add(str(c, "id"));
            return Response.json(out);
        });
        router.get("/config/currencies-info", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : store.list("currencies")) {
                out.add(Json.obj("id", str(c, "id"), "providerType", c.get("providerType").getAsInt(),
                        "message", str(c, "message")));
            }
            return Response.json(out);
        });

        // configuration of the ledger unit (company)
        router.get("/config/ledger-unit/{companyNo}", r -> Response.json(store.require("ledgerUnits", r.param("companyNo"))));

        // drives
        router.get("/mileages/vehicles", r -> {
            JsonObject v = store.object("vehicles");
            JsonObject out = new JsonObject();
            out.add("default", v.get("default"));
            out.add("list", v.get("list"));
            return Response.json(out);
        });
        router.get("/latest/mileages", r -> Response.json(recentMileages(r, store)));
        router.post("/me/mileages", r -> {
            JsonObject m = mileageFromRequest(store, r.jsonObject(), new JsonObject());
            m.addProperty("personId", str(r.person(), "id"));
            m.add("claimId", JsonNull.INSTANCE);
            return Response.id(store.insert("mileages", m));
        });
        router.get("/me/mileages/{id}", r -> Response.json(mileageOf(r, store, r.intParam("id"))));
        router.put("/me/mileages/{id}", r -> {
            mileageFromRequest(store, r.jsonObject(), mileageOf(r, store, r.intParam("id")));
            return Response.ok();
        });
        router.delete("/me/mileages/{id}", r -> {
            mileageOf(r, store, r.intParam("id"));
            store.remove("mileages", r.intParam("id"));
            return Response.ok();
        });
        // Distance Matrix stand-in: road distance between the towns named in the two places (the
        // real service takes an API key, not the app's token)
        router.open("GET", "/maps/api/distancematrix/json", r -> Response.json(distance(store, r.query("origins"), r.query("destinations"))));

        // sending a single expense or drive for approval
        router.get("/postings/default", r -> Response.json(store.object("defaultPosting")));
        router.get("/config/payment-methods", r -> Response.json(store.object("paymentMethods")));
        router.get("/claims/travel-types", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : store.list("travelTypes")) {
                if (r.query("type") == null || r.query("type").equals(str(t, "type"))) list.add(t);
            }
            JsonObject out = new JsonObject();
            out.addProperty("default", list.size() == 0 ? null : str(list.get(0).getAsJsonObject(), "id"));
            out.add("list", list);
            return Response.json(out);
        });
        router.get("/config/default-claim-handlers", r -> Response.json(store.array("approvers")));
        router.post("/expenses/{id}/claim-and-send", r -> {
            JsonObject e = expenseOf(r, store, r.intParam("id"));
            JsonObject body = r.jsonObject();
            return claimAndSend(r, store, e, body, "expense",
                    str(e.getAsJsonObject("costType"), "name"), num(e, "amount"));
        });
        router.post("/drafts/drives/{id}/claim-and-send", r -> {
            JsonObject m = mileageOf(r, store, r.intParam("id"));
            double amount = num(m, "kilometers") * store.object("vehicles").get("ratePerKm").getAsDouble();
            return claimAndSend(r, store, m, r.jsonObject(), "expense", str(m, "from") + " - " + str(m, "to"), amount);
        });

        // adding a draft to an open claim
        router.get("/claims-for-allocate-expense/{costTypeId}", r -> Paging.page(r, claimsForAllocate(r, store, null)));
        router.get("/claims-for-allocate-drive/{driveDate}", r -> Paging.page(r, claimsForAllocate(r, store, r.param("driveDate"))));
        router.post("/expenses/allocate/{voucherId}", r -> allocate(r, store, "expenses"));
        router.post("/mileages/allocate/{voucherId}", r -> allocate(r, store, "mileages"));
    }

    // ---- expenses

    private static JsonObject expenseOf(Request r, Store store, int id) {
        JsonObject e = store.require("expenses", id);
        if (!str(r.person(), "id").equals(str(e, "personId"))) throw HttpError.notFound("expenses " + id);
        return e;
    }

    /** Copies an ExpenseRequest into the stored expense (cost type and currency as {id, name}). */
    private static JsonObject expenseFromRequest(Request r, Store store, JsonObject req, JsonObject e) {
        String costTypeId = str(req, "costTypeId");
        JsonObject costType = costTypeId == null ? null : store.find("costTypes", "costTypeId", costTypeId);
        if (costType == null) {
            throw new HttpError(400, "The cost type is not valid", errors("costTypeId", "Invalid"));
        }
        if (str(req, "date") == null) throw new HttpError(400, "The date is required", errors("date", "Required"));
        e.addProperty("date", isoDate(str(req, "date")));
        e.add("amount", req.get("amount"));
        e.add("currencyAmount", req.get("currencyAmount"));
        e.add("exchangeRate", req.get("exchangeRate"));
        e.add("description", req.get("description"));
        e.add("extraDescription", req.get("extraDescription"));
        e.add("vatCost", req.get("vatCost"));
        e.add("vatPercent", req.get("vatPercent"));
        e.add("vatPercentId", req.get("vatPercentId"));
        e.addProperty("employmentId", employmentOf(r, req));
        e.add("costType", Json.obj("id", costTypeId, "name", str(costType, "costTypeName")));
        String currencyId = str(req, "currencyId") == null ? homeCurrency(r) : str(req, "currencyId");
        e.add("currency", Json.obj("id", currencyId, "name", currencyId));
        return e;
    }

    /**
     * CalculationCostResponse: the amount in the home currency (a currency cost converts its
     * foreign amount at the given rate or the stored one), the rate's allowed band (+/- 20 %), and
     * the VAT included in the amount for a cost type with a tax rate.
     */
    private static JsonObject calculate(Request r, Store store, JsonObject req) {
        String home = homeCurrency(r);
        String currencyId = str(req, "currencyId") == null ? home : str(req, "currencyId");
        JsonObject costType = str(req, "costTypeId") == null ? null : store.find("costTypes", "costTypeId", str(req, "costTypeId"));
        boolean currencyCost = costType != null && (costType.get("costOptions").getAsInt() & 32768) != 0;
        JsonObject out = new JsonObject();
        double amount = num(req, "amount");
        int providerType = 0;
        if (currencyCost && !home.equals(currencyId)) {
            JsonObject currency = store.require("currencies", currencyId);
            double rate = currency.get("rate").getAsDouble();
            providerType = currency.get("providerType").getAsInt();
            double used = req.get("exchangeRate") != null && !req.get("exchangeRate").isJsonNull()
                    ? req.get("exchangeRate").getAsDouble() : rate;
            amount = round(num(req, "currencyAmount") * used, 2);
            out.addProperty("exchangeRate", used);
            out.addProperty("exchangeRateMinimum", round(rate * 0.8, 4));
            out.addProperty("exchangeRateMaximum", round(rate * 1.2, 4));
            out.addProperty("changeableExchangeRate", true);
        } else {
            out.addProperty("exchangeRate", 1.0);
            out.addProperty("exchangeRateMinimum", 1.0);
            out.addProperty("exchangeRateMaximum", 1.0);
            out.addProperty("changeableExchangeRate", false);
        }
        out.addProperty("amount", amount);
        out.addProperty("providerType", providerType);
        out.addProperty("showToUser", "");
        if (costType != null && costType.get("hasTaxRate").getAsBoolean()) {
            double percent = req.get("vatPercent") != null && !req.get("vatPercent").isJsonNull()
                    ? req.get("vatPercent").getAsDouble() : costType.get("taxPercent").getAsDouble();
            double vat = req.get("vatCost") != null && !req.get("vatCost").isJsonNull()
                    ? req.get("vatCost").getAsDouble() : round(amount * percent / (100 + percent), 2);
            out.addProperty("vatCost", vat);
            out.addProperty("vatReceipt", vat);
        } else {
            out.addProperty("vatCost", 0.0);
            out.addProperty("vatReceipt", 0.0);
        }
        return out;
    }

    private static Response saveAttachment(Request r, Store store) {
        int id = r.intParam("id");
        JsonObject e = expenseOf(r, store, id);
        List<Multipart.Part> parts = r.parts();
        Multipart.Part file = Multipart.find(parts, "file");
        if (file == null || file.data.length == 0) throw HttpError.badRequest("The file is missing");
        String extension = Multipart.text(parts, "extension");
        List<String> allowed = new ArrayList<>();
        for (JsonElement x : ledgerOf(r, store).getAsJsonArray("attachmentExtensions")) allowed.add(x.getAsString().toLowerCase(Locale.ROOT));
        if (extension == null || !allowed.contains(extension.toLowerCase(Locale.ROOT))) {
            throw new HttpError(400, "Files of this type cannot be attached", errors("extension", "Invalid"));
        }
        store.remove("expenseFiles", id);
        store.insert("expenseFiles", Json.obj("id", id, "contentType",
                file.contentType == null ? "application/octet-stream" : file.contentType,
                "data", Base64.getEncoder().encodeToString(file.data)));
        JsonObject previous = e.get("attachment") != null && e.get("attachment").isJsonObject() ? e.getAsJsonObject("attachment") : null;
        int attachmentId = previous != null ? previous.get("attachmentId").getAsInt() : nextAttachmentId(store);
        e.add("attachment", Json.obj("attachmentId", attachmentId, "name", file.filename,
                "description", Multipart.text(parts, "description"), "extension", extension, "uploadTimestamp", now()));
        return Response.ok();
    }

    private static int nextAttachmentId(Store store) {
        int max = 0;
        for (JsonObject e : store.list("expenses")) {
            if (e.get("attachment") != null && e.get("attachment").isJsonObject()) {
                max = Math.max(max, e.getAsJsonObject("attachment").get("attachmentId").getAsInt());
            }
        }
        return max + 1;
    }

    // ---- cost types

    private static JsonArray costTypes(Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.list("costTypes")) out.add(c);
        return out;
    }

    /** The cost types of the person's most recent expenses, newest first, each once (at most 5). */
    private static JsonArray latestCostTypes(Request r, Store store) {
        List<JsonObject> mine = ofPerson(r, store, "expenses");
        mine.sort(Comparator.comparing((JsonObject e) -> str(e, "date")).thenComparing(e -> e.get("id").getAsInt()).reversed());
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject e : mine) {
            String id = str(e.getAsJsonObject("costType"), "id");
            JsonObject c = store.find("costTypes", "costTypeId", id);
            if (c != null && !out.containsKey(id) && out.size() < 5) out.put(id, c);
        }
        return Json.array(out.values());
    }

    // ---- drives

    private static JsonObject mileageOf(Request r, Store store, int id) {
        JsonObject m = store.require("mileages", id);
        if (!str(r.person(), "id").equals(str(m, "personId"))) throw HttpError.notFound("mileages " + id);
        return m;
    }

    private static JsonObject mileageFromRequest(Store store, JsonObject req, JsonObject m) {
        if (req.get("kilometers") == null || req.get("kilometers").getAsInt() <= 0) {
            throw new HttpError(400, "The distance must be more than 0 km", errors("kilometers", "Invalid"));
        }
        JsonObject vehicle = null;
        for (JsonElement v : store.object("vehicles").getAsJsonArray("list")) {
            if (v.getAsJsonObject().get("id").getAsInt() == req.get("vehicleId").getAsInt()) vehicle = v.getAsJsonObject();
        }
        if (vehicle == null) throw new HttpError(400, "The vehicle is not valid", errors("vehicleId", "Invalid"));
        m.addProperty("date", isoDate(str(req, "date")));
        m.add("from", req.get("from"));
        m.add("to", req.get("to"));
        m.addProperty("kilometers", req.get("kilometers").getAsDouble());
        m.add("description", req.get("description"));
        m.add("coPassengers", req.get("coPassengers") == null ? new JsonArray() : req.get("coPassengers"));
        m.add("usedVehicle", vehicle);
        m.add("employmentId", req.get("employmentId"));
        return m;
    }

    /** RecentMileage {id, route, kilometers} of the person's latest drives, one per route (at most 5). */
    private static JsonArray recentMileages(Request r, Store store) {
        List<JsonObject> mine = ofPerson(r, store, "mileages");
        mine.sort(Comparator.comparing((JsonObject m) -> str(m, "date")).thenComparing(m -> m.get("id").getAsInt()).reversed());
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject m : mine) {
            String route = str(m, "from") + " - " + str(m, "to");
            if (!out.containsKey(route) && out.size() < 5) {
                out.put(route, Json.obj("id", m.get("id").getAsInt(), "route", route,
                        "kilometers", (int) Math.round(num(m, "kilometers"))));
            }
        }
        return Json.array(out.values());
    }

    /**
     * Distance Matrix answer for one origin and one destination: each may be "place_id:<id>" (the
     * Places stand-in's id, made from the address) or free text; the town named in it is looked up
     * in "towns" and the road distance is the great-circle distance times 1.25 (2 km within a town).
     */
    private static JsonObject distance(Store store, String origins, String destinations) {
        // The real Distance Matrix API takes several origins and destinations separated by "|" and
        // returns one row per origin with one element per destination. This stub treats each query
        // string as a single place, so it always answers with one row holding one element.
        JsonObject from = town(store, origins);
        JsonObject to = town(store, destinations);
        JsonObject element = new JsonObject();
        if (from == null || to == null) {
            element.addProperty("status", "NOT_FOUND");
        } else {
            // The real service measures the routed road distance. Here it is the great-circle
            // distance times 1.25, or a fixed 2000 m when both places match the same town.
            double metres = from == to ? 2000 : greatCircle(from, to) * 1.25;
            element.addProperty("status", "OK");
            // An OK element from the real service also carries a "duration" object next to
            // "distance"; this stub gives only "distance".
            element.add("distance", Json.obj("value", Math.round(metres), "text", Math.round(metres / 1000) + " km"));
        }
        JsonArray elements = new JsonArray();
        elements.add(element);
        JsonArray rows = new JsonArray();
        rows.add(Json.obj("elements", elements));
        JsonObject out = new JsonObject();
        // The top-level status here is always OK, and the route never checks a key, whereas the
        // real service answers REQUEST_DENIED without a valid API key. The real response also
        // lists "origin_addresses" and "destination_addresses", which this stub leaves out.
        out.addProperty("status", "OK");
        out.add("rows", rows);
        return out;
    }

    private static JsonObject town(Store store, String place) {
        if (place == null) return null;
        String text = place.startsWith("place_id:") ? place.substring(9) : place;
        text = "-" + text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", "-") + "-";
        for (JsonObject t : store.list("towns")) {
            if (text.contains("-" + str(t, "id") + "-")) return t;
        }
        return null;
    }

    private static double greatCircle(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(num(a, "lat")), lat2 = Math.toRadians(num(b, "lat"));
        double dLat = lat2 - lat1, dLng = Math.toRadians(num(b, "lng") - num(a, "lng"));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    // ---- drafts, claims

    /** DraftResponse of every expense and drive of the person that is in no claim. */
    private static List<JsonObject> drafts(Request r, Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : ofPerson(r, store, "expenses")) {
            if (!isNull(e, "claimId")) continue;
            JsonObject d = Json.obj("id", e.get("id").getAsInt(), "type", "Expense", "date", str(e, "date"),
                    "amount", num(e, "amount"), "currencyAmount", ClaimsRoutes.currencyAmount(e),
                    "currencyId", str(e.getAsJsonObject("currency"), "id"),
                    "costTypeId", str(e.getAsJsonObject("costType"), "id"), "costType", e.get("costType"),
                    "header", str(e, "description") == null || str(e, "description").isEmpty()
                            ? str(e.getAsJsonObject("costType"), "name") : str(e, "description"),
                    "kilometers", 0, "attachment", e.get("attachment"), "employmentId", str(e, "employmentId"));
            out.add(d);
        }
        for (JsonObject m : ofPerson(r, store, "mileages")) {
            if (!isNull(m, "claimId")) continue;
            JsonObject d = Json.obj("id", m.get("id").getAsInt(), "type", "Mileage", "date", str(m, "date"),
                    "amount", 0, "header", str(m, "from") + " - " + str(m, "to"),
                    "kilometers", (int) Math.round(num(m, "kilometers")), "vehicle", m.get("usedVehicle"),
                    "employmentId", str(m, "employmentId"));
            out.add(d);
        }
        out.sort(Comparator.comparing((JsonObject d) -> str(d, "date")).reversed());
        return out;
    }

    /**
     * Creates a claim in approval holding the one cost and sends it to the chosen handler.
     * SendToApprovalSingleExpenseRequest: payment method and handler are required.
     */
    private static Response claimAndSend(Request r, Store store, JsonObject cost, JsonObject body,
                                         String claimType, String header, double amount) {
        if (!isNull(cost, "claimId")) throw new HttpError(409, "This cost is already in a claim");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (str(body, "paymentMethodId") == null || str(body, "paymentMethodId").isEmpty()) errors.put("paymentMethodId", list("Required"));
        if (str(body, "handlerEmploymentId") == null || str(body, "handlerEmploymentId").isEmpty()) errors.put("handlerEmploymentId", list("Required"));
        if (!errors.isEmpty()) throw new HttpError(400, "The claim could not be sent", errors);
        JsonArray comments = new JsonArray();
        if (str(body, "comment") != null && !str(body, "comment").isEmpty()) {
            comments.add(Json.obj("comment", str(body, "comment"), "date", now()));
        }
        JsonObject claim = Json.obj("claimType", claimType, "claimTravelType", 4, "travelTypeId", "4",
                "status", "inapproval", "header", header, "amount", amount, "currencyId", homeCurrency(r),
                "startDate", str(cost, "date"), "startTime", "00:00:00", "endDate", str(cost, "date"), "endTime", "23:59:00",
                "sentToApprove", now(), "comments", comments, "employmentId", str(cost, "employmentId"),
                "personId", str(r.person(), "id"), "paymentMethodId", str(body, "paymentMethodId"),
                "handlerEmploymentId", str(body, "handlerEmploymentId"), "posting", body.get("posting"),
                "expenses", new JsonArray(), "milages", new JsonArray(), "attachments", new JsonArray(),
                "trips", new JsonArray(), "diaries", new JsonArray());
        int claimId = store.insert("claims", claim);
        cost.addProperty("claimId", claimId);
        return Response.ok();
    }

    /** The person's open or returned claims; for a drive (date given) those whose dates hold it. */
    private static List<JsonObject> claimsForAllocate(Request r, Store store, String driveDate) {
        String personId = str(r.person(), "id");
        String day = driveDate == null ? null : isoDay(driveDate);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list("claims")) {
            if (!editable(c)) continue;
            if (str(c, "personId") != null && !personId.equals(str(c, "personId"))) continue;
            if (day != null && "travel".equals(str(c, "claimType"))) {
                String start = str(c, "startDate"), end = str(c, "endDate");
                if (start != null && day.compareTo(start.substring(0, 10)) < 0) continue;
                if (end != null && day.compareTo(end.substring(0, 10)) > 0) continue;
            }
            out.add(ClaimsRoutes.summary(store, c));
        }
        return out;
    }

    /** AddToClaimRequest {list}: moves the drafts into the claim; refused for a claim not editable. */
    private static Response allocate(Request r, Store store, String collection) {
        JsonObject claim = store.find("claims", "id", r.param("voucherId"));
        if (claim == null || !editable(claim)) return Response.result(false, "The claim cannot take new costs");
        JsonArray ids = r.jsonObject().getAsJsonArray("list");
        List<JsonObject> costs = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject cost = store.find(collection, "id", id);
            if (cost == null || !str(r.person(), "id").equals(str(cost, "personId")) || !isNull(cost, "claimId")) {
                return Response.result(false, "Cost " + id + " cannot be added");
            }
            costs.add(cost);
        }
        for (JsonObject cost : costs) cost.addProperty("claimId", claim.get("id").getAsInt());
        return Response.result(true, null);
    }

    private static boolean editable(JsonObject claim) {
        String status = str(claim, "status");
        for (String s : EDITABLE) if (s.equalsIgnoreCase(status)) return true;
        return false;
    }

    // ---- helpers

    private static List<JsonObject> ofPerson(Request r, Store store, String collection) {
        String personId = str(r.person(), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.list(collection)) if (personId.equals(str(o, "personId"))) out.add(o);
        return out;
    }

    private static JsonObject ledgerOf(Request r, Store store) {
        return store.require("ledgerUnits", str(r.person(), "companyNo"));
    }

    private static String homeCurrency(Request r) {
        return str(r.person(), "salaryCurrency");
    }

    private static String employmentOf(Request r, JsonObject req) {
        String emp = str(req, "employmentId");
        return emp != null ? emp : str(r.person(), "employmentId");
    }

    /** "2026-03-10T00:00:00.000" or "…Z" → "2026-03-10T00:00:00". */
    private static String isoDate(String date) {
        if (date == null) return null;
        return date.length() >= 19 ? date.substring(0, 19) : date.substring(0, 10) + "T00:00:00";
    }

    /** A path date in "MM-dd-yyyy" (or ISO) → "yyyy-MM-dd". */
    private static String isoDay(String date) {
        if (date.matches("\\d{2}-\\d{2}-\\d{4}")) return date.substring(6) + "-" + date.substring(0, 2) + "-" + date.substring(3, 5);
        return date.substring(0, 10);
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static String str(JsonObject o, String key) {
        return o == null ? null : Json.str(o, key);
    }

    private static boolean isNull(JsonObject o, String key) {
        return o.get(key) == null || o.get(key).isJsonNull();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static double round(double value, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(value * f) / f;
    }

    private static List<String> list(String value) {
        List<String> l = new ArrayList<>();
        l.add(value);
        return l;
    }

    private static Map<String, List<String>> errors(String field, String message) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        m.put(field, list(message));
        return m;
    }
}
