// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database is not served on Maven Central):
// only the members this app calls. It serves a read-only JSON tree that ships with the app
// (stubs/firebase-database.json), looked up on the classpath first and then as a file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    static final String TREE_RESOURCE = "firebase-database.json";
    static final String TREE_FILE = "stubs/firebase-database.json";

    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();
    private JsonElement tree;
    private String loadError;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** A reference to the node at the slash-separated path from the root. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(segment);
        }
        return out.toString();
    }

    private synchronized JsonElement tree() {
        if (tree == null && loadError == null) {
            try (InputStream in = open()) {
                tree = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (Exception e) {
                loadError = "Database tree unavailable: " + e.getMessage();
            }
        }
        return tree;
    }

    private static InputStream open() throws Exception {
        ClassLoader loader = FirebaseDatabase.class.getClassLoader();
        InputStream in = loader == null ? null : loader.getResourceAsStream(TREE_RESOURCE);
        if (in != null) return in;
        File file = new File(TREE_FILE);
        if (!file.isFile()) throw new java.io.FileNotFoundException(TREE_RESOURCE + " on classpath or " + file.getAbsolutePath());
        return new FileInputStream(file);
    }

    synchronized void register(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        if (list == null) listeners.put(path, list = new ArrayList<>());
        list.add(listener);
    }

    synchronized boolean unregister(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        return list != null && list.remove(listener);
    }

    private synchronized boolean isRegistered(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        return list != null && list.contains(listener);
    }

    /**
     * Delivers the node's current value on the main thread, as the real client does. A listener
     * removed before delivery gets nothing; a single-event listener is removed once it has fired.
     */
    void deliver(final String path, final ValueEventListener listener, final boolean once) {
        mainHandler.post(() -> {
            if (!isRegistered(path, listener)) return;
            if (once) unregister(path, listener);
            JsonElement root = tree();
            if (root == null) {
                listener.onCancelled(new DatabaseError(DatabaseError.UNAVAILABLE, loadError));
                return;
            }
            JsonElement node = root;
            String key = null;
            for (String segment : path.isEmpty() ? new String[0] : path.split("/")) {
                node = DataSnapshot.childOf(node, segment);
                key = segment;
            }
            listener.onDataChange(new DataSnapshot(key, node));
        });
    }
}
