// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database is not served on Maven Central):
// only the members this app calls. Values are mapped with Gson, so model fields follow @SerializedName.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An immutable view of the JSON node at one path; a missing node is a snapshot of null. */
public class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final String key;
    private final JsonElement node;

    DataSnapshot(String key, JsonElement node) {
        this.key = key;
        this.node = node == null || node.isJsonNull() ? null : node;
    }

    /** The last path segment of this node, or null for the root. */
    public String getKey() {
        return key;
    }

    /** The node mapped to the class, or null when the node does not exist. */
    public <T> T getValue(Class<T> valueType) {
        return node == null ? null : GSON.fromJson(node, valueType);
    }

    /** The node mapped to the type named by the indicator's subclass, or null when it does not exist. */
    public <T> T getValue(GenericTypeIndicator<T> indicator) {
        return node == null ? null : GSON.<T>fromJson(node, indicator.resolveType());
    }

    /** The snapshot at a relative path ("a/b"); it exists only if every segment does. */
    public DataSnapshot child(String path) {
        JsonElement current = node;
        String last = key;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            current = childOf(current, segment);
            last = segment;
        }
        return new DataSnapshot(last, current);
    }

    public boolean hasChildren() {
        return (node instanceof JsonObject && ((JsonObject) node).size() > 0)
                || (node instanceof JsonArray && ((JsonArray) node).size() > 0);
    }

    /** The direct children in key order: integer keys by value first, then the others by name. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) node).entrySet()) {
                if (!e.getValue().isJsonNull()) children.add(new DataSnapshot(e.getKey(), e.getValue()));
            }
            children.sort((a, b) -> compareKeys(a.key, b.key));
        } else if (node instanceof JsonArray) {
            JsonArray array = (JsonArray) node;
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) children.add(new DataSnapshot(String.valueOf(i), array.get(i)));
            }
        }
        return children;
    }

    static JsonElement childOf(JsonElement parent, String segment) {
        if (parent instanceof JsonObject) {
            return ((JsonObject) parent).get(segment);
        }
        if (parent instanceof JsonArray) {
            Integer index = asIndex(segment);
            JsonArray array = (JsonArray) parent;
            return index != null && index < array.size() ? array.get(index) : null;
        }
        return null;
    }

    private static Integer asIndex(String key) {
        if (key.isEmpty() || key.length() > 9) return null;
        for (int i = 0; i < key.length(); i++) {
            if (!Character.isDigit(key.charAt(i))) return null;
        }
        return Integer.valueOf(key);
    }

    private static int compareKeys(String a, String b) {
        Integer ia = asIndex(a);
        Integer ib = asIndex(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    }
}
