/*
 * Robolectric tests that drive ChooseActivity through its views and billing test hooks, then read
 * results back with TestData.read. Each test starts with one listed product: ads_free at 3,000,000
 * micros in USD. idle runs posted work, and idleFor lets time pass, with 60 matching the
 * one-minute ad cycle. Whether the Play Store package is installed and whether RATE is stored
 * decide if billing and ads start.
 */
package io.video;

import static io.video.TestData.idle;
import static io.video.TestData.idleFor;
import static io.video.TestData.read;
import static io.video.TestData.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;

import com.android.billingclient.api.BillingClient;

import ui.AdMobLoadCallback;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooseActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is a private preferences file. The name must be the one ChooseActivity reads RATE
     * from.
     */
    private final SharedPreferences preferences = app.getSharedPreferences("VIDEO_DOWNLOADER", 0);

    @Before
    public void listTheProduct() {
        BillingClient.clearTestState();
        // 3,000,000 micros becomes an amount of 3 after ActivityListRunnable divides by 1,000,000.
        BillingClient.addTestProduct("ads_free", 3_000_000L, "USD");
    }

    private ChooseActivity start() {
        ChooseActivity activity = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        idle();
        return activity;
    }

    private ChooseActivity startRated() {
        // commit writes synchronously, so RATE is already stored when the activity is created.
        preferences.edit().putString("RATE", "true").commit();
        return start();
    }

    private void installPlayStore() {
        PackageInfo store = new PackageInfo();
        // Without this package the rate button leaves everything as it was, as the first-visit
        // test shows.
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
    }

    @Test
    public void eachButtonCountsItsViewAndOpensItsContent() {
        ChooseActivity activity = start();
        int[] buttons = {R.id.BTN_1, R.id.BTN_2, R.id.BTN_3, R.id.BTN_4, R.id.BTN_5, R.id.BTN_6};
        String[] views = {"VIDEO - 1", "VIDEO - 2", "COMIC - 1", "COMIC - 2", "IMAGE - 1", "IMAGE - 2"};
        // Button i counts under its VIEWS name and passes CODE i + 1; for example, BTN_3 logs
        // COMIC - 1 and sends CODE "3".
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(1L, read("ANALYTICS/DATE WISE/" + today() + "/VIEWS/" + views[i]));
            assertEquals(1L, read("ANALYTICS/TOTAL DATA/VIEWS/" + views[i]));
            // getNextStartedActivity consumes the intent, so each pass sees only the screen its
            // own click started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), next.getStringExtra("CODE"));
        }
    }

    @Test
    public void aFirstVisitWithoutThePlayStoreKeepsTheRateCard() {
        ChooseActivity activity = start();
        activity.rateButton.performClick();
        idle();
        assertEquals(View.VISIBLE, activity.rateUsCard.getVisibility());
        assertFalse(preferences.contains("RATE"));
        // Billing is never set up on this path, so billingClient stays null.
        assertNull(activity.billingClient);
    }

    @Test
    public void aReviewStoresTheRatingThenStartsBillingAndTheAdCycle() {
        installPlayStore();
        ChooseActivity activity = start();
        activity.rateButton.performClick();
        idle();
        assertEquals("true", preferences.getString("RATE", null));
        assertEquals(View.GONE, activity.rateUsCard.getVisibility());
        // A short wait delivers the single product; a further minute brings the first counted ad
        // request.
        idleFor(1);
        assertEquals(1, activity.purchases.size());
        idleFor(60);
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/ADMOB_ADS/TOTAL_ADS_REQUEST"));
    }

    @Test
    public void aLaterVisitReadsThePriceAndRunsAnAdEveryMinute() {
        ChooseActivity activity = startRated();
        assertEquals(View.GONE, activity.rateUsCard.getVisibility());
        // The progress view stays up until the product query returns.
        assertEquals(View.VISIBLE, activity.progressLayout.getVisibility());
        idleFor(1);
        assertEquals("USD", activity.currencyCode);
        assertEquals(3L, activity.amount);
        assertEquals(View.GONE, activity.progressLayout.getVisibility());
        // No ad is requested before the first minute has passed.
        assertNull(read("ANALYTICS/TOTAL DATA/ADMOB_ADS/TOTAL_ADS_REQUEST"));
        idleFor(60);
        // One round counts an AdMob request and show plus a Unity request, and keeps the loaded
        // ad; the next minute brings the second AdMob request.
        assertEquals(1L, read("ANALYTICS/DATE WISE/" + today() + "/ADMOB_ADS/ADS_REQUEST"));
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/UNITY_ADS/TOTAL_ADS_REQUEST"));
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/ADMOB_ADS/TOTAL_ADS_SHOWED"));
        assertNotNull(activity.interstitialAd);
        idleFor(60);
        assertEquals(2L, read("ANALYTICS/TOTAL DATA/ADMOB_ADS/TOTAL_ADS_REQUEST"));
    }

    @Test
    public void aFailedAdFallsBackToUnityWhichSchedulesTheNextRound() {
        ChooseActivity activity = start();
        // AdMobLoadCallback ignores its error argument, so null is enough to reach the fallback.
        new AdMobLoadCallback(activity).onAdFailedToLoad(null);
        idle();
        assertNull(activity.interstitialAd);
        // The Unity ad shows and completes once, and a minute later the next AdMob request is
        // counted.
        assertEquals(1L, read("ANALYTICS/DATE WISE/" + today() + "/UNITY_ADS/ADS_SHOWED"));
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/UNITY_ADS/TOTAL_AD_COMPLETED"));
        idleFor(60);
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/ADMOB_ADS/TOTAL_ADS_REQUEST"));
    }

    @Test
    public void aPurchaseStaysUnpaidUnlessPaidThenIsLoggedAndConsumed() {
        ChooseActivity activity = startRated();
        idleFor(1);
        activity.vipButton.performClick();
        idle();
        // The first click ends unpaid, so nothing is written under PAYMENTS.
        assertNull(read("PAYMENTS"));

        BillingClient.payNextPurchaseForTest();
        activity.vipButton.performClick();
        idle();
        // A single payment sits under a generated key, carrying the amount of 3 derived from the
        // product's micros.
        Map<?, ?> payments = (Map<?, ?>) read("PAYMENTS");
        assertEquals(1, payments.size());
        Map<?, ?> payment = (Map<?, ?>) payments.values().iterator().next();
        assertEquals(3L, payment.get("AMOUNT"));
        assertEquals("USD", payment.get("CURRENCY"));
        assertNotNull(payment.get("PAYMENT ID"));
        assertEquals(1L, read("ANALYTICS/DATE WISE/PAYMENT ANALYTICS/PAYMENT_COMPLETED"));
        assertEquals(3L, read("ANALYTICS/DATE WISE/PAYMENT ANALYTICS/PAYMENT_AMOUNT/USD"));
        assertEquals(1L, read("ANALYTICS/TOTAL DATA/" + today() + "/PAYMENT ANALYTICS/VIP_USERS"));
        assertEquals("Payment Successfully. Restart Activity!", ShadowToast.getTextOfLatestToast());
    }
}
