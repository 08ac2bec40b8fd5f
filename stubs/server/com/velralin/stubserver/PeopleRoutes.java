package com.velralin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Routes of people: colleagues, person search and profile, avatars, my profile's update, its field
 * permissions and lookup values, payslips and the support link. Balances are answered by
 * {@link HomeRoutes}. People are kept in the new format ("people"); the list routes answer the old
 * format the app reads there. Pictures live in the "pictures" object (person id to base64 JPEG).
 */
final class PeopleRoutes implements Routes {

    /** Profile field name (UpdateProfileRequest.fieldName) to the person's JSON key. */
    static final Map<String, String> FIELD_KEYS = new LinkedHashMap<>();

    static {
        FIELD_KEYS.put("Person.HomeAddress1", "homeAddress1");
        FIELD_KEYS.put("Person.HomeAddress2", "homeAddress2");
        FIELD_KEYS.put("Person.HomePostalCode", "postalCode");
        FIELD_KEYS.put("Person.HomeTown", "city");
        FIELD_KEYS.put("Person.HomeCountry", "country");
        FIELD_KEYS.put("Employment.TelephoneWork", "workPhone");
        FIELD_KEYS.put("Employment.TelephoneMobile", "mobilePhone");
        FIELD_KEYS.put("Person.Email", "workEmail");
        FIELD_KEYS.put("Person.HomeEmail", "homeEmail");
        FIELD_KEYS.put("Person.HomeTelephoneMobile", "mobilePrivate");
        FIELD_KEYS.put("Employment.BankAccount", "payrollBankAccount");
        FIELD_KEYS.put("PersonCompany.BankAccount", "payrollBankAccount");
        FIELD_KEYS.put("Employment.BankAccount2", "travelBankAccount");
        FIELD_KEYS.put("PersonCompany.BankAccount2", "travelBankAccount");
        FIELD_KEYS.put("PersonCompany.NO_TaxExtraDed", "taxExtraDeduction");
        FIELD_KEYS.put("Person.CreditCardNo", "creditCardNumber");
        FIELD_KEYS.put("Person.EmergencyContactName", "emergencyContactName");
        FIELD_KEYS.put("Person.EmergencyContactPhone", "emergencyContactPhone");
        FIELD_KEYS.put("Person.EmergencyContactRelation", "emergencyContactRelation");
        FIELD_KEYS.put("Person.EmergencyContact2Name", "emergencyContact2Name");
        FIELD_KEYS.put("Person.EmergencyContact2Phone", "emergencyContact2Phone");
        FIELD_KEYS.put("Person.EmergencyContactRelation2", "emergencyContact2Relation");
        for (int i = 1; i <= 6; i++) {
            FIELD_KEYS.put("Person.Child" + i + "Name", "child" + i + "Name");
            FIELD_KEYS.put("Person.Child" + i + "Birthdate", "child" + i + "BirthDate");
        }
    }

