/*
 * Robolectric tests that launch SplashActivity as the launcher would, under a chosen installer
 * package. They check the database counters, the toast, whether the process was killed, who is
 * signed in and which screen starts next. A Play Store install goes on to anonymous sign-in,
 * counting, an ad and routing, while any other installer ends the app. Some tests call the
 * activity's stats callbacks and UnityAdsLoadTask directly to reach the failure and waiting paths.
 */
package io.video;

import static io.video.TestData.idle;
import static io.video.TestData.idleFor;
import static io.video.TestData.read;
import static io.video.TestData.seed;
import static io.video.TestData.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import app.ui.SplashStatsCallback;
import app.ui.SplashStatsFallbackCallback;
import app.ui.UnityAdsLoadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String STORE = "com.android.vending";
    private final Application app = RuntimeEnvironment.getApplication();

    // Starts the app as the launcher does, installed by the given installer.
    private SplashActivity start(String installer) {
        // The installer is set before the activity is built, because the check already takes
        // effect during start.
        app.getPackageManager().setInstallerPackageName("io.video", installer);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("io.video");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle();
        return activity;
    }

    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Gives null when nothing was started; each call consumes one pending intent.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void countsTheOpenAndEndsOnAnInstallerOtherThanTheStore() {
        // The installer is logged with its dots turned into dashes, because database keys cannot
        // hold dots: com.google.android.packageinstaller becomes
        // com-google-android-packageinstaller.
        start("com.google.android.packageinstaller");
        // The app open is counted even though the installer check then ends the app.
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/APP OPEN"));
        assertEquals(1L, read("ANALYTICS/DATE WISE/" + today() + "/APP OPEN"));
        assertEquals(1L, read("SETTINGS/ERROR LOG/Splash Activity/com-google-android-packageinstaller"));
        assertEquals("Invalid Package Installer!", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void endsWhenNoInstallerIsKnown() {
        start(null);
        // With no installer name, the log key is -NULL.
        assertEquals(1L, read("SETTINGS/ERROR LOG/Splash Activity/-NULL"));
        assertEquals("Invalid Package Installer!", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void signsInANewUserCountsItShowsTheAdAndRoutesOn() {
        SplashActivity activity = start(STORE);
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        // A first launch signs in anonymously and counts one new user, one AdMob round and one
        // Unity completion before routing on.
        assertEquals(1L, read("ANALYTICS/DATE WISE/" + today() + "/NEW USERS"));
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/TOTAL USERS"));
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/ADMOB_ADS/TOTAL_ADS_REQUEST"));
        assertEquals(1L, read("ANALYTICS/DATE WISE/" + today() + "/ADMOB_ADS/ADS_SHOWED"));
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/ADMOB_ADS/TOTAL_AD_COMPLETED"));
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/UNITY_ADS/TOTAL_AD_FULL_COMPLETED"));
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anExistingUserIsNotSignedInOrCountedAgain() {
        // Signing in beforehand makes the user an existing one, so launch keeps the same uid and
        // adds no user count.
        FirebaseAuth.getInstance().signInAnonymously();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        start(STORE);
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertNull(read("ANALYTICS/TOTAL DATA/TOTAL USERS"));
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/ADMOB_ADS/TOTAL_ADS_SHOWED"));
    }

    @Test
    public void aFailedSignInShowsANetworkErrorAndCountsNothing() {
        FirebaseAuth.getInstance().signInAnonymously();
        SplashActivity activity = start(STORE);
        // Each stats callback receives a failed Task directly and shows Network Error without
        // counting users.
        new SplashStatsCallback(activity).onComplete(Tasks.forException(new Exception("offline")));
        assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
        // Clearing the toast proves the second Network Error comes from the fallback callback
        // itself.
        ShadowToast.reset();
        new SplashStatsFallbackCallback(activity).onComplete(Tasks.forException(new Exception("offline")));
        assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
        assertNull(read("ANALYTICS/TOTAL DATA/TOTAL USERS"));
        // Only the ad request from the launch itself is counted.
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/ADMOB_ADS/TOTAL_ADS_REQUEST"));
    }

    @Test
    public void routesToTheChooserOnlyWhenPermitted() {
        // The setting is seeded before launch under the key PERMITED, spelled as stored.
        seed("SETTINGS/PERMITED", "true");
        SplashActivity activity = start(STORE);
        assertEquals(ChooseActivity.class.getName(), nextScreen(activity));
        // A later change of the setting starts no further screen.
        seed("SETTINGS/PERMITED", "false");
        assertNull(nextScreen(activity));
    }

    @Test
    public void developerOptionsRouteToMainActivityEvenWhenPermitted() {
        // Developer options switched on outrank the permit and send the launch to MainActivity.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        seed("SETTINGS/PERMITED", "true");
        Intent next = shadowOf(start(STORE)).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity, built from that intent, reaches RESUMED with nothing of its own to load.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(Lifecycle.State.RESUMED, main.getLifecycle().getCurrentState());
    }

    @Test
    public void theUnityFallbackWaitsForInitialisationThenLoadsOrRoutesOn() {
        SplashActivity activity = start(STORE);
        // Clearing the launch's own routing leaves only what the task starts.
        shadowOf(activity).clearNextStartedActivities();
        // While initStatus is empty the task neither loads an ad nor routes on.
        activity.initStatus = "";
        new UnityAdsLoadTask(activity).run();
        idle();
        assertNull(read("ANALYTICS/TOTAL DATA/UNITY_ADS/TOTAL_ADS_REQUEST"));
        assertNull(nextScreen(activity));

        // No new run is made here, so the one-second wait shows that the earlier task checked
        // again by itself, then loaded, showed and completed a Unity ad and routed on.
        activity.initStatus = "TRUE";
        idleFor(1);
        assertEquals(1L, read("ANALYTICS/DATE WISE/" + today() + "/UNITY_ADS/ADS_REQUEST"));
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/UNITY_ADS/TOTAL_ADS_SHOWED"));
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/UNITY_ADS/TOTAL_AD_COMPLETED"));
        assertEquals(MainActivity.class.getName(), nextScreen(activity));

        // FAILED routes on without another request, so the request count stays at 1.
        activity.initStatus = "FAILED";
        new UnityAdsLoadTask(activity).run();
        idle();
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/UNITY_ADS/TOTAL_ADS_REQUEST"));
    }
}
