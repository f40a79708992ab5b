package parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the rows under a key of a JSON reply: the first member of that name, at any depth, gives
 * one row per element if it is an array, else one row; each row is a map {key: value}, with
 * objects as maps, arrays as lists and other values as their text.
 */
public class JsonParser2 {

    /** The rows, none when the key is absent, or null when the reply is not JSON. */
    @SuppressWarnings("unchecked")
    public static <V> List<Map<String, V>> parse(String json, String key) {
        JsonElement root;
        try {
            // Text that is not JSON returns null, whereas a missing key gives an empty list.
            // Callers have to tell these two apart.
            root = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return null;
        }
        List<Map<String, V>> rows = new ArrayList<>();
        JsonElement found = find(root, key);
        if (found == null) return rows;
        // An array yields one row per element. Any other value, JSON null included, is wrapped so
        // it yields exactly one row.
        for (JsonElement element : found.isJsonArray() ? found.getAsJsonArray() : single(found)) {
            Map<String, V> row = new LinkedHashMap<>();
            // Every row holds only the searched key. For example, {"a":{"k":[1,2]}} with key "k"
            // gives [{k:"1"}, {k:"2"}].
            row.put(key, (V) value(element));
            rows.add(row);
        }
        return rows;
    }

    @SuppressWarnings("rawtypes")
    public static List parseList(String json, String key) {
        // The same rows as parse, without the type parameter.
        return parse(json, key);
    }

    private static JsonArray single(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static JsonElement find(JsonElement element, String key) {
        if (element.isJsonObject()) {
            JsonObject obj = element.getAsJsonObject();
            // The search is depth-first in member order. A match on this object wins over deeper
            // ones, and an earlier member's subtree is searched before a later member.
            if (obj.has(key)) return obj.get(key);
            for (Map.Entry<String, JsonElement> member : obj.entrySet()) {
                JsonElement found = find(member.getValue(), key);
                if (found != null) return found;
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                JsonElement found = find(item, key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Object value(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                map.put(member.getKey(), value(member.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) list.add(value(item));
            return list;
        }
        // Numbers and booleans become their text, e.g. true becomes "true". JSON null becomes a
        // null value in the map.
        return element.isJsonNull() ? null : element.getAsString();
    }
}
