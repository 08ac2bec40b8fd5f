package com.velralin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

/**
 * The in-memory store: named collections (lists of JSON objects with an "id") and named single
 * objects, seeded from the JSON files of the seed folder. Each seed file is one JSON object whose
 * keys are collection or object names; a list under a key already seeded is appended to it.
 * The server handles one request at a time holding this store's lock, so handlers may change the
 * objects they get from it in place.
 */
public final class Store {
    /** System property naming the seed folder; default: stubs/server/seed above the working dir. */
    public static final String SEED_PROPERTY = "stubserver.seed";

    private final Map<String, JsonElement> data = new TreeMap<>();
    private final Path seedDir;

    public Store() {
        this(findSeedDir());
    }

    public Store(Path seedDir) {
        this.seedDir = seedDir;
        reset();
    }

    /** Drops every change: back to the seed files. */
    public synchronized void reset() {
        data.clear();
        if (seedDir == null) {
            throw new IllegalStateException("Seed folder not found: set -D" + SEED_PROPERTY
                    + " or run from the project folder");
        }
        try (Stream<Path> files = Files.list(seedDir)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json")).sorted()::iterator) {
                try (InputStream in = Files.newInputStream(f)) {
                    merge(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
                } catch (RuntimeException e) {
                    throw new IllegalStateException("Bad seed file " + f + ": " + e.getMessage(), e);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed folder " + seedDir, e);
        }
    }

    private void merge(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonElement old = data.get(e.getKey());
            if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else {
                data.put(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /** The live collection of that name (created empty when missing). */
    public synchronized List<JsonObject> list(String name) {
        JsonArray a = array(name);
        List<JsonObject> out = new ArrayList<>(a.size());
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** The live JSON array of that name (created empty when missing): for lists of non-objects. */
    public synchronized JsonArray array(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.put(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The live single object of that name (created empty when missing). */
    public synchronized JsonObject object(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            data.put(name, e);
        }
        return e.getAsJsonObject();
    }

    /** Any element (JsonNull when missing). */
    public synchronized JsonElement get(String name) {
        JsonElement e = data.get(name);
        return e == null ? JsonNull.INSTANCE : e;
    }

    public synchronized void put(String name, JsonElement value) {
        data.put(name, value);
    }

    /** The first object of the collection whose key equals the value (compared as text), or null. */
    public synchronized JsonObject find(String name, String key, Object value) {
        String wanted = text(value);
        if (wanted == null) return null;
        for (JsonObject o : list(name)) {
            JsonElement v = o.get(key);
            if (v != null && !v.isJsonNull() && wanted.equals(text(v))) return o;
        }
        return null;
    }

    /** The object of that id, or an HttpError 404. */
    public synchronized JsonObject require(String name, Object id) {
        JsonObject o = find(name, "id", id);
        if (o == null) throw HttpError.notFound(name + " " + id);
        return o;
    }

    /** The next free id of the collection (highest + 1). */
    public synchronized int nextId(String name) {
        int max = 0;
        for (JsonObject o : list(name)) {
            JsonElement v = o.get("id");
            if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                max = Math.max(max, v.getAsInt());
            }
        }
        return max + 1;
    }

    /** Appends the object, giving it the next id when it has none (or 0); returns its id. */
    public synchronized int insert(String name, JsonObject object) {
        JsonElement id = object.get("id");
        if (id == null || id.isJsonNull() || (id.getAsJsonPrimitive().isNumber() && id.getAsInt() == 0)) {
            object.addProperty("id", nextId(name));
        }
        array(name).add(object);
        return object.get("id").getAsInt();
    }

    /** Removes the object of that id; false when there was none. */
    public synchronized boolean remove(String name, Object id) {
        JsonArray a = array(name);
        String wanted = text(id);
        for (int i = 0; i < a.size(); i++) {
            JsonElement v = a.get(i).getAsJsonObject().get("id");
            if (v != null && !v.isJsonNull() && text(v).equals(wanted)) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    private static String text(Object value) {
        if (value == null || value instanceof JsonNull) return null;
        if (value instanceof JsonElement) {
            JsonElement e = (JsonElement) value;
            if (e.isJsonPrimitive()) {
                if (e.getAsJsonPrimitive().isNumber()) {
                    double d = e.getAsDouble();
                    if (d == Math.rint(d)) return Long.toString((long) d);
                }
                return e.getAsString();
            }
            return e.toString();
        }
        return value.toString();
    }

    static Path findSeedDir() {
        String prop = System.getProperty(SEED_PROPERTY);
        if (prop != null && !prop.isEmpty()) return Paths.get(prop);
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        while (dir != null) {
            Path seed = dir.resolve("stubs/server/seed");
            if (Files.isDirectory(seed)) return seed;
            dir = dir.getParent();
        }
        return null;
    }
}
