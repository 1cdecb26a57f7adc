/*
 * Ends the app when the installer package name given at construction is absent. A null name or the
 * literal text "null" each show an "Invalid Package Installer!" toast and kill the current
 * process. The completed task itself is never read.
 */
package app.ui;

import android.os.Process;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.video.SplashActivity;

public final class NullInstallerCheckListener implements OnCompleteListener<Void> {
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
    public final void onComplete(Task<Void> task) {
        if (installerPackage == null) {
            Toast.makeText(activity, "Invalid Package Installer!", Toast.LENGTH_SHORT)
                    .show();
            Process.killProcess(Process.myPid());
        }
        // The literal's equals is called here, so a null installerPackage cannot throw at this
        // check.
        if ("null".equals(installerPackage)) {
            Toast.makeText(activity, "Invalid Package Installer!", Toast.LENGTH_SHORT)
                    .show();
            Process.killProcess(Process.myPid());
        }
    }
}
