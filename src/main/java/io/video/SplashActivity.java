package io.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import ads.FullScreenAd;

import callbacks.FullScreenAdLoadCallback;

import app.ui.InstallerCheckListener;
import app.ui.NullInstallerCheckListener;
import app.ui.UnityAdsLoadTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SplashActivity extends AppCompatActivity implements IUnityAdsInitializationListener {
/*    UNITY ADS START */
    public DatabaseReference analyticsStore;
    public FirebaseAuth mAuth;
    public String date="";
    public String unityGameId    = "YOUR_UNITY_GAME_ID";
    public String placementId    = "Interstitial_Android";
    public Boolean testMode      = false;
    public DatabaseReference settingsStore;
    
    @Override
    public void onInitializationComplete() {
        initStatus = "TRUE";
    }
    
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        initStatus = "FAILED";
    }
    
    
    public String initStatus     = "";
    public IUnityAdsLoadListener adLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String loadedPlacementId) {
            UnityAds.show(SplashActivity.this, placementId, new UnityAdsShowOptions(), adShowListener);
            analyticsStore.child("DATE WISE").child(date).child("UNITY_ADS").child("ADS_SHOWED").setValue(ServerValue.increment(1L));
            analyticsStore.child("TOTAL DATA").child("UNITY_ADS").child("TOTAL_ADS_SHOWED").setValue(ServerValue.increment(1L));
        }

        @Override
        public void onUnityAdsFailedToLoad(String failedPlacementId, UnityAds.UnityAdsLoadError error, String message) {
            routeToNextScreen();
        }
    };
    public IUnityAdsShowListener adShowListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowComplete(String shownPlacementId, UnityAds.UnityAdsShowCompletionState state) {
            analyticsStore.child("DATE WISE").child(date).child("UNITY_ADS").child("AD_COMPLETED").setValue(ServerValue.increment(1L));
            analyticsStore.child("TOTAL DATA").child("UNITY_ADS").child("TOTAL_AD_COMPLETED").setValue(ServerValue.increment(1L));
            routeToNextScreen();
        }

        @Override
        public void onUnityAdsShowFailure(String shownPlacementId, UnityAds.UnityAdsShowError error, String message) {
            routeToNextScreen();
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
        setContentView(R.layout.activity_splash);
    
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                                                                 | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                                 | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                                 | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                                 | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                                 | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // Handle safe areas on devices with notches
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        
        // Fullscreen window
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mAuth=FirebaseAuth.getInstance();
        /*UNITY ADS INITIALIZE*/
        UnityAds.initialize(getApplicationContext(), unityGameId, testMode, this);
    
        
        /*ADMOB INITIALIZE*/
        MobileAds.initialize(this);
        
        /* AD ANALYTICS */
        analyticsStore = FirebaseDatabase.getInstance().getReference("ANALYTICS");
        settingsStore = FirebaseDatabase.getInstance().getReference("SETTINGS");
        DatabaseReference errorLogStore =
                FirebaseDatabase.getInstance().getReference("ERROR LOG");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MMM/dd", new Locale("EN"));
        date = formatter.format(new Date()).toUpperCase();
        
        analyticsStore
                .child("DATE WISE")
                .child(date).child("APP OPEN").setValue(ServerValue.increment(1L));
        analyticsStore
                .child("TOTAL DATA")
                .child("APP OPEN").setValue(ServerValue.increment(1L));
         /*INSTALLER CHECK CODE */
            String installer =
                    this.getPackageManager().getInstallerPackageName(this.getPackageName());
            if (installer != null) {
                String installerKey = installer.replace(".","-");
                settingsStore.child("ERROR LOG").child("Splash Activity")
                        .child(installerKey).setValue(ServerValue.increment(1L)).addOnCompleteListener(new InstallerCheckListener(this,installer));
            }else {
                settingsStore.child("ERROR LOG").child("Splash Activity")
                        .child("-NULL").setValue(ServerValue.increment(1L)).addOnCompleteListener(new NullInstallerCheckListener(this,installer));
            }
        
    }
    
    
    public void loadAds() {
        analyticsStore.child("DATE WISE").child(date).child("ADMOB_ADS").child("ADS_REQUEST").setValue(ServerValue.increment(1L));
        analyticsStore.child("TOTAL DATA").child("ADMOB_ADS").child("TOTAL_ADS_REQUEST").setValue(ServerValue.increment(1L));
        FullScreenAd.load(this, adUnitId, new AdRequest.Builder().build(), new SplashActivityDelegate() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                interstitialAd = null;
                Handler h= new Handler();
                h.postDelayed(new UnityAdsLoadTask(SplashActivity.this),1000);
            }
            
            @Override
            public void onAdLoaded(@NonNull Object loadedAd) {
                interstitialAd = (FullScreenAd) loadedAd;
                interstitialAd.setContentCallback(new AdMobListener(this));
                interstitialAd.show(SplashActivity.this, new UnityListener(this));
                analyticsStore.child("DATE WISE").child(date).child("ADMOB_ADS").child("ADS_SHOWED").setValue(ServerValue.increment(1L));
                analyticsStore.child("TOTAL DATA").child("ADMOB_ADS").child("TOTAL_ADS_SHOWED").setValue(ServerValue.increment(1L));
            }
        });
    }
    
   
    
    
    // The splash ad's load callback, which hands the activity on to AdMobListener and UnityListener.
    public abstract class SplashActivityDelegate extends FullScreenAdLoadCallback {
        public final SplashActivity activity = SplashActivity.this;
    }

    public void routeToNextScreen() {
        if(Settings.Secure.getInt(this.getContentResolver(),
                                  Settings.Global.DEVELOPMENT_SETTINGS_ENABLED , 0) == 1){
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }else {
           settingsStore.child("PERMITED").addListenerForSingleValueEvent(new ValueEventListener() {
               @Override
               public void onDataChange(@NonNull DataSnapshot snapshot) {
                   Object permitted = snapshot.getValue();
                   if (permitted != null && permitted.toString().equals("true")) {
                        Intent intent = new Intent(SplashActivity.this, ChooseActivity.class);
                        startActivity(intent);
                        finish();
                   } else {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                   }
               }
               
               @Override
               public void onCancelled(@NonNull DatabaseError error) {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
               }
           });
        }
        
    }
    
}
