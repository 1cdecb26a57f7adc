/*
 * Gives tests a short way to write to and read from the database and to run the main looper, so
 * that queued callbacks have already run when a helper returns.
 */
package io.video;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/** Reads and seeds the database stand-in through its public calls, and runs the main looper. */
final class TestData {
    private TestData() {
    }

    /**
     * The month is the English short name in capitals, and the slashes make the date three nested
     * keys when it is used in a database path.
     */
    static String today() {
        return new SimpleDateFormat("yyyy/MMM/dd", new Locale("EN")).format(new Date()).toUpperCase();
    }

    static Object read(String path) {
        // A one-element array lets the anonymous listener pass its value out; it stays null if
        // onDataChange never runs before idle returns.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }

    static void seed(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
