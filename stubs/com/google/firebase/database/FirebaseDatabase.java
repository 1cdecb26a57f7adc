// Stand-in for Firebase Realtime Database: a small working in-memory database, one for each app process.
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static Application application;
    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new HashMap<>();
    private final List<Object[]> listeners = new ArrayList<>();

    // A new app process (under Robolectric, each test) starts with an empty database.
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null || application != ActivityThread.currentApplication()) {
            application = ActivityThread.currentApplication();
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, new ArrayList<>()).child(path);
    }

    synchronized void listen(List<String> path, ValueEventListener listener) {
        listeners.add(new Object[] {path, listener});
        notify(listener, get(path));
    }

    /**
     * There are no security rules here, so reads are never cancelled. Firebase calls onCancelled
     * when its rules deny a read.
     */
    synchronized void readOnce(List<String> path, ValueEventListener listener) {
        notify(listener, get(path));
    }

    @SuppressWarnings("unchecked")
    synchronized void set(List<String> path, Object value) {
        List<Object> before = new ArrayList<>();
        for (Object[] entry : listeners) {
            before.add(get((List<String>) entry[0]));
        }
        if (value instanceof ServerValue.Increment) {
            Object current = get(path);
            long base = current instanceof Number ? ((Number) current).longValue() : 0L;
            value = base + ((ServerValue.Increment) value).delta;
        }
        put(root, path, 0, normalize(value));
        for (int i = 0; i < listeners.size(); i++) {
            Object after = get((List<String>) listeners.get(i)[0]);
            if (!Objects.equals(before.get(i), after)) {
                notify((ValueEventListener) listeners.get(i)[1], after);
            }
        }
    }

    private void notify(ValueEventListener listener, Object value) {
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    // A copy of the value at path: nested maps for inner nodes, null where nothing is stored.
    private Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return normalize(node);
    }

    // Stores value under node at path[index..]; empty inner nodes are dropped, as Firebase keeps none.
    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            node.clear();
            if (value instanceof Map) {
                node.putAll((Map<String, Object>) value);
            }
            return;
        }
        String key = path.get(index);
        if (index == path.size() - 1 && !(value instanceof Map)) {
            if (value == null) {
                node.remove(key);
            } else {
                node.put(key, value);
            }
            return;
        }
        Object child = node.get(key);
        Map<String, Object> childMap = child instanceof Map ? (Map<String, Object>) child : new HashMap<>();
        put(childMap, path, index + 1, value);
        if (childMap.isEmpty()) {
            node.remove(key);
        } else {
            node.put(key, childMap);
        }
    }

    // Whole numbers are stored as Long, maps are copied deeply, and empty maps count as nothing.
    private static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    copy.put(String.valueOf(entry.getKey()), child);
                }
            }
            return copy.isEmpty() ? null : copy;
        }
        // Other objects, such as lists or plain Java objects, are stored as given here. Firebase
        // turns them into child nodes and rejects types it cannot map.
        return value;
    }
}