    @Override
    public void register(Router router, Store store) {
        // P1: the signed-in person's team: everyone under the same manager, and that manager.
        router.get("/me/peers", r -> {
            JsonObject me = r.person();
            String managerId = managerId(me);
            List<JsonObject> team = new ArrayList<>();
            for (JsonObject p : sorted(store.list("people"))) {
                boolean sameManager = managerId != null && managerId.equals(managerId(p));
                boolean isManager = managerId != null && managerId.equals(Json.str(p, "id"));
                if (sameManager || isManager || p == me) team.add(oldFormat(p));
            }
            return Paging.page(r, team);
        });

        // P2: name search over everyone; an empty query finds nobody.
        router.get("/people", r -> {
            String q = r.query("q");
            List<JsonObject> found = new ArrayList<>();
            if (q != null && !q.trim().isEmpty()) {
                String needle = q.trim().toLowerCase(Locale.ROOT);
                for (JsonObject p : sorted(store.list("people"))) {
                    String name = (text(p, "firstName") + " " + text(p, "lastName")).toLowerCase(Locale.ROOT);
                    if (name.contains(needle)) found.add(oldFormat(p));
                }
            }
            return Paging.page(r, found);
        });

        // P3: a person in the new format.
        router.get("/people/{id}", r -> Response.json(Json.copy(store.require("people", r.param("id")))));

        // Avatars: the stored picture, 404 when the person has none.
        router.get("/people/{id}/picture", r -> {
            JsonElement picture = store.object("pictures").get(r.param("id"));
            if (picture == null || picture.isJsonNull()) throw HttpError.notFound("Picture of " + r.param("id"));
            return Response.bytes("image/jpeg", Base64.getDecoder().decode(picture.getAsString()));
        });

        // M2: multipart part "photo" becomes the signed-in person's picture.
        router.post("/me/picture", r -> {
            Multipart.Part photo = Multipart.find(r.parts(), "photo");
            if (photo == null || photo.data.length == 0) throw HttpError.badRequest("No photo");
            JsonObject me = r.person();
            store.object("pictures").addProperty(Json.str(me, "id"), Base64.getEncoder().encodeToString(photo.data));
            me.addProperty("hasProfilePicture", true);
            return Response.ok();
        });

        // M3: which of my fields exist and which I may change.
        router.get("/people/{employmentId}/fields-permissions", r -> {
            JsonObject me = r.person();
            if (!ownsEmployment(me, r.param("employmentId"))) {
                throw new HttpError(403, "Not your employment");
            }
            return Response.json(Json.array(store.list("fieldsPermissions")));
        });

        router.get("/people/fields/{fieldName}/lookup-values", r -> {
            JsonElement values = store.object("lookupValues").get(r.param("fieldName"));
            return Response.json(values == null ? new JsonArray() : Json.copy(values));
        });

        // M3: only editable fields are taken; lookup fields store {value, displayValue}.
        router.post("/me", r -> {
            JsonObject me = r.person();
            JsonElement values = r.jsonObject().get("fieldValues");
            if (values == null || !values.isJsonArray()) throw HttpError.badRequest("fieldValues missing");
            Map<String, List<String>> errors = new LinkedHashMap<>();
            Map<String, JsonElement> changes = new LinkedHashMap<>();
            for (JsonElement e : values.getAsJsonArray()) {
                JsonObject f = e.getAsJsonObject();
                String name = Json.str(f, "fieldName");
                JsonObject permission = store.find("fieldsPermissions", "fieldName", name);
                String key = FIELD_KEYS.get(name);
                if (permission == null || key == null || !Json.bool(permission, "isEditable")) {
                    errors.put(String.valueOf(name), List.of("This field can't be changed"));
                    continue;
                }
                String value = Json.str(f, "value");
                changes.put(key, toStored(store, name, value, errors));
            }
            if (!errors.isEmpty()) throw new HttpError(400, "Some fields could not be updated", errors);
            for (Map.Entry<String, JsonElement> c : changes.entrySet()) me.add(c.getKey(), c.getValue());
            return Response.ok();
        });

        // M4: my payslips, newest first.
        router.get("/me/payslips", r -> {
            String me = Json.str(r.person(), "id");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : store.list("payslips")) {
                if (me.equals(Json.str(p, "personId"))) mine.add(p);
            }
            mine.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "payDate")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : mine) {
                out.add(Json.obj("id", p.get("id"), "employmentId", p.get("employmentId"),
                        "payDate", p.get("payDate"), "bankAccount", p.get("bankAccount"), "amount", p.get("amount")));
            }
            return Paging.page(r, out);
        });

        router.get("/me/payslips/{id}/{employmentId}", r -> {
            JsonObject me = r.person();
            JsonObject p = store.find("payslips", "id", r.param("id"));
            if (p == null || !Json.str(me, "id").equals(Json.str(p, "personId"))
                    || !r.param("employmentId").equals(Json.str(p, "employmentId"))) {
                throw HttpError.notFound("Payslip " + r.param("id"));
            }
            JsonObject details = Json.copy(p);
            details.remove("personId");
            JsonObject employment = employment(me, Json.str(p, "employmentId"));
            details.add("employment", Json.obj(
                    "fullName", text(me, "firstName") + " " + text(me, "lastName"),
                    "addressLine1", me.get("homeAddress1"), "addressLine2", me.get("homeAddress2"),
                    "postalCode", me.get("postalCode"), "city", me.get("city"),
                    "employmentNo", employment != null ? employment.get("employmentNo") : null));
            details.add("company", Json.obj("name", employment != null ? employment.get("company") : me.get("company")));
            return Response.json(details);
        });

        // M5: the support link is a redirect, made for the signed-in user.
        router.get("/connect/zendesk", r -> {
            String base = Json.str(store.object("support"), "url");
            if (base == null) throw new HttpError(500, "No support site");
            return Response.redirect(base + "?user=" + Json.str(r.user(), "userId"));
        });
    }

    /** The old-format record (OldFormatPersonResponse) the people lists answer. */
    static JsonObject oldFormat(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "firstName", "lastName", "company", "companyId", "companyNo",
                "employmentId", "employeeNo", "employmentNo", "organizationCountryCode", "salaryCurrency",
                "email", "mobilePhone", "workPhone", "emergencyContactName", "emergencyContactPhone",
                "postalCode", "city", "hasProfilePicture", "manager", "employmentDate"}) {
            JsonElement v = p.get(key);
            if (v != null) o.add(key, Json.copy(v));
        }
        for (String key : new String[]{"title", "department", "location", "costCentre"}) {
            JsonElement v = p.get(key);
            if (v != null && v.isJsonObject()) o.add(key, v.getAsJsonObject().get("displayValue"));
        }
        o.add("address", p.get("homeAddress1"));
        return o;
    }

    private static JsonElement toStored(Store store, String field, String value, Map<String, List<String>> errors) {
        if (value == null) return com.google.gson.JsonNull.INSTANCE;
        JsonElement lookups = store.object("lookupValues").get(field);
        if (lookups == null || value.isEmpty()) return new JsonPrimitive(value);
        for (JsonElement l : lookups.getAsJsonArray()) {
            if (value.equals(Json.str(l.getAsJsonObject(), "value"))) return Json.copy(l);
        }
        errors.put(field, List.of("Unknown value " + value));
        return new JsonPrimitive(value);
    }

    private static List<JsonObject> sorted(List<JsonObject> people) {
        List<JsonObject> out = new ArrayList<>(people);
        out.sort(Comparator.comparing((JsonObject p) -> text(p, "firstName")).thenComparing(p -> text(p, "lastName")));
        return out;
    }

    private static String managerId(JsonObject p) {
        JsonElement m = p.get("manager");
        return m != null && m.isJsonObject() ? Json.str(m.getAsJsonObject(), "id") : null;
    }

    private static boolean ownsEmployment(JsonObject person, String employmentId) {
        return employmentId.equals(Json.str(person, "employmentId")) || employment(person, employmentId) != null;
    }

    private static JsonObject employment(JsonObject person, String employmentId) {
        JsonElement list = person.get("employments");
        if (list == null || !list.isJsonArray()) return null;
        for (JsonElement e : list.getAsJsonArray()) {
            if (employmentId != null && employmentId.equals(Json.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        String s = Json.str(o, key);
        return s == null ? "" : s;
    }
}
