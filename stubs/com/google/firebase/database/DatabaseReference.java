// Stand-in for Firebase Realtime Database: a location in the in-memory database.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DatabaseReference {
    private static long pushCount;

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    // A path with "/" names nested nodes.
    public DatabaseReference child(String pathString) {
        // Keys go unchecked; Firebase throws on '.', '#', '$', '[' or ']'.
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    // A new unique key, in the order of its making.
    public DatabaseReference push() {
        synchronized (DatabaseReference.class) {
            return child(String.format(Locale.ROOT, "-%012x%06d", System.currentTimeMillis(), ++pushCount));
        }
    }

    public Task<Void> setValue(Object value) {
        database.set(path, value);
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    // Hears the value once, as it is now, and is then forgotten.
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.readOnce(path, listener);
    }
}
