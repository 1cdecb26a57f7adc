/*
 * Hosts a WebView and sells an ads-free upgrade through Play Billing. onCreate reads the CODE
 * extra and, for codes "1" to "6", attaches the matching callback to one SETTINGS child, handing
 * it this activity. The progress layout hides when a page finishes loading. The VIP button starts
 * billing for the first product detail, and PurchaseListener records each purchased item under
 * PAYMENTS and ANALYTICS before acknowledging it. Each open also adds one to a WEBVIEW_ACTIVITY
 * visit counter.
 */
package io.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import app.ui.AcknowledgeCallback;
import app.ui.Comic1Callback;
import app.ui.Comic2Callback;
import app.ui.Image1Callback;
import app.ui.Image2Callback;
import app.ui.BillingCallback;
import app.ui.Video1Callback;
import app.ui.Video2Callback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WebViewActivity extends AppCompatActivity {

    public WebView webView;
    public ConstraintLayout progressLayout;
    /**
     * Set from the CODE extra; it keeps its empty default only when no bundle arrives.
     */
    public String code = "";
    public LottieAnimationView vipButton;
    public BillingClient billingClient;
    /**
     * The ANALYTICS, SETTINGS and PAYMENTS roots, all assigned in onCreate.
     */
    public DatabaseReference analyticsStore;
    public DatabaseReference settingsStore;
    public DatabaseReference paymentsStore;
    /**
     * Year, month and day joined by slashes, so every child(date) call nests three path levels.
     */
    public String date = "";
    /**
     * The VIP click reads element 0, so the list must hold at least one entry before the button is
     * tapped.
     */
    public List<ProductDetails> productDetails;
    public String adsFreeSku = "ads_free";
    public String currency = "";
    /**
     * Starts at ZERO_VALUE, widened from int to long; it feeds both the payment record and the
     * PAYMENT_AMOUNT increment.
     */
    public long amount = ZERO_VALUE;
    public static final int ZERO_VALUE = 0;


    /**
     * Handles updates only when the response is OK and the list is non-null, and within that only
     * PURCHASED items, so pending purchases are skipped here.
     */
    private final class PurchaseListener implements PurchasesUpdatedListener {

        @Override
        public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseList != null) {
                for (Purchase purchase : purchaseList) {
                    final int purchaseState = purchase.getPurchaseState();
                    if (purchaseState == Purchase.PurchaseState.PURCHASED) {

                        // Concatenating with "" turns a null token into the text "null" rather
                        // than storing null.
                        String id = "" + purchase.getPurchaseToken();

                        // This local date shadows the field and uses dashes in day-month-year
                        // order, so the paths built below get a single date level.
                        String date = new SimpleDateFormat("dd-MMM-yyyy", new Locale("EN")).format(new Date()).toUpperCase();
                        // A 12-hour clock with an AM/PM marker, joined to the date by " | " in the
                        // DATE entry.
                        String time = new SimpleDateFormat("hh:mm:ss a", new Locale("EN")).format(new Date()).toUpperCase();

                        Map<String, Object> paymentMap = new HashMap<>();
                        paymentMap.put("PAYMENT ID", id);
                        paymentMap.put("AMOUNT", amount);
                        paymentMap.put("DATE", date + " | " + time);
                        paymentMap.put("CURRENCY", currency);

                        // push() makes a child with a generated key, so each purchase gets its own
                        // record even if a token repeats.
                        paymentsStore.push().setValue(paymentMap);
                        // The increments run on the server, so concurrent devices add to the count
                        // without overwriting each other. PAYMENT_AMOUNT is split by currency
                        // code, so sums in different currencies never mix.
                        analyticsStore.child("DATE WISE").child("PAYMENT ANALYTICS").child("PAYMENT_COMPLETED").setValue(ServerValue.increment(1));
                        analyticsStore.child("DATE WISE").child("PAYMENT ANALYTICS").child("VIP_USERS").setValue(ServerValue.increment(1));
                        analyticsStore.child("DATE WISE").child("PAYMENT ANALYTICS").child("PAYMENT_AMOUNT").child(currency).setValue(ServerValue.increment(amount));
                        analyticsStore.child("TOTAL DATA").child(date).child("PAYMENT ANALYTICS").child("PAYMENT_COMPLETED").setValue(ServerValue.increment(1));
                        analyticsStore.child("TOTAL DATA").child(date).child("PAYMENT ANALYTICS").child("VIP_USERS").setValue(ServerValue.increment(1));
                        analyticsStore.child("TOTAL DATA").child(date).child("PAYMENT ANALYTICS").child("PAYMENT_AMOUNT").child(currency).setValue(ServerValue.increment(amount));

                        // Acknowledgement follows the database writes. Play Billing refunds
                        // purchases that are never acknowledged. AcknowledgeCallback receives this
                        // activity to handle the result.
                        final AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                        billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgeCallback(WebViewActivity.this));
                    }
                }
            }
        }
    }

    /**
     * Created at construction, before onCreate runs, so it already exists when the BillingClient
     * builder registers it.
     */
    public final PurchaseListener purchaseListener = new PurchaseListener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // Sets an opaque black status bar and locks the screen to portrait before any content
        // loads.
        Window win = getWindow();
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Pending purchases are allowed, but the listener acts only on PURCHASED, so they are
        // ignored until they complete.
        billingClient = BillingClient.newBuilder(getApplicationContext())
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build();

        // The connection opens asynchronously, and BillingCallback handles the setup result for
        // this activity.
        billingClient.startConnection(new BillingCallback(WebViewActivity.this));

        analyticsStore = FirebaseDatabase.getInstance().getReference("ANALYTICS");
        settingsStore = FirebaseDatabase.getInstance().getReference("SETTINGS");
        paymentsStore = FirebaseDatabase.getInstance().getReference("PAYMENTS");
        webView = findViewById(R.id.WEB_VIEW);
        progressLayout = findViewById(R.id.PROGRESS);
        // Stays visible until the first onPageFinished hides it.
        progressLayout.setVisibility(View.VISIBLE);
        vipButton = findViewById(R.id.BTN_VIP);
        date = new SimpleDateFormat("yyyy/MMM/dd", new Locale("EN")).format(new Date()).toUpperCase();
        // Writes one count under today's nested date path and one to the running total.
        analyticsStore.child("DATE WISE").child(date).child("WEBVIEW_ACTIVITY").setValue(ServerValue.increment(1));
        analyticsStore.child("TOTAL DATA").child("WEBVIEW_ACTIVITY").setValue(ServerValue.increment(1));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, including later navigations; hiding a view that
                // is already gone has no effect.
                progressLayout.setVisibility(View.GONE);
            }
        });

        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always buys the first product detail; a null or empty list throws here.
                launchBilling(productDetails.get(0));
            }
        });


        // Continues on a fresh start or whenever extras exist. Only a restored instance without
        // extras reaches the final else: savedInstanceState non-null and extras null gives a toast
        // and a close.
        if (savedInstanceState == null || getIntent().getExtras() != null) {
            final Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Each code attaches a persistent value listener to one SETTINGS child, so its
                // callback runs again on every change to that node. Any other code attaches
                // nothing.
                code = bundle.getString("CODE");
                if (code.equals("1")) {
                    settingsStore.child("VIDEO_1").addValueEventListener(new Video1Callback(WebViewActivity.this));
                }

                if (code.equals("2")) {
                    settingsStore.child("VIDEO_2").addValueEventListener(new Video2Callback(WebViewActivity.this));
                }

                if (code.equals("3")) {
                    settingsStore.child("COMIC_1").addValueEventListener(new Comic1Callback(WebViewActivity.this));
                }

                if (code.equals("4")) {
                    settingsStore.child("COMIC_2").addValueEventListener(new Comic2Callback(WebViewActivity.this));
                }

                if (code.equals("5")) {
                    settingsStore.child("IMAGE_1").addValueEventListener(new Image1Callback(WebViewActivity.this));
                }

                if (code.equals("6")) {
                    settingsStore.child("IMAGE_2").addValueEventListener(new Image2Callback(WebViewActivity.this));
                }
            } else {
                // A fresh WebView has no history, so onBackPressed takes the super path and closes
                // the activity.
                Toast.makeText(WebViewActivity.this, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
        } else {
            Toast.makeText(WebViewActivity.this, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    /**
     * Wraps one product in the params list and opens the Play purchase screen over this activity.
     * The outcome arrives through purchaseListener, not as a return value.
     */
    private void launchBilling(ProductDetails productDetails) {


        final List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

        final BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build();
        productDetailsParamsList.add(params);

        final BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        billingClient.launchBillingFlow(WebViewActivity.this, flowParams);
    }

    @Override
    public final void onBackPressed() {
        // Back first steps through the WebView history; the activity closes only once the history
        // is used up.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            WebViewActivity.this.finish();
        }
    }
}
