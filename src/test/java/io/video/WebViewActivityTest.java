/*
 * Drives WebViewActivity under Robolectric, checking that each CODE extra loads the address stored
 * for it and counts a visit, that a missing extra ends the screen with a toast, and how progress,
 * back navigation, price reading and purchases behave. Each test drains the main looper before
 * asserting, so queued database and billing callbacks have run.
 */
package io.video;

import static io.video.TestData.idle;
import static io.video.TestData.idleFor;
import static io.video.TestData.read;
import static io.video.TestData.seed;
import static io.video.TestData.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;

import app.ui.BillingCallback;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * The billing catalogue and the pay flag are static, so they are cleared and the one product
     * is listed again before each test: 3,000,000 micros, which is 3 USD.
     */
    @Before
    public void listTheProduct() {
        BillingClient.clearTestState();
        BillingClient.addTestProduct("ads_free", 3_000_000L, "USD");
    }

    /**
     * A null code leaves the CODE extra out, which is the error path. setup takes the activity
     * through create, start and resume, and idle then runs the callbacks it queued.
     */
    private static WebViewActivity start(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        if (code != null) {
            intent.putExtra("CODE", code);
        }
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void eachCodeLoadsTheAddressStoredForIt() {
        String[] keys = {"VIDEO_1", "VIDEO_2", "COMIC_1", "COMIC_2", "IMAGE_1", "IMAGE_2"};
        for (String key : keys) {
            seed("SETTINGS/" + key, "https://content.test/" + key);
        }
        for (int i = 0; i < keys.length; i++) {
            // Codes are 1-based positions in keys, so code "3" must load the address stored under
            // SETTINGS/COMIC_1.
            WebViewActivity activity = start(String.valueOf(i + 1));
            assertEquals("https://content.test/" + keys[i], shadowOf(activity.webView).getLastLoadedUrl());
        }
        // Six starts must give 6 both in the running total and under today's date; the expected
        // value is a Long because the database keeps whole numbers as Long.
        assertEquals(6L, read("ANALYTICS/TOTAL DATA/WEBVIEW_ACTIVITY"));
        assertEquals(6L, read("ANALYTICS/DATE WISE/" + today() + "/WEBVIEW_ACTIVITY"));
    }

    @Test
    public void aRecreatedScreenLoadsItsContentAgain() {
        seed("SETTINGS/VIDEO_2", "https://content.test/VIDEO_2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("CODE", "2");
        // recreate builds a new activity from the same intent, so the content has to load again
        // without the screen finishing.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().recreate().get();
        idle();
        assertFalse(activity.isFinishing());
        assertEquals("https://content.test/VIDEO_2", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void noExtrasShowAnErrorAndGoBack() {
        WebViewActivity activity = start(null);
        assertEquals("Unknown Error Occurred", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theProgressHidesWhenThePageHasFinished() {
        WebViewActivity activity = start("3");
        assertEquals(View.VISIBLE, activity.progressLayout.getVisibility());
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, "https://content.test/");
        assertEquals(View.GONE, activity.progressLayout.getVisibility());
    }

    @Test
    public void backWalksThePageHistoryFirst() {
        WebViewActivity activity = start("1");
        // While there is history, back must go one page back and keep the screen open. Once the
        // history is empty, the next press finishes the screen.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(activity.webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readsThePriceInUnitsAgainAfterAReconnect() {
        WebViewActivity activity = start("1");
        // The connection and the product query answer through the main looper, so one second of
        // idle lets both arrive. 3,000,000 micros divided by 1,000,000 gives an amount of 3.
        idleFor(1);
        assertEquals(3L, activity.amount);
        assertEquals("USD", activity.currency);
        activity.productDetails = null;
        // A disconnect must make the activity query again: the cleared list comes back holding the
        // one listed product, and the amount is still 3.
        new BillingCallback(activity).onBillingServiceDisconnected();
        idleFor(1);
        assertEquals(1, activity.productDetails.size());
        assertEquals(3L, activity.amount);
    }

    @Test
    public void aPaidPurchaseIsLoggedAcknowledgedAndConfirmed() {
        WebViewActivity activity = start("1");
        idleFor(1);
        // Without the pay flag the flow ends as cancelled, so no payment may be recorded.
        activity.vipButton.performClick();
        idle();
        assertNull(read("PAYMENTS"));

        BillingClient.payNextPurchaseForTest();
        activity.vipButton.performClick();
        idle();
        // Each payment sits under a generated key, so the test takes the single record as the
        // first value of the PAYMENTS map.
        Map<?, ?> payment = (Map<?, ?>) ((Map<?, ?>) read("PAYMENTS")).values().iterator().next();
        assertEquals(3L, payment.get("AMOUNT"));
        assertEquals("USD", payment.get("CURRENCY"));
        assertEquals(1L, read("ANALYTICS/DATE WISE/PAYMENT ANALYTICS/VIP_USERS"));
        assertEquals("Payment Successfully. Restart Activity!", ShadowToast.getTextOfLatestToast());
    }
}
