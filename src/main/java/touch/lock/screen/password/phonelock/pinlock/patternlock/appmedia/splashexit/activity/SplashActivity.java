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

import h5.CropResultHolder;

import i2.b_2;
import i2.d_2;
import i2.i_2;

import i5.AppState;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

/**
 * Launch screen: starts loading an interstitial, seeds default preferences only when each key is
 * absent, counts app opens, then after 6 seconds opens FirstActivity.
 */
public class SplashActivity extends AppCompatActivity {

    public Activity splashActivity;
    public Context appContext;
    public static i_2 interstitialAd;
    /** Runs the 6-second hand-off; leaving the splash earlier cancels it in onDestroy. */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        appContext = this;
        splashActivity = this;

        loadInterstitialAd();

        // hasKey checks keep user choices on later launches; only missing keys get defaults.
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

        // First launch stores 1; later launches read the "app_center" preferences and add 1.
        if (!CropResultHolder.hasKey(appContext, "COUNT_EVENT_FOR_APP_OPEN")) {
            CropResultHolder.saveSharedPreferenceData(appContext, "COUNT_EVENT_FOR_APP_OPEN", (1));
        } else {
            int numberOfAppOpenCount = appContext.getSharedPreferences("app_center", MODE_PRIVATE).getInt("COUNT_EVENT_FOR_APP_OPEN", 0);
            numberOfAppOpenCount = numberOfAppOpenCount + 1;
            CropResultHolder.saveSharedPreferenceData(appContext, "COUNT_EVENT_FOR_APP_OPEN", numberOfAppOpenCount);
        }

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


        // The 6-second delay gives the interstitial time to load; the ad is shown only if loaded,
        // after FirstActivity starts, so a slow ad never blocks navigation.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, FirstActivity.class));
                finish();
                if (interstitialAd.a())
                    interstitialAd.a.c();
            }
        }, 6000);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void loadInterstitialAd() {
        interstitialAd = new i_2(SplashActivity.this);
        interstitialAd.a(getResources().getString(R.string.ads_interstitial));
        i_2 intad = interstitialAd;
        d_2 adRequest = new d_2.a_2().a();
        intad.a.a(adRequest.a);
        interstitialAd.a(new b_2() {
            @Override
            public void d() {
                Log.e("---", "Ads Loaded");
            }

            @Override
            public void a(int arg0) {
            }

            @Override
            public void c() {
            }

            // On close a new request is issued so the static interstitialAd is ready for the next
            // show; state 1 advances to 2 only from 1.
            @Override
            public void a() {
                Log.e("---", "Ads Close");
                i_2 intad = interstitialAd;
                d_2 adRequest = new d_2.a_2().a();
                intad.a.a(adRequest.a);
                if (AppState.interstitialState == 1)
                    AppState.interstitialState = 2;
            }

            @Override
            public void e() {
            }
        });

    }
}
