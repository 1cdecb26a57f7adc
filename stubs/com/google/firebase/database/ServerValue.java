// Stand-in for Firebase Realtime Database: values that the database works out when it writes them.
package com.google.firebase.database;

public class ServerValue {
    static final class Increment {
        final long delta;

        Increment(long delta) {
            this.delta = delta;
        }
    }

    // Adds delta to the number stored, counting nothing stored as 0.
    public static Object increment(long delta) {
        // Returns an Increment object here; Firebase returns a map placeholder.
        return new Increment(delta);
    }
}
