package io.video;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import ads.FullScreenAd;

import ui.AdMobLoadCallback;
import app.ui.ChooseBillingCallback;
import app.ui.Comic1ClickListener;
import app.ui.Comic2ClickListener;
import app.ui.Image1ClickListener;
import app.ui.Image2ClickListener;
import app.ui.ReviewRequestClickListener;
import app.ui.UiThreadCallback;
import app.ui.Video1ClickListener;
import app.ui.Video2ClickListener;
import ui.VipClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ChooseActivity extends AppCompatActivity implements IUnityAdsInitializationListener {
//    CHOOSE
    public CardView btn1,btn2,btn3,btn4,btn5,btn6,rateButton;
    public ConstraintLayout rateUsCard,progressLayout;
    public LottieAnimationView vipButton;
    public Handler handler;
    // Runs the delayed ad reload; a reload still pending when the screen is destroyed is dropped.
    private final Handler adReloadHandler = new Handler();
    
    
//    BILLING
    public List<ProductDetails> purchases;
    public BillingClient billingClient;
    public String adsFreeProductId = "ads_free"; //enter your product id
    
//    DATA LOGGER
    public DatabaseReference analyticsStore;
    public DatabaseReference paymentsStore;
    public String currencyCode   = "";
    public long   amount = 0;
    public String date = "";
    
/*    UNITY ADS START */
    public String unityGameId    = "YOUR_UNITY_GAME_ID";
    public String placementId    = "Interstitial_Android";
    public Boolean testMode      = false;
    
    @Override
    public void onInitializationComplete() {
        initStatus = "TRUE";
    }
    
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        initStatus = "FAILED";
    }
    final public static int DEFAULT_VALUE = 0;
    
    public String initStatus     = "";
    public IUnityAdsLoadListener adLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String loadedPlacementId) {
            UnityAds.show(ChooseActivity.this, placementId, new UnityAdsShowOptions(), adShowListener);
            analyticsStore.child("DATE WISE").child(date).child("UNITY_ADS").child("ADS_SHOWED").setValue(ServerValue.increment(1L));
            analyticsStore.child("TOTAL DATA").child("UNITY_ADS").child("TOTAL_ADS_SHOWED").setValue(ServerValue.increment(1L));
        }

        @Override
        public void onUnityAdsFailedToLoad(String failedPlacementId, UnityAds.UnityAdsLoadError error, String message) {
            loadAdsAfterDelay();
        }
    };
    public IUnityAdsShowListener adShowListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowComplete(String shownPlacementId, UnityAds.UnityAdsShowCompletionState state) {
            analyticsStore.child("DATE WISE").child(date).child("UNITY_ADS").child("AD_COMPLETED").setValue(ServerValue.increment(1L));
            analyticsStore.child("TOTAL DATA").child("UNITY_ADS").child("TOTAL_AD_COMPLETED").setValue(ServerValue.increment(1L));
            loadAdsAfterDelay();
        }

        @Override
        public void onUnityAdsShowFailure(String shownPlacementId, UnityAds.UnityAdsShowError error, String message) {
            loadAdsAfterDelay();
        }

        @Override
        public void onUnityAdsShowClick(String shownPlacementId) {
        }

        @Override
        public void onUnityAdsShowStart(String shownPlacementId) {
        }
    };
    
/*    UNITY ADS END */
   
/*    ADMOB START */
    public String adUnitId = "YOUR_ADMOB_AD_UNIT_ID";
    public FullScreenAd interstitialAd;
/*    ADMOB END */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    
        btn1         = findViewById(R.id.BTN_1);
        btn2         = findViewById(R.id.BTN_2);
        btn3         = findViewById(R.id.BTN_3);
        btn4         = findViewById(R.id.BTN_4);
        btn5         = findViewById(R.id.BTN_5);
        btn6         = findViewById(R.id.BTN_6);
        rateButton   = findViewById(R.id.BTN_RATE);
        rateUsCard   = findViewById(R.id.RATEUS_CARD);
        vipButton    = findViewById(R.id.BTN_VIP);
        progressLayout    = findViewById(R.id.PROGRESS);
        
        /*UNITY ADS INITIALIZE*/
        UnityAds.initialize(getApplicationContext(), unityGameId, testMode, this);
        
        /*ADMOB INITIALIZE*/
        MobileAds.initialize(this);
        
        /* AD ANALYTICS */
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MMM/dd", new Locale("EN"));
        date = formatter.format(new Date()).toUpperCase();
        analyticsStore         = FirebaseDatabase.getInstance().getReference("ANALYTICS");
        paymentsStore          = FirebaseDatabase.getInstance().getReference("PAYMENTS");
        
