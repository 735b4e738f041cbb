/*
 * Settings screen for three on/off values stored through CropResultHolder under "service",
 * "vibration" and "sound". Each value is shown as a pair of images, open and close, and the
 * visible one marks the state. onCreate reads the stored values to choose the visible images, and
 * every row or image tap writes the new value and swaps the pair, so images and storage stay in
 * step. Two further rows open the change-lock and home-screen preview screens, but only once the
 * database returns a lock activity. When a network is present, a native content ad is requested
 * for the ad container; otherwise the container is hidden.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import activity.listeners.NativeAdLoadListener;
import activity.listeners.OptionBackClickListener;
import activity.listeners.OptionPageListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import syvovik.DatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;

import h5.CropResultHolder;

import java.util.List;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

public class OptionSelectedMainActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set to GONE when offline, so it takes no space in the layout.
     */
    public LinearLayout adContainer;
    public ImageView backButton;
    public TextView titleView;
    public LinearLayout screenToggleLayout;
    public LinearLayout vibrationToggleLayout;
    public LinearLayout soundToggleLayout;
    public LinearLayout homeScreenLayout;
    public LinearLayout changeLockLayout;
    public DatabaseHelper dbHelper;
    public Context activityContext;

    /**
     * In each pair, open means on and close means off. After onCreate exactly one of the two is
     * visible, and every handled tap keeps it that way.
     */
    public ImageView openScreenButton, closeScreenButton;

    public ImageView openVibrationButton, closeVibrationButton;

    public ImageView openSoundButton, closeSoundButton;

    /**
     * Each asset view is registered with the ad view first, so the getters below return those
     * views; only then are the texts filled. setNativeAd comes last, once every asset view is set.
     */
    public final void populateNativeAd(NativeContentAd nativeContentAd, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());
        List<NativeAd.Image> images = nativeContentAd.getImages();
        // Only the first image is shown. An empty list leaves the image view as the layout defines
        // it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        NativeAd.Image logoAdImage = nativeContentAd.getLogo();
        if (logoAdImage == null) {
            // INVISIBLE, so the logo keeps its space in the layout.
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoAdImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeContentAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_selected_main);
        this.activityContext = this;
        this.dbHelper = new DatabaseHelper(this);
        this.adContainer = (LinearLayout) findViewById(R.id.adsize);

        // The loader asks for content ads, with NativeAdLoadListener as the content listener and
        // OptionPageListener as the ad listener, and both are given this activity. Video options
        // are left at their defaults.
        if (isNetworkAvailable()) {
            adContainer.setVisibility(View.VISIBLE);
            // Builds the ad loader for the native ad unit named in resources.
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getString(R.string.ads_native));
            NativeAdLoadListener listener = new NativeAdLoadListener(this);
            adLoaderBuilder.forContentAd(listener);
            VideoOptions videoOptions = new VideoOptions.Builder().build();
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            adLoaderBuilder.withNativeAdOptions(nativeAdOptions);
            OptionPageListener adListener = new OptionPageListener(this);
            adLoaderBuilder.withAdListener(adListener);
            AdLoader loader = adLoaderBuilder.build();
            loader.loadAd(new AdRequest.Builder().build());
        } else {
            adContainer.setVisibility(View.GONE);
        }

        this.backButton = (ImageView) findViewById(R.id.ivback);
        this.titleView = (TextView) findViewById(R.id.tvtitle);
        this.titleView.setText("Setting");
        this.screenToggleLayout = (LinearLayout) findViewById(R.id.ll1_view);
        this.vibrationToggleLayout = (LinearLayout) findViewById(R.id.ll2_view);
        this.soundToggleLayout = (LinearLayout) findViewById(R.id.ll3_view);
        this.homeScreenLayout = (LinearLayout) findViewById(R.id.ll4_view);
        this.changeLockLayout = (LinearLayout) findViewById(R.id.ll5_view);
        this.closeScreenButton = (ImageView) findViewById(R.id.toggle_closeScreen);
        this.openScreenButton = (ImageView) findViewById(R.id.toggle_openScreen);
        this.closeVibrationButton = (ImageView) findViewById(R.id.toggle_closevibration);
        this.openVibrationButton = (ImageView) findViewById(R.id.toggle_openvibration);
        this.openSoundButton = (ImageView) findViewById(R.id.toggle_opensound);
        this.closeSoundButton = (ImageView) findViewById(R.id.toggle_closesound);

        this.backButton.setOnClickListener(new OptionBackClickListener(this));
        this.screenToggleLayout.setOnClickListener(this);
        this.vibrationToggleLayout.setOnClickListener(this);
        this.soundToggleLayout.setOnClickListener(this);
        this.homeScreenLayout.setOnClickListener(this);
        this.changeLockLayout.setOnClickListener(this);
        this.openScreenButton.setOnClickListener(this);
        this.closeScreenButton.setOnClickListener(this);
        this.closeVibrationButton.setOnClickListener(this);
        this.openVibrationButton.setOnClickListener(this);
        this.openSoundButton.setOnClickListener(this);
        this.closeSoundButton.setOnClickListener(this);

        // Example: with "sound" stored as true, the open sound image is shown and the close image
        // is hidden; with it stored as false, the reverse.
        if (CropResultHolder.getBoolean(getApplicationContext(), "service")) {
            this.openScreenButton.setVisibility(View.VISIBLE);
            this.closeScreenButton.setVisibility(View.GONE);
        } else {
            this.openScreenButton.setVisibility(View.GONE);
            this.closeScreenButton.setVisibility(View.VISIBLE);
        }
        if (CropResultHolder.getBoolean(getApplicationContext(), "vibration")) {
            this.openVibrationButton.setVisibility(View.VISIBLE);
            this.closeVibrationButton.setVisibility(View.GONE);
        } else {
            this.closeVibrationButton.setVisibility(View.VISIBLE);
            this.openVibrationButton.setVisibility(View.GONE);
        }
        if (CropResultHolder.getBoolean(getApplicationContext(), "sound")) {
            this.closeSoundButton.setVisibility(View.GONE);
            this.openSoundButton.setVisibility(View.VISIBLE);
        } else {
            this.closeSoundButton.setVisibility(View.VISIBLE);
            this.openSoundButton.setVisibility(View.GONE);
        }
    }

    // Static entry point for filling a native content ad view of this activity.
    public static void showNativeAd(OptionSelectedMainActivity activity, NativeContentAd nativeContentAd, NativeContentAdView adView) {
        activity.populateNativeAd(nativeContentAd, adView);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll5_view:
                String lockActivity = this.dbHelper.getActivity();
                // TextUtils.isEmpty is already true for both null and "", so either value shows
                // the toast.
                if (TextUtils.isEmpty(lockActivity) || lockActivity == null) {
                    Toast.makeText(this, "Please first set lock screen", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    startActivity(new Intent(getApplicationContext(), ChangeLockSettingActivity.class));
                    return;
                }
            case R.id.ll4_view:
                String previewLockActivity = this.dbHelper.getActivity();
                if (TextUtils.isEmpty(previewLockActivity) || previewLockActivity == null) {
                    Toast.makeText(this, "Please first set lock screen", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    startActivity(new Intent(getApplicationContext(), SampleHomeScreenActivity.class));
                    return;
                }
            case R.id.ll3_view:
                // Tapping the row flips the setting, and the saved value follows the visible
                // image. If both images are in the same state, the tap does nothing.
                if (this.openSoundButton.getVisibility() == View.VISIBLE && this.closeSoundButton.getVisibility() == View.GONE) {
                    CropResultHolder.putBoolean(this.activityContext, "sound", false);
                    this.openSoundButton.setVisibility(View.GONE);
                    this.closeSoundButton.setVisibility(View.VISIBLE);
                    return;
                } else if (this.closeSoundButton.getVisibility() != View.VISIBLE || this.openSoundButton.getVisibility() != View.GONE) {
                    return;
                } else {
                    CropResultHolder.putBoolean(this.activityContext, "sound", true);
                    this.closeSoundButton.setVisibility(View.GONE);
                    this.openSoundButton.setVisibility(View.VISIBLE);
                    return;
                }
            case R.id.ll2_view:
                // Same rule as the sound row. Example: with vibration stored as false, the close
                // image is visible, so a tap takes the last branch, stores true and shows the open
                // image.
                if (this.openVibrationButton.getVisibility() == View.VISIBLE && this.closeVibrationButton.getVisibility() == View.GONE) {
                    CropResultHolder.putBoolean(this.activityContext, "vibration", false);
                    this.openVibrationButton.setVisibility(View.GONE);
                    this.closeVibrationButton.setVisibility(View.VISIBLE);
                    return;
                } else if (this.closeVibrationButton.getVisibility() != View.VISIBLE || this.openVibrationButton.getVisibility() != View.GONE) {
                    return;
                } else {
                    CropResultHolder.putBoolean(this.activityContext, "vibration", true);
                    this.closeVibrationButton.setVisibility(View.GONE);
                    this.openVibrationButton.setVisibility(View.VISIBLE);
                    return;
                }
            case R.id.ll1_view:
                // Same rule again, for the value stored under "service".
                if (this.openScreenButton.getVisibility() == View.VISIBLE && this.closeScreenButton.getVisibility() == View.GONE) {
                    CropResultHolder.putBoolean(this.activityContext, "service", false);
                    this.openScreenButton.setVisibility(View.GONE);
                    this.closeScreenButton.setVisibility(View.VISIBLE);
                    return;
                } else if (this.closeScreenButton.getVisibility() != View.VISIBLE || this.openScreenButton.getVisibility() != View.GONE) {
                    return;
                } else {
                    CropResultHolder.putBoolean(this.activityContext, "service", true);
                    this.closeScreenButton.setVisibility(View.GONE);
                    this.openScreenButton.setVisibility(View.VISIBLE);
                    return;
                }
            // Close-image taps store true and swap the pair, only when the pair shows the off
            // state; any other state is ignored.
            case R.id.toggle_closeScreen:
                if (this.closeScreenButton.getVisibility() == View.VISIBLE && this.openScreenButton.getVisibility() == View.GONE) {
                    CropResultHolder.putBoolean(this.activityContext, "service", true);
                    this.closeScreenButton.setVisibility(View.GONE);
                    this.openScreenButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case R.id.toggle_closesound:
                if (this.closeSoundButton.getVisibility() == View.VISIBLE && this.openSoundButton.getVisibility() == View.GONE) {
                    CropResultHolder.putBoolean(this.activityContext, "sound", true);
                    this.closeSoundButton.setVisibility(View.GONE);
                    this.openSoundButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case R.id.toggle_closevibration:
                if (this.closeVibrationButton.getVisibility() == View.VISIBLE && this.openVibrationButton.getVisibility() == View.GONE) {
                    CropResultHolder.putBoolean(this.activityContext, "vibration", true);
                    this.closeVibrationButton.setVisibility(View.GONE);
                    this.openVibrationButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Open-image taps store false and swap the pair, only when the pair shows the on
            // state.
            case R.id.toggle_openScreen:
                if (this.openScreenButton.getVisibility() == View.VISIBLE && this.closeScreenButton.getVisibility() == View.GONE) {
                    CropResultHolder.putBoolean(this.activityContext, "service", false);
                    this.openScreenButton.setVisibility(View.GONE);
                    this.closeScreenButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case R.id.toggle_opensound:
                if (this.openSoundButton.getVisibility() == View.VISIBLE && this.closeSoundButton.getVisibility() == View.GONE) {
                    CropResultHolder.putBoolean(this.activityContext, "sound", false);
                    this.openSoundButton.setVisibility(View.GONE);
                    this.closeSoundButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case R.id.toggle_openvibration:
                if (this.openVibrationButton.getVisibility() == View.VISIBLE && this.closeVibrationButton.getVisibility() == View.GONE) {
                    CropResultHolder.putBoolean(this.activityContext, "vibration", false);
                    this.openVibrationButton.setVisibility(View.GONE);
                    this.closeVibrationButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * A network that is still connecting counts as available, so the ad request can go out before
     * the connection completes.
     */
    public boolean isNetworkAvailable() {
        // A null active network means offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
