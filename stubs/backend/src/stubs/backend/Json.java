/*
 * A small in-memory replacement of the merchant backend for tests and the start command:
 * JSON helpers shared by BackendServer and BackendState.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;

final class Json {

    private Json() {
    }

    /** An object from key, value pairs; values are turned into JSON with {@link #of}. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], of(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Object... values) {
        return of(java.util.Arrays.asList(values)).getAsJsonArray();
    }

    static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(of(o));
            return a;
        }
        throw new IllegalArgumentException("not JSON: " + v.getClass());
    }

    static boolean isSet(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static String str(JsonObject o, String key) {
        return isSet(o, key) ? o.get(key).getAsString() : null;
    }

    static int integer(JsonObject o, String key) {
        return isSet(o, key) && !o.get(key).getAsString().isEmpty() ? (int) o.get(key).getAsDouble() : 0;
    }

    static double num(JsonObject o, String key) {
        return isSet(o, key) && !o.get(key).getAsString().isEmpty() ? o.get(key).getAsDouble() : 0;
    }

    static boolean bool(JsonObject o, String key) {
        if (!isSet(o, key)) return false;
        JsonPrimitive p = o.getAsJsonPrimitive(key);
        return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsInt() != 0 : "true".equals(p.getAsString()) || "1".equals(p.getAsString());
    }

    static JsonArray array(JsonObject o, String key) {
        return isSet(o, key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** Money and weights: two decimals, as the app shows them. */
    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