/* 		SET CLICK LISTENERS */
        btn1.setOnClickListener(new Video1ClickListener(this));
        btn2.setOnClickListener(new Video2ClickListener(this));
        btn3.setOnClickListener(new Comic1ClickListener(this));
        btn4.setOnClickListener(new Comic2ClickListener(this));
        btn5.setOnClickListener(new Image1ClickListener(this));
        btn6.setOnClickListener(new Image2ClickListener(this));
//        BILLING CODE
        vipButton.setOnClickListener(new VipClickListener(this));
        SharedPreferences videoSharedPreferencesData = getSharedPreferences("VIDEO_DOWNLOADER", 0);
        if (!videoSharedPreferencesData.contains("RATE")) {
            rateButton.setOnClickListener(new ReviewRequestClickListener(this));
        }else {
//            BILLING
            billingClient = BillingClient.newBuilder(getApplicationContext())
                                   .setListener(purchaseListener)
                                   .enablePendingPurchases()
                                   .build();
            billingClient.startConnection(new ChooseBillingCallback(this));
            loadAdsAfterDelay();
            rateUsCard.setVisibility(View.GONE);
        }
    }
    
    
    
    
//        BILLING LISTENER
    
    public final PurchasesUpdatedListener purchaseListener =
            new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                                          @Nullable List<Purchase> purchases) {
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK
                                && purchases != null) {
                        for (Purchase purchase : purchases) {
                            int purchaseState = purchase.getPurchaseState();
                            boolean isPending = purchaseState != Purchase.PurchaseState.PURCHASED;
                            if (isPending == false) {
                                dataLogger(""+ purchase.getPurchaseToken());
                                String purchaseToken = purchase.getPurchaseToken();
                                ConsumeParams consumeParams =
                                        ConsumeParams.newBuilder()
                                                .setPurchaseToken(purchaseToken)
                                                .build();
                                // Consume the purchase asynchronously.
                                billingClient.consumeAsync(consumeParams, new UiThreadCallback(ChooseActivity.this));
                            }
                        }
                    }
                    progressLayout.setVisibility(View.GONE);
                }
            };
    
    private void dataLogger(String purchaseToken) {
        String currentTime = new SimpleDateFormat("hh:mm:ss a", new Locale("EN")).format(new Date()).toUpperCase();
       
        Map<String, Object> dataToBeShown = new HashMap<>();
        dataToBeShown.put(
                "PAYMENT ID",
                purchaseToken);
        dataToBeShown.put(
                "AMOUNT",
                amount);
        dataToBeShown.put(
                "DATE",
                date+" | "+currentTime);
        dataToBeShown.put(
                "CURRENCY",
                currencyCode);
        paymentsStore.push().setValue(dataToBeShown);
        analyticsStore.child("DATE WISE").child("PAYMENT ANALYTICS").child("PAYMENT_COMPLETED").setValue(ServerValue.increment(1L));
        analyticsStore.child("DATE WISE").child("PAYMENT ANALYTICS").child("VIP_USERS").setValue(ServerValue.increment(1L));
        analyticsStore.child("DATE WISE").child("PAYMENT ANALYTICS").child("PAYMENT_AMOUNT").child(currencyCode).setValue(ServerValue.increment(amount));

        analyticsStore.child("TOTAL DATA").child(date).child("PAYMENT ANALYTICS").child("PAYMENT_COMPLETED").setValue(ServerValue.increment(1L));
        analyticsStore.child("TOTAL DATA").child(date).child("PAYMENT ANALYTICS").child("VIP_USERS").setValue(ServerValue.increment(1L));
        analyticsStore.child("TOTAL DATA").child(date).child("PAYMENT ANALYTICS").child("PAYMENT_AMOUNT").child(currencyCode).setValue(ServerValue.increment(amount));
        
        
    }
    
    // Public, so that ToastDestroyTask can call it after a payment.
    @Override
    public void onDestroy() {
        super.onDestroy();
        adReloadHandler.removeCallbacksAndMessages(null);
    }

    public void loadAdsAfterDelay(){
        
        adReloadHandler.postDelayed(new Runnable() {
            @SuppressLint("HandlerLeak")
            public void run() {
                analyticsStore.child("DATE WISE").child(date).child("ADMOB_ADS").child("ADS_REQUEST").setValue(ServerValue.increment(1L));
                analyticsStore.child("TOTAL DATA").child("ADMOB_ADS").child("TOTAL_ADS_REQUEST").setValue(ServerValue.increment(1L));
                FullScreenAd.load(ChooseActivity.this,adUnitId,new AdRequest.Builder().build(),new AdMobLoadCallback(ChooseActivity.this));
    
                analyticsStore.child("DATE WISE").child(date).child("UNITY_ADS").child("ADS_REQUEST").setValue(ServerValue.increment(1L));
                analyticsStore.child("TOTAL DATA").child("UNITY_ADS").child("TOTAL_ADS_REQUEST").setValue(ServerValue.increment(1L));
            }
        }, 60000);
    }
}
