package app.ui;

import android.os.Process;
import android.widget.Toast;

import io.video.SplashActivity;

/**
 * Ends the process when the installer package is null or is the literal string "null".
 */
public final class NullInstallerCheckListener implements m4.d_2<Void> {
    public final SplashActivity activity;
    public final String installerPackage;

    public NullInstallerCheckListener(SplashActivity activity, String installerPackage) {
        this.activity = activity;
        this.installerPackage = installerPackage;
    }

    /**
     * Ends the app when the installer package is missing
     * @param task completed task
     */
    @Override
    public final void g(m4.h_2<Void> task) {
        if (installerPackage == null) {
            Toast.makeText(activity, "Invalid Package Installer!", Toast.LENGTH_SHORT)
                    .show();
            Process.killProcess(Process.myPid());
        }
        // Also matches a missing installer that was turned into the text "null" on its way here.
        if (installerPackage.equals("null")) {
            Toast.makeText(activity, "Invalid Package Installer!", Toast.LENGTH_SHORT)
                    .show();
            Process.killProcess(Process.myPid());
        }
    }
}
