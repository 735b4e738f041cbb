/*
 * Runs the launch screen. It starts loading an interstitial ad and stores default settings through
 * CropResultHolder for each key not yet present. It also counts app opens, then after 6 seconds
 * opens FirstActivity, finishes, and shows the interstitial if it has loaded. The ad is static and
 * reloads after each close, moving AppState.interstitialState from 1 to 2 at that moment.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.splashexit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import h5.CropResultHolder;


import i5.AppState;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

public class SplashActivity extends AppCompatActivity {

    public Activity splashActivity;
    public Context appContext;
    /**
     * Static, so it outlives this activity; every call to loadInterstitialAd replaces it with a
     * new instance.
     */
    public static InterstitialAd interstitialAd;
    /** Runs the 6-second hand-off; leaving the splash earlier cancels it in onDestroy. */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        appContext = this;
        splashActivity = this;

        // Loading starts first, so the ad has the full 6-second wait to arrive.
        loadInterstitialAd();

        // Each default is written only when its key is absent, so values changed later survive
        // future launches.
        if (!CropResultHolder.hasKey(getApplicationContext(), "sound")) {
            CropResultHolder.putBoolean(appContext, "sound", true);
        }
        if (!CropResultHolder.hasKey(getApplicationContext(), "vibration")) {
            CropResultHolder.putBoolean(appContext, "vibration", true);
        }
        if (!CropResultHolder.hasKey(getApplicationContext(), "activitystart")) {
            CropResultHolder.putBoolean(appContext, "activitystart", false);
        }

        if (!CropResultHolder.hasKey(getApplicationContext(), CropResultHolder.ANIMATION_CIRCLE)) {
            CropResultHolder.putBoolean(appContext, CropResultHolder.ANIMATION_CIRCLE, true);
            Log.e("ABC", "saveSharedPreferenceData: " + CropResultHolder.getBoolean(appContext, CropResultHolder.ANIMATION_CIRCLE));
        }

        if (!CropResultHolder.hasKey(getApplicationContext(), "setlock")) {
            CropResultHolder.putBoolean(appContext, "setlock", false);
            Log.e("ABC", "saveSharedPreferenceData: " + CropResultHolder.getBoolean(appContext, CropResultHolder.ANIMATION_CIRCLE));
        }
        if (!CropResultHolder.hasKey(getApplicationContext(), CropResultHolder.WALLPAPER_FLAG)) {
            CropResultHolder.putBoolean(appContext, CropResultHolder.WALLPAPER_FLAG, false);
            Log.e("ABC", "saveSharedPreferenceData: " + CropResultHolder.getBoolean(appContext, CropResultHolder.ANIMATION_CIRCLE));
        }

        if (!CropResultHolder.hasKey(getApplicationContext(), CropResultHolder.THIS_APP_NEED_TO_ALLOW)) {
            CropResultHolder.putBoolean(appContext, CropResultHolder.THIS_APP_NEED_TO_ALLOW, false);
            Log.e("ABC", "saveSharedPreferenceData: " + CropResultHolder.getBoolean(appContext, CropResultHolder.THIS_APP_NEED_TO_ALLOW));
        }

        // The first launch stores 1. Later launches read the count from the "app_center" file and
        // add 1, so a stored 3 becomes 4.
        if (!CropResultHolder.hasKey(appContext, "COUNT_EVENT_FOR_APP_OPEN")) {
            CropResultHolder.saveSharedPreferenceData(appContext, "COUNT_EVENT_FOR_APP_OPEN", 1);
        } else {
            int appOpenCount = appContext.getSharedPreferences("app_center", MODE_PRIVATE).getInt("COUNT_EVENT_FOR_APP_OPEN", 0);
            appOpenCount = appOpenCount + 1;
            CropResultHolder.saveSharedPreferenceData(appContext, "COUNT_EVENT_FOR_APP_OPEN", appOpenCount);
        }

        // The rate-dialog flag is set to true only when absent and is written straight to
        // "app_center".
        if (!CropResultHolder.hasKey(splashActivity, "IS_NEED_TO_SHOW_RATE_DIALOG")) {
            splashActivity.getSharedPreferences("app_center", MODE_PRIVATE).edit().putBoolean("IS_NEED_TO_SHOW_RATE_DIALOG", true).commit();
        }

        if (!CropResultHolder.hasKey(getApplicationContext(), "sound")) {
            CropResultHolder.putBoolean(appContext, "sound", true);
        }
        if (!CropResultHolder.hasKey(getApplicationContext(), "vibration")) {
            CropResultHolder.putBoolean(appContext, "vibration", true);
        }
        if (!CropResultHolder.hasKey(getApplicationContext(), "activitystart")) {
            CropResultHolder.putBoolean(appContext, "activitystart", false);
        }


        // Order matters: FirstActivity is started and this activity finished before the ad is
        // shown, so the ad appears over the new screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, FirstActivity.class));
                finish();
                // There is no waiting: if the ad has not loaded by the 6-second mark, none is
                // shown.
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
            }
        }, 6000);
    }

    @Override
    public void onDestroy() {
        // Drops the pending hand-off, so leaving the splash early does not open FirstActivity
        // afterward.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ads_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("---", "Ads Loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                Log.e("---", "Ads Close");
                // Reloads right after a close, so the static ad can be shown again elsewhere. The
                // state changes only from 1 to 2; any other value is left as it is.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                if (AppState.interstitialState == 1)
                    AppState.interstitialState = 2;
            }

            @Override
            public void onAdOpened() {
            }
        });

    }
}
