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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;

import app.ui.AcknowledgeCallback;
import app.ui.Comic1Callback;
import app.ui.Comic2Callback;
import app.ui.Image1Callback;
import app.ui.Image2Callback;
import app.ui.BillingCallback;
import app.ui.Video1Callback;
import app.ui.Video2Callback;

import e.g_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import l6.m_2;

import o2.e_2;
import o2.l_2;

public class WebViewActivity extends g_2 {

    public WebView webView;
    public ConstraintLayout progressLayout;
    public String code = "";
    public LottieAnimationView vipButton;
    public o2.b_2 billingClient;
    public l6.d_2 analyticsStore;
    public l6.d_2 settingsStore;
    public l6.d_2 paymentsStore;
    public String date = "";
    public List<o2.h_2> productDetails;
    public String adsFreeSku = "ads_free";
    public String currency = "";
    public long amount = ZERO_VALUE;
    public static final int ZERO_VALUE = 0;


    private final class PurchaseListener implements l_2 {

        @Override
        public final void a(e_2 billingResult, List<Purchase> purchaseList) {
            if (billingResult.a == 0 && purchaseList != null) {
                for (Purchase purchase : purchaseList) {
                    // raw state 4 is pending, anything else counts as purchased (1)
                    final int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                    if (purchaseState == 1) {

                        String id = "" + purchase.a();

                        String date = new SimpleDateFormat("dd-MMM-yyyy", new Locale("EN")).format(new Date()).toUpperCase();
                        String time = new SimpleDateFormat("hh:mm:ss a", new Locale("EN")).format(new Date()).toUpperCase();

                        Map<String, Object> paymentMap = new HashMap<>();
                        paymentMap.put("PAYMENT ID", id);
                        paymentMap.put("AMOUNT", amount);
                        paymentMap.put("DATE", date + " | " + time);
                        paymentMap.put("CURRENCY", currency);

                        paymentsStore.d().e(paymentMap);
                        analyticsStore.b("DATE WISE").b("PAYMENT ANALYTICS").b("PAYMENT_COMPLETED").e(m_2.a(1));
                        analyticsStore.b("DATE WISE").b("PAYMENT ANALYTICS").b("VIP_USERS").e(m_2.a(1));
                        analyticsStore.b("DATE WISE").b("PAYMENT ANALYTICS").b("PAYMENT_AMOUNT").b(currency).e(m_2.a(amount));
                        analyticsStore.b("TOTAL DATA").b(date).b("PAYMENT ANALYTICS").b("PAYMENT_COMPLETED").e(m_2.a(1));
                        analyticsStore.b("TOTAL DATA").b(date).b("PAYMENT ANALYTICS").b("VIP_USERS").e(m_2.a(1));
                        analyticsStore.b("TOTAL DATA").b(date).b("PAYMENT ANALYTICS").b("PAYMENT_AMOUNT").b(currency).e(m_2.a(amount));

                        new o2.f_2.a_2();
                        final String purchaseToken = purchase.a();
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }

                        final o2.f_2 acknowledgeParams = new o2.f_2();
                        acknowledgeParams.a = purchaseToken;

                        billingClient.J(acknowledgeParams, new AcknowledgeCallback(WebViewActivity.this));
                    }
                }
            }
        }
    }

    public final PurchaseListener purchaseListener = new PurchaseListener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Window win = getWindow();
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(a0.a_2.b(this, R.color.black));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        final Context applicationContext = getApplicationContext();
        final l_2 listener = purchaseListener;
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        final o2.b_2 client;
        if (listener != null) {
            client = new o2.b_2(true, applicationContext, listener);
        } else {
            client = new o2.b_2(true, applicationContext);
        }
        billingClient = client;

        billingClient.N(new BillingCallback(WebViewActivity.this));

        analyticsStore = l6.f_2.a().b("ANALYTICS");
        settingsStore = l6.f_2.a().b("SETTINGS");
        paymentsStore = l6.f_2.a().b("PAYMENTS");
        webView = findViewById(R.id.WEB_VIEW);
        progressLayout = findViewById(R.id.PROGRESS);
        progressLayout.setVisibility(View.VISIBLE);
        vipButton = findViewById(R.id.BTN_VIP);
        date = new SimpleDateFormat("yyyy/MMM/dd", new Locale("EN")).format(new Date()).toUpperCase();
        analyticsStore.b("DATE WISE").b(date).b("WEBVIEW_ACTIVITY").e(m_2.a(1));
        analyticsStore.b("TOTAL DATA").b("WEBVIEW_ACTIVITY").e(m_2.a(1));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressLayout.setVisibility(View.GONE);
            }
        });

        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchBilling(productDetails.get(0));
            }
        });


        if (savedInstanceState == null) {
            final Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                code = bundle.getString("CODE");
                if (code.equals("1")) {
                    settingsStore.b("VIDEO_1").a(new Video1Callback(WebViewActivity.this));
                }

                if (code.equals("2")) {
                    settingsStore.b("VIDEO_2").a(new Video2Callback(WebViewActivity.this));
                }

                if (code.equals("3")) {
                    settingsStore.b("COMIC_1").a(new Comic1Callback(WebViewActivity.this));
                }

                if (code.equals("4")) {
                    settingsStore.b("COMIC_2").a(new Comic2Callback(WebViewActivity.this));
                }

                if (code.equals("5")) {
                    settingsStore.b("IMAGE_1").a(new Image1Callback(WebViewActivity.this));
                }

                if (code.equals("6")) {
                    settingsStore.b("IMAGE_2").a(new Image2Callback(WebViewActivity.this));
                }
            } else {
                Toast.makeText(WebViewActivity.this, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
        } else {
            Toast.makeText(WebViewActivity.this, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    private void launchBilling(o2.h_2 productDetails) {


        final List<o2.d_2.b_2> productDetailsParamsList = new ArrayList<>();

        o2.d_2.b_2.a_2 builder = new o2.d_2.b_2.a_2();

        builder.a = productDetails;

        if (productDetails.a() != null) {
            builder.b = productDetails.a().c;
        }

        if (builder.a == null) {
            throw new NullPointerException(
                    "ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (builder.b == null) {
            throw new NullPointerException(
                    "offerToken is required for constructing ProductDetailsParams.");
        }

        final o2.d_2.b_2 params = new o2.d_2.b_2(builder);
        productDetailsParamsList.add(params);

        o2.d_2.a_2 billingBuilder = new o2.d_2.a_2();
        billingBuilder.a = new ArrayList<>(productDetailsParamsList);

        final o2.d_2 flowParams = billingBuilder.a();
        billingClient.L(WebViewActivity.this, flowParams);
    }

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            WebViewActivity.this.finish();
        }
    }
}
