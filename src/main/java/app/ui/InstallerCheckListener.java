package app.ui;

import android.os.Process;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import io.video.SplashActivity;

/**
 * Lets the splash screen continue only when the installer package is the Play Store's; any other
 * installer ends the process.
 */
public final class InstallerCheckListener implements OnCompleteListener<Void> {
    public final SplashActivity activity;
    public final String installerPackage;

    public InstallerCheckListener(SplashActivity activity, String installerPackage) {
        this.activity = activity;
        this.installerPackage = installerPackage;
    }

    /**
     * Checks the installer package once the task completes and continues or signs in
     * @param task completed task
     */
    @Override
    public final void onComplete(Task<Void> task) {
        // installerPackage must be non-null here, or this equals call throws.
        if (installerPackage.equals("com.android.vending")) {
            try {
                FirebaseUser user = activity.mAuth.getCurrentUser();
                // A missing id makes the second check throw, which ends in the catch below.
                if ((user == null ? null : user.getUid()) == null) {
                    FirebaseUser user1 = activity.mAuth.getCurrentUser();
                    if ((user1 == null ? null : user1.getUid()).equals("null")) {
                        FirebaseUser user2 = activity.mAuth.getCurrentUser();
                        if ((user2 != null ? user2.getUid() : null).equals("")) {
                            activity.mAuth.signInAnonymously().addOnCompleteListener(activity, new SplashStatsCallback(activity));
                            return;
                        }
                    }
                }
                // This is reached whenever the user's id is non-null, so loadAds runs
                // without a new sign-in.
                activity.loadAds();
            } catch (NullPointerException e) {
                // Here the sign-in goes through the fallback callback, which counts a new user
                // just like SplashStatsCallback does.
                activity.mAuth.signInAnonymously().addOnCompleteListener(activity, new SplashStatsFallbackCallback(activity));
            }
        } else {
            Toast.makeText(activity, "Invalid Package Installer!", Toast.LENGTH_SHORT)
                    .show();
            // Ends the process immediately, so nothing after this line runs.
            Process.killProcess(Process.myPid());
        }
    }
}
