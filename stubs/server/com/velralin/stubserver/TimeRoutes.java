package com.velralin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes of time: periods, events, reasons, workdays, holidays, timesheets.
 *
 * Seed ({@code seed/time.json}): {@code timeConfig} (flags and the weekly work shift), {@code reasons},
 * {@code events} (reasonId, start, end, fields, approvalState...), {@code holidays}, {@code timesheets}
 * (one per employment and salary period, state 0 Open .. 4 Returned, issues). Dates in the seed may be
 * relative to today, in UTC: {@code @day-2T17:00:00} (today minus 2 days at that time),
 * {@code @month+1} (first day of next month), {@code @monthend-1} (last day of last month). Everything
 * else (workdays, periods, brief events, timesheet groups and results) is computed from these.
 */
final class TimeRoutes implements Routes {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("@(day|month|monthend)([+-]\\d+)(T[0-9:]+)?");
    private static final int OPEN = 0;
    private static final int WAITING_FOR_APPROVAL = 1;

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        router.get("/config/timesheets-flag", r -> Response.bool(Json.bool(config(), "timesheetsFlag")));
        router.get("/config/hours-field/{emp}", r -> Response.bool(Json.bool(config(), "hoursFieldAutoFill")));
        router.get("/me/reasons", r -> Response.json(reasons()));
        router.get("/latest/reasons", r -> Response.json(latestReasons(r)));

