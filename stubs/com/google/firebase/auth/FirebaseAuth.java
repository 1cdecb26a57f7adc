// Stand-in for Firebase Authentication: anonymous sign-in, with the user kept in memory for the app process.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static Application application;
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    // A new app process (under Robolectric, each test) starts signed out.
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null || application != ActivityThread.currentApplication()) {
            application = ActivityThread.currentApplication();
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        // New uid each call; Firebase reuses a current anonymous user.
        currentUser = new FirebaseUser(UUID.randomUUID().toString());
        return Tasks.forResult(new AuthResult());
    }
}
