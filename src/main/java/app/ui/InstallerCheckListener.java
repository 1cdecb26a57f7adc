package app.ui;

import android.os.Process;
import android.widget.Toast;

import io.video.SplashActivity;

/**
 * Lets the splash screen continue only when the installer package is the Play Store's; any other
 * installer ends the process.
 */
public final class InstallerCheckListener implements m4.d_2<Void> {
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
    public final void g(m4.h_2<Void> task) {
        // installerPackage must be non-null here, or this equals call throws.
        if (installerPackage.equals("com.android.vending")) {
            SplashActivity activity = this.activity;
            activity.getClass();

            try {
                i6.o_2 user = activity.firebaseAuth.f;
                String signInMethod = null;
                // A missing id makes the second check throw, which ends in the catch below.
                if ((user == null ? null : user.O()) == null) {
                    i6.o_2 user1 = activity.firebaseAuth.f;
                    if ((user1 == null ? null : user1.O()).equals("null")) {
                        i6.o_2 user2 = activity.firebaseAuth.f;
                        if ((user2 != null ? user2.O() : signInMethod).equals("")) {
                            activity.firebaseAuth.c().n(activity, new SplashStatsCallback(activity));
                            return;
                        }
                    }
                }
                // This is reached whenever the user's O() value is non-null, so loadAds runs
                // without a new sign-in.
                activity.loadAds();
            } catch (NullPointerException e) {
                // Here the sign-in goes through the fallback callback, which counts a new user
                // just like SplashStatsCallback does.
                activity.firebaseAuth.c().n(activity, new SplashStatsFallbackCallback(activity));
            }
        } else {
            Toast.makeText(activity, "Invalid Package Installer!", Toast.LENGTH_SHORT)
                    .show();
            // Ends the process immediately, so nothing after this line runs.
            Process.killProcess(Process.myPid());
        }
    }
}