        router.get("/periods/salary-periods/{emp}", r -> Response.json(periods(r)));
        router.get("/me/events", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : myEvents(r)) {
                if (overlaps(e, day(r.query("since")), day(r.query("until")))) out.add(brief(e));
            }
            out.sort(Comparator.comparing(o -> Json.str(o, "start")));
            return Paging.page(r, out);
        });
        router.get("/me/workdays", r -> Paging.page(r, workdays(day(r.query("since")), day(r.query("until")))));
        router.get("/schedule/hours", r -> Response.json(scheduleHours(day(r.query("fromDate")), day(r.query("toDate")))));
        router.get("/holidays/country/{country}/interval/{from}/{to}/localized",
                r -> Response.json(holidays(r.param("country"), day(r.param("from")), day(r.param("to")))));
        router.get("/holidays/country/{country}/interval/{year}/{month}/{day}/localized", r -> {
            LocalDate d = LocalDate.of(r.intParam("year"), r.intParam("month"), r.intParam("day"));
            return Response.json(holidays(r.param("country"), d, d));
        });

        router.get("/events/account-date/{emp}/{companyId}", r -> {
            LocalDate start = day(r.query("start"));
            if (start == null) throw HttpError.badRequest("start is required");
            return Response.json(new JsonPrimitive(ISO.format(accountDate(r.param("emp"), start).atStartOfDay())));
        });
        router.get("/events/{id}", r -> {
            // an approver opens a colleague's event from a to-do, to read only
            JsonObject e = store.require("events", r.param("id"));
            JsonObject out = full(e);
            if (!myEmployments(r).contains(Json.str(e, "employmentId"))) {
                out.addProperty("permissionLevel", 1);
                out.addProperty("updatePermission", 0);
            }
            return Response.json(out);
        });
        router.post("/events", r -> {
            JsonObject body = r.jsonObject();
            JsonObject reason = validate(body);
            JsonObject e = new JsonObject();
            e.addProperty("id", "E" + nextEventNumber());
            copyRequest(body, e, reason);
            if (Json.str(e, "employmentId") == null) e.addProperty("employmentId", String.valueOf(r.employmentId()));
            e.addProperty("approvalState", "waiting");
            e.addProperty("state", "open");
            e.add("comments", new JsonArray());
            e.addProperty("createdUtc", ISO.format(LocalDateTime.now(ZoneOffset.UTC)));
            store.array("events").add(e);
            return Response.json(brief(e));
        });
        router.put("/events/{id}", r -> {
            JsonObject e = event(r, r.param("id"));
            if (!editable(e)) throw new HttpError(403, "The event can no longer be changed");
            JsonObject body = r.jsonObject();
            JsonObject reason = validate(body);
            copyRequest(body, e, reason);
            e.addProperty("modifiedUtc", ISO.format(LocalDateTime.now(ZoneOffset.UTC)));
            return Response.json(brief(e));
        });
        router.delete("/events/{id}", r -> {
            JsonObject e = event(r, r.param("id"));
            if (!editable(e)) throw new HttpError(403, "The event can no longer be deleted");
            store.remove("events", Json.str(e, "id"));
            return Response.ok();
        });

        router.get("/timesheets/{id}", r -> Response.json(timesheet(r, timesheetOf(r, r.param("id")))));
        router.get("/timesheets/{id}/{date}", r -> {
            JsonObject t = timesheetOf(r, r.param("id"));
            LocalDate d = day(r.param("date"));
            return Response.json(results(r, t, d, d));
        });
        router.post("/timesheets/{id}/submit", r -> {
            JsonObject t = timesheetOf(r, r.param("id"));
            int state = Json.integer(t, "state");
            if (state != OPEN && state != 4) throw HttpError.badRequest("The timesheet is not open");
            t.addProperty("state", WAITING_FOR_APPROVAL);
            return Response.ok();
        });
        router.post("/timesheets/{id}/undo-submit", r -> {
            JsonObject t = timesheetOf(r, r.param("id"));
            if (Json.integer(t, "state") != WAITING_FOR_APPROVAL) throw HttpError.badRequest("The timesheet is not submitted");
            t.addProperty("state", OPEN);
            return Response.ok();
        });
    }

    // ---- config, reasons -------------------------------------------------------------------

    private JsonObject config() {
        return store.object("timeConfig");
    }

    private JsonArray reasons() {
        JsonArray out = new JsonArray();
        for (JsonObject reason : store.list("reasons")) out.add(resolve(reason));
        return out;
    }

    private JsonObject reason(String id) {
        return id == null ? null : store.find("reasons", "id", id);
    }

    /** The reasons of the user's events, most recently created first, each once. */
    private JsonArray latestReasons(Request r) {
        List<JsonObject> events = new ArrayList<>(myEvents(r));
        events.sort(Comparator.comparing((JsonObject e) -> String.valueOf(Json.str(resolve(e), "createdUtc"))).reversed());
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject e : events) {
            String id = Json.str(e, "reasonId");
            JsonObject reason = reason(id);
            if (reason != null && !seen.contains(id)) {
                seen.add(id);
                out.add(resolve(reason));
            }
        }
        return out;
    }

    // ---- events ----------------------------------------------------------------------------

    private List<String> myEmployments(Request r) {
        List<String> out = new ArrayList<>();
        JsonObject person = r.person();
        JsonElement emps = person.get("employments");
        if (emps != null && emps.isJsonArray()) {
            for (JsonElement e : emps.getAsJsonArray()) out.add(Json.str(e.getAsJsonObject(), "id"));
        }
        if (out.isEmpty()) out.add(Json.str(person, "employmentId"));
        return out;
    }

    private List<JsonObject> myEvents(Request r) {
        List<String> emps = myEmployments(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : store.list("events")) {
            if (emps.contains(Json.str(e, "employmentId"))) out.add(e);
        }
        return out;
    }

    private JsonObject event(Request r, String id) {
        for (JsonObject e : myEvents(r)) {
            if (id.equals(Json.str(e, "id"))) return e;
        }
        throw HttpError.notFound("Event " + id);
    }

    private int nextEventNumber() {
        int max = 0;
        for (JsonObject e : store.list("events")) {
            String id = Json.str(e, "id");
            if (id != null && id.matches("E\\d+")) max = Math.max(max, Integer.parseInt(id.substring(1)));
        }
        return max + 1;
    }

    private static boolean overlaps(JsonObject event, LocalDate since, LocalDate until) {
        LocalDate start = dateOf(event, "start");
        if (start == null) return false;
        LocalDate end = endOrStart(event);
        Integer openEnd = Json.integer(event, "openEndDate");
        if (openEnd != null && openEnd != 0) end = LocalDate.MAX;
        return (until == null || !start.isAfter(until)) && (since == null || !end.isBefore(since));
    }

    /** BriefEventResponse of a stored event. */
    private JsonObject brief(JsonObject stored) {
        JsonObject e = resolve(stored);
        JsonObject reason = reason(Json.str(e, "reasonId"));
        JsonObject out = new JsonObject();
        out.add("id", e.get("id"));
        out.add("start", orNull(e.get("start")));
        out.add("end", orNull(e.get("end")));
        out.add("reasonId", orNull(e.get("reasonId")));
        out.addProperty("reasonText", reason == null ? null : Json.str(reason, "text"));
        out.addProperty("reasonType", reason == null ? null : Json.str(reason, "type"));
        out.addProperty("reasonTimeSetting", reason == null ? null : Json.str(reason, "reasonTimeSetting"));
        out.add("state", orNull(e.get("state")));
        out.add("approvalState", orNull(e.get("approvalState")));
        out.add("hours", fieldNumber(e, "hours"));
        out.add("percent", fieldNumber(e, "percent"));
        out.add("openEndDate", e.has("openEndDate") ? e.get("openEndDate") : new JsonPrimitive(0));
        out.addProperty("isRegistration", reason != null && Json.bool(reason, "isRegistration"));
        out.addProperty("isCostCentreChange", reason != null && "CostCentreChange".equalsIgnoreCase(Json.str(reason, "type")));
        out.add("costCentre", JsonNull.INSTANCE);
        out.add("employmentId", orNull(e.get("employmentId")));
        out.add("accountStartDate", orNull(e.get("accountStartDate")));
        out.add("accountEndDate", orNull(e.get("accountEndDate")));
        return out;
    }

    /** EventResponse: the brief part plus reason, fields, notes, comments and the period states. */
    private JsonObject full(JsonObject stored) {
        JsonObject e = resolve(stored);
        JsonObject out = brief(stored);
        JsonObject reason = reason(Json.str(e, "reasonId"));
        out.add("reason", reason == null ? JsonNull.INSTANCE : resolve(reason));
        out.add("eventFields", e.has("eventFields") ? e.get("eventFields") : new JsonArray());
        out.add("notes", orNull(e.get("notes")));
        out.add("comments", e.has("comments") ? e.get("comments") : new JsonArray());
        out.add("createdUtc", orNull(e.get("createdUtc")));
        out.add("modifiedUtc", orNull(e.get("modifiedUtc")));
        JsonArray states = new JsonArray();
        for (JsonObject t : timesheetsOverlapping(Json.str(e, "employmentId"), dateOf(e, "start"), endOrStart(e))) {
            states.add(Json.obj("id", Json.str(t, "id"), "state", Json.integer(t, "state")));
        }
        out.add("periodStates", states);
        boolean editable = editable(stored);
        out.addProperty("permissionLevel", editable ? 2 : 1);
        out.addProperty("updatePermission", editable ? 7 : 0);
        out.addProperty("isTimeSheetMode", true);
        out.addProperty("isSuspended", false);
        return out;
    }

    /** Waiting or returned events in periods that are open (or returned) can be changed. */
    private boolean editable(JsonObject stored) {
        String approval = Json.str(stored, "approvalState");
        if (!"waiting".equalsIgnoreCase(approval) && !"rejected".equalsIgnoreCase(approval)) return false;
        for (JsonObject t : timesheetsOverlapping(Json.str(stored, "employmentId"), dateOf(stored, "start"), endOrStart(stored))) {
            int state = Json.integer(t, "state");
            if (state == 1 || state == 2 || state == 3) return false;
        }
        return true;
    }

    /** Checks the body against its reason: the rules the form checks too. Returns the reason. */
    private JsonObject validate(JsonObject body) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        JsonObject reason = reason(Json.str(body, "reasonId"));
        if (reason == null) throw new HttpError(400, "Unknown reason", Map.of("reasonId", List.of("Choose a reason")));
        reason = resolve(reason);
        LocalDateTime start = dateTime(Json.str(body, "start"));
        LocalDateTime end = dateTime(Json.str(body, "end"));
        if (start == null) {
            errors.put("start", List.of("Start is required"));
        } else if (end != null && end.isBefore(start)) {
            errors.put("end", List.of("End must not be before start"));
        }
        JsonArray periods = reason.getAsJsonArray("validityPeriods");
        if (start != null && periods != null && periods.size() > 0) {
            boolean inside = false;
            for (JsonElement p : periods) {
                LocalDate from = day(Json.str(p.getAsJsonObject(), "validFrom"));
                LocalDate until = day(Json.str(p.getAsJsonObject(), "validUntil"));
                LocalDate s = start.toLocalDate();
                LocalDate en = end == null ? s : end.toLocalDate();
                if ((from == null || !s.isBefore(from)) && (until == null || !en.isAfter(until))) inside = true;
            }
            if (!inside) errors.put("start", List.of("The dates are outside the reason's validity"));
        }
        Map<String, String> values = new LinkedHashMap<>();
        JsonElement fields = body.get("eventFields");
        if (fields != null && fields.isJsonArray()) {
            for (JsonElement f : fields.getAsJsonArray()) {
                JsonObject fo = f.getAsJsonObject();
                values.put(Json.str(fo, "name"), Json.str(fo, "value"));
            }
        }
        JsonArray definitions = reason.getAsJsonArray("eventFields");
        if (definitions != null) {
            for (JsonElement d : definitions) {
                JsonObject def = d.getAsJsonObject();
                String name = Json.str(def, "name");
                String value = values.get(name);
                if (value == null || value.trim().isEmpty()) {
                    if (Json.bool(def, "isRequired")) errors.put(name, List.of(Json.str(def, "displayName") + " is required"));
                    continue;
                }
                String type = Json.str(def, "displayType");
                if (!Json.bool(def, "isLookup") && type != null && type.matches("(?i)Decimal|Integer|Percent|Hours")) {
                    double number;
                    try {
                        number = Double.parseDouble(value.trim().replace(',', '.'));
                    } catch (NumberFormatException ex) {
                        errors.put(name, List.of(Json.str(def, "displayName") + " must be a number"));
                        continue;
                    }
                    // the app sends a percent as a fraction (0.5 for 50 %), its limits are in percent
                    if ("Percent".equalsIgnoreCase(type)) number *= 100;
                    JsonElement min = def.get("minValue");
                    JsonElement max = def.get("maxValue");
                    if (min != null && !min.isJsonNull() && number < min.getAsDouble()) {
                        errors.put(name, List.of(Json.str(def, "displayName") + " must be at least " + min.getAsString()));
                    } else if (max != null && !max.isJsonNull() && number > max.getAsDouble()) {
                        errors.put(name, List.of(Json.str(def, "displayName") + " can be at most " + max.getAsString()));
                    }
                }
            }
        }
        if (!errors.isEmpty()) throw new HttpError(400, "One or more validation errors occurred.", errors);
        return reason;
    }

    private static void copyRequest(JsonObject body, JsonObject e, JsonObject reason) {
        e.addProperty("reasonId", Json.str(reason, "id"));
        e.add("start", orNull(body.get("start")));
        e.add("end", orNull(body.get("end")));
        e.addProperty("openEndDate", Json.integer(body, "openEndDate") == null ? 0 : Json.integer(body, "openEndDate"));
        e.add("notes", orNull(body.get("notes")));
        e.add("accountStartDate", orNull(body.get("accountStartDate")));
        JsonArray fields = new JsonArray();
        JsonElement given = body.get("eventFields");
        if (given != null && given.isJsonArray()) {
            for (JsonElement f : given.getAsJsonArray()) fields.add(Json.copy(f));
        }
        e.add("eventFields", fields);
        String emp = Json.str(body, "employmentId");
        if (emp != null) e.addProperty("employmentId", emp);
    }

    private static JsonElement fieldNumber(JsonObject e, String systemName) {
        JsonElement fields = e.get("eventFields");
        if (fields == null || !fields.isJsonArray()) return JsonNull.INSTANCE;
        for (JsonElement f : fields.getAsJsonArray()) {
            JsonObject fo = f.getAsJsonObject();
            String name = Json.str(fo, "systemName");
            if (name == null) name = Json.str(fo, "name");
            String value = Json.str(fo, "value");
            if (systemName.equalsIgnoreCase(name) && value != null && !value.trim().isEmpty()) {
                try {
                    return new JsonPrimitive(Double.parseDouble(value.trim().replace(',', '.')));
                } catch (NumberFormatException ex) {
                    return JsonNull.INSTANCE;
                }
            }
        }
        return JsonNull.INSTANCE;
    }

    // ---- schedule, holidays ------------------------------------------------------------------

    private boolean isWorkday(LocalDate d) {
        JsonElement days = config().get("workWeekdays");
        if (days == null || !days.isJsonArray()) return d.getDayOfWeek().getValue() <= 5;
        for (JsonElement x : days.getAsJsonArray()) {
            if (x.getAsInt() == d.getDayOfWeek().getValue()) return true;
        }
        return false;
    }

    private List<JsonObject> workdays(LocalDate since, LocalDate until) {
        List<JsonObject> out = new ArrayList<>();
        if (since == null || until == null) return out;
        JsonObject shift = config().getAsJsonObject("workShift");
        for (LocalDate d = since; !d.isAfter(until); d = d.plusDays(1)) {
            boolean work = isWorkday(d) && !isHoliday(d);
            JsonObject day = new JsonObject();
            day.addProperty("date", ISO.format(d.atStartOfDay()));
            JsonArray shifts = new JsonArray();
            if (work && shift != null) shifts.add(Json.copy(shift));
            day.addProperty("hours", work && shift != null ? Json.integer(shift, "workTime") / 60.0 : 0);
            day.addProperty("description", work ? Json.str(shift, "name") : null);
            day.add("workShifts", shifts);
            out.add(day);
        }
        return out;
    }

    private JsonArray scheduleHours(LocalDate from, LocalDate to) {
        JsonArray out = new JsonArray();
        for (JsonObject d : workdays(from, to)) {
            out.add(Json.obj("date", Json.str(d, "date"), "workTime", d.get("hours").getAsDouble()));
        }
        return out;
    }

    private boolean isHoliday(LocalDate d) {
        for (JsonObject h : store.list("holidays")) {
            if (d.equals(dateOf(h, "date"))) return true;
        }
        return false;
    }

    private JsonArray holidays(String country, LocalDate from, LocalDate to) {
        JsonArray out = new JsonArray();
        for (JsonObject h : store.list("holidays")) {
            LocalDate d = dateOf(h, "date");
            String c = Json.str(h, "country");
            if (d != null && (c == null || c.equalsIgnoreCase(country))
                    && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) {
                JsonObject o = resolve(h);
                o.remove("country");
                out.add(o);
            }
        }
        return out;
    }

    // ---- periods, timesheets -----------------------------------------------------------------

    private List<JsonObject> timesheetsOverlapping(String employmentId, LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        if (from == null) return out;
        if (to == null) to = from;
        for (JsonObject t : store.list("timesheets")) {
            if (employmentId != null && !employmentId.equals(Json.str(t, "employmentId"))) continue;
            LocalDate tf = dateOf(t, "from");
            LocalDate tu = dateOf(t, "until");
            if (!tf.isAfter(to) && !tu.isBefore(from)) out.add(t);
        }
        out.sort(Comparator.comparing(t -> dateOf(t, "from")));
        return out;
    }

    /** The account date: the start's day when its period is open, else the first day of the next open period. */
    private LocalDate accountDate(String employmentId, LocalDate start) {
        List<JsonObject> sheets = timesheetsOverlapping(employmentId, start, LocalDate.of(9999, 12, 31));
        for (JsonObject t : sheets) {
            int state = Json.integer(t, "state");
            if (state == OPEN || state == 4) {
                LocalDate from = dateOf(t, "from");
                return from.isAfter(start) ? from : start;
            }
        }
        return start;
    }

    private JsonObject timesheetOf(Request r, String id) {
        JsonObject t = store.require("timesheets", id);
        if (!myEmployments(r).contains(Json.str(t, "employmentId"))) throw HttpError.notFound("timesheets " + id);
        return t;
    }

    private JsonArray periods(Request r) {
        String emp = r.param("emp");
        LocalDate since = day(r.query("since"));
        LocalDate until = day(r.query("until"));
        JsonArray out = new JsonArray();
        for (JsonObject t : timesheetsOverlapping(emp, since == null ? LocalDate.of(1900, 1, 1) : since,
                until == null ? LocalDate.of(9999, 12, 31) : until)) {
            JsonObject base = timesheetBase(r, t);
            JsonObject p = new JsonObject();
            p.addProperty("id", Json.str(t, "id"));
            p.addProperty("employmentId", emp);
            p.addProperty("personId", Json.str(r.person(), "id"));
            p.addProperty("isCalc", Json.bool(t, "isCalc"));
            p.add("periodStartDate", base.get("from"));
            p.add("periodEndDate", base.get("until"));
            p.addProperty("stateText", stateText(Json.integer(t, "state")));
            p.add("transactionsCount", base.get("eventsCount"));
            p.add("state", base.get("state"));
            JsonArray sheets = new JsonArray();
            sheets.add(base);
            p.add("timesheets", sheets);
            out.add(p);
        }
        return out;
    }

    private static String stateText(int state) {
        switch (state) {
            case 0: return "Open";
            case 1: return "Waiting for approval";
            case 2: return "Approved";
            case 3: return "Sent to payroll";
            default: return "Returned";
        }
    }

    private List<JsonObject> eventsIn(Request r, String employmentId, LocalDate from, LocalDate until) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : myEvents(r)) {
            if (employmentId.equals(Json.str(e, "employmentId")) && overlaps(e, from, until)) out.add(e);
        }
        out.sort(Comparator.comparing(e -> String.valueOf(Json.str(resolve(e), "start"))));
        return out;
    }

    private JsonObject timesheetBase(Request r, JsonObject stored) {
        JsonObject t = resolve(stored);
        LocalDate from = dateOf(t, "from");
        LocalDate until = dateOf(t, "until");
        JsonObject out = new JsonObject();
        out.addProperty("id", Json.str(t, "id"));
        out.addProperty("from", ISO.format(from.atStartOfDay()));
        out.addProperty("until", ISO.format(until.atStartOfDay()));
        out.add("state", t.get("state"));
        out.addProperty("eventsCount", eventsIn(r, Json.str(t, "employmentId"), from, until).size());
        out.add("issues", t.has("issues") ? t.get("issues") : new JsonArray());
        return out;
    }

    private JsonObject timesheet(Request r, JsonObject stored) {
        JsonObject t = resolve(stored);
        JsonObject out = timesheetBase(r, stored);
        LocalDate from = dateOf(t, "from");
        LocalDate until = dateOf(t, "until");
        JsonArray registrations = new JsonArray();
        JsonArray requests = new JsonArray();
        JsonArray changes = new JsonArray();
        for (JsonObject e : eventsIn(r, Json.str(t, "employmentId"), from, until)) {
            JsonObject b = brief(e);
            if (Json.bool(b, "isCostCentreChange")) changes.add(b);
            else if (Json.bool(b, "isRegistration")) registrations.add(b);
            else requests.add(b);
        }
        out.add("registrations", registrations);
        out.add("requests", requests);
        out.add("costCentreChanges", changes);
        JsonArray issue = new JsonArray();
        for (JsonElement i : out.getAsJsonArray("issues")) {
            JsonObject io = i.getAsJsonObject();
            issue.add(Json.obj("referenceDay", Json.str(io, "referenceDay"), "severity", Json.integer(io, "severity"),
                    "message", Json.str(io, "message")));
        }
        out.add("issue", issue);
        out.add("results", results(r, stored, from, until));
        List<JsonObject> sheets = timesheetsOverlapping(Json.str(t, "employmentId"), LocalDate.of(1900, 1, 1), LocalDate.of(9999, 12, 31));
        int index = -1;
        for (int i = 0; i < sheets.size(); i++) {
            if (Json.str(t, "id").equals(Json.str(sheets.get(i), "id"))) index = i;
        }
        out.addProperty("previousId", index > 0 ? Json.str(sheets.get(index - 1), "id") : null);
        out.addProperty("nextId", index >= 0 && index + 1 < sheets.size() ? Json.str(sheets.get(index + 1), "id") : null);
        out.add("returnMessage", orNull(t.get("returnMessage")));
        return out;
    }

    /** Day results: the hours of the registrations in the range, summed per reason. */
    private JsonArray results(Request r, JsonObject stored, LocalDate from, LocalDate until) {
        Map<String, Double> hours = new LinkedHashMap<>();
        for (JsonObject e : eventsIn(r, Json.str(stored, "employmentId"), from, until)) {
            JsonObject b = brief(e);
            JsonElement h = b.get("hours");
            if (!Json.bool(b, "isRegistration") || h == null || h.isJsonNull()) continue;
            hours.merge(Json.str(b, "reasonText"), h.getAsDouble(), Double::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> entry : hours.entrySet()) {
            JsonArray values = new JsonArray();
            values.add(Json.obj("unit", "h", "value", entry.getValue()));
            JsonObject result = new JsonObject();
            result.addProperty("reason", entry.getKey());
            result.add("values", values);
            out.add(result);
        }
        return out;
    }

    // ---- dates -------------------------------------------------------------------------------

    private static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    /** A deep copy with the seed's relative dates written out. */
    static JsonObject resolve(JsonObject o) {
        return (JsonObject) resolveElement(o);
    }

    private static JsonElement resolveElement(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) out.add(x.getKey(), resolveElement(x.getValue()));
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(resolveElement(x));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@")) {
            return new JsonPrimitive(resolveText(e.getAsString()));
        }
        return e.deepCopy();
    }

    static String resolveText(String text) {
        Matcher m = RELATIVE.matcher(text);
        if (!m.matches()) return text;
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        int n = Integer.parseInt(m.group(2));
        LocalDate d;
        switch (m.group(1)) {
            case "day": d = today.plusDays(n); break;
            case "month": d = today.withDayOfMonth(1).plusMonths(n); break;
            default: d = today.withDayOfMonth(1).plusMonths(n + 1).minusDays(1); break;
        }
        String time = m.group(3) == null ? "T00:00:00" : m.group(3);
        return d + time;
    }

    private static LocalDate dateOf(JsonObject o, String key) {
        return day(Json.str(o, key));
    }

    private static LocalDate endOrStart(JsonObject o) {
        LocalDate end = dateOf(o, "end");
        return end == null ? dateOf(o, "start") : end;
    }

    /** Reads yyyy-MM-dd[THH:mm:ss...], MM-dd-yyyy or a relative seed date; null for null/empty. */
    static LocalDate day(String text) {
        LocalDateTime t = dateTime(text);
        return t == null ? null : t.toLocalDate();
    }

    static LocalDateTime dateTime(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        text = resolveText(text.trim());
        if (text.matches("\\d{2}-\\d{2}-\\d{4}.*")) {
            return LocalDate.of(Integer.parseInt(text.substring(6, 10)), Integer.parseInt(text.substring(0, 2)),
                    Integer.parseInt(text.substring(3, 5))).atStartOfDay();
        }
        LocalDate d = LocalDate.parse(text.substring(0, 10));
        if (text.length() >= 19 && text.charAt(10) == 'T') {
            return d.atTime(Integer.parseInt(text.substring(11, 13)), Integer.parseInt(text.substring(14, 16)),
                    Integer.parseInt(text.substring(17, 19)));
        }
        return d.atStartOfDay();
    }
}
