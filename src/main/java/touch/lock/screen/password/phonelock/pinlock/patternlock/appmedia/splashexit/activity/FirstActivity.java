/*
 * Runs the home screen shown after the splash: a full-screen menu of animated image buttons, a
 * native content ad when online (a static banner otherwise), and a two-column grid of other apps
 * built from a cached JSON response. onCreate loads the ad, sends a one-time notification tracked
 * by the "gm" preference, sets up the grid, and ends in checkSplashTime. checkSplashTime picks
 * loadCachedApps or fetchSplashData by the age of a stored timestamp. A successful fetch stores
 * the body, stamps the time and reruns the check, which then reads the cache. Each button plays
 * one shared jump animation and acts when it ends; start and share ask for storage and camera
 * permissions first on API 23 and up.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.splashexit.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import activity.listeners.OptionPageListener;

import j5.ContentAdListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.gallery.list.SplashRowAdapter;

import l5.AppConstants;
import l5.AppPreferences;
import l5.HttpRequest;
import l5.SendNotificationTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.MainActivity;

public class FirstActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code passed to startActivityForResult when the app-details settings page is opened.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Static lists outlive the activity; loadCachedApps clears and refills the three app lists
     * together so index i in each refers to the same app.
     */
    public static ArrayList<String> mBeanListSucess = new ArrayList<String>();
    /**
     * A single instance is shared by every button, and each click sets its listener again, so the
     * end callback runs the action of the button clicked last.
     */
    public Animation jumpAnimation;
    /**
     * The two swap visibility: adContainer is shown when online, bannerLayout when offline.
     */
    public LinearLayout bannerLayout, adContainer;
    public RecyclerView moreAppsGrid;
    public static ArrayList<String> appIconUrls = new ArrayList<String>();
    public static ArrayList<String> appNames = new ArrayList<String>();
    public static ArrayList<String> appLinks = new ArrayList<String>();
    /**
     * Both are written only by checkSplashTime; hoursSinceFetch is truncated to whole hours.
     */
    public long elapsedMillis = 0;
    public int hoursSinceFetch = 0;
    public static SharedPreferences.Editor prefsEditor;
    /**
     * Set true by the first successful fetch callback and never reset in this class, so
     * loadCachedApps starts at most one follow-up fetch of its own.
     */
    public boolean splashFetched = false;
    public ImageView ivStart;
    public ImageView ivAlbum;
    public ImageView ivRate;
    public ImageView imgShare;
    public ImageView ivPrivacy;
    public ImageView ivMore;
    public int adClickCount = 0;
    public SharedPreferences prefs;
    /**
     * "" means the key is absent, "0" means the notification is still to be sent, and "1" means it
     * was sent.
     */
    public String gmFlag;
    /**
     * Singleton store that holds the cached response under "splash1_json" and its fetch time under
     * "time_of_get_app_splash".
     */
    public AppPreferences appPreferences;

    @SuppressLint("ResourceType")
    public void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_permission_title));
        builder.setMessage(getString(R.string.dialog_permission_message));
        builder.setPositiveButton(getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is measured without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_first);
        bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);
        adContainer = (LinearLayout) findViewById(R.id.adsize);
        // Connectivity is checked only once, here; the layout does not switch if the network
        // changes later.
        if (isNetworkAvailable()) {

            // INVISIBLE keeps the banner's space in the layout, while GONE removes the ad
            // container entirely when offline.
            bannerLayout.setVisibility(View.INVISIBLE);
            adContainer.setVisibility(View.VISIBLE);


            final String adUnitId = getString(R.string.ads_native);

            AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);

            // Content ads are delivered to ContentAdListener, which is built with this activity.
            ContentAdListener listener = new ContentAdListener(FirstActivity.this);
            builder.forContentAd(listener);
            VideoOptions videoOptions = new VideoOptions.Builder().build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);
            // OptionPageListener receives the loader's ad events and is also given this activity.
            OptionPageListener adListener = new OptionPageListener(FirstActivity.this);

            builder.withAdListener(adListener);
            AdLoader adLoader = builder.build();

            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);

        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);

        }


        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);

        // Clears the static list, which otherwise carries entries over from an earlier instance of
        // this activity.
        mBeanListSucess.clear();
        appPreferences = AppPreferences.getInstance(FirstActivity.this);

        final String appName = getResources().getString(R.string.app_name);

        // Uses a preferences file named after the package, separate from the one AppPreferences
        // manages.
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        gmFlag = prefs.getString("gm", "");
        // adClickCount is never changed here, so this runs whenever "gm" is absent: it seeds "0"
        // so the notification below is sent once per install.
        if (adClickCount == 0 && gmFlag.equals("")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("gm", "0");
            editor.commit();
            gmFlag = prefs.getString("gm", "");
        }
        // When offline, "gm" stays "0", so the send is tried again on the next launch with a
        // connection. Once online, the flag becomes "1" right after the task starts, not after it
        // finishes.
        if (isNetworkAvailable()) {
            try {

                if (gmFlag.equals("0")) {
                    new SendNotificationTask(getApplicationContext()).execute(appName);
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("gm", "1");
                    prefsEditor.commit();

                }
            } catch (Exception e) {
            }
        }
        ivStart = (ImageView) findViewById(R.id.ivStart);
        ivAlbum = (ImageView) findViewById(R.id.ivAlbum);
        ivRate = (ImageView) findViewById(R.id.ivRate);
        imgShare = (ImageView) findViewById(R.id.ivShare);
        ivPrivacy = (ImageView) findViewById(R.id.ivPrivacy);
        ivMore = (ImageView) findViewById(R.id.ivMore);
        moreAppsGrid = (RecyclerView) findViewById(R.id.grid_More_Apps);

        // Two vertical columns, matching the spanCount passed to the spacing decoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(FirstActivity.this, 2, GridLayoutManager.VERTICAL, false);

        moreAppsGrid.setLayoutManager(layoutManager);

        int spanCount = 2;
        // Converts 5 dp to pixels; for example, a display density of 2.0 gives 10 px.
        int spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        boolean includeEdge = true;
        moreAppsGrid.addItemDecoration(new GridSpacingDecoration(spanCount, spacing, includeEdge));
        moreAppsGrid.setItemAnimator(new DefaultItemAnimator());


        ivStart.setOnClickListener(this);
        ivAlbum.setOnClickListener(this);
        ivRate.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        ivPrivacy.setOnClickListener(this);
        ivMore.setOnClickListener(this);


        // Decides between the cached list and a network fetch; must run after moreAppsGrid is
        // set up because both paths end at setting its adapter.
        checkSplashTime();


    }

    /**
     * Opens the system app-details page for this package, where permanently denied permissions can
     * be granted by hand.
     */
    public void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
    }

    /**
     * Hours since the last successful fetch pick the source: 0 to 5 hours, or offline, uses the
     * cache; otherwise it refetches. A missing or unparsable saved time leaves hoursSinceFetch at 0,
     * so the cache is tried first and an empty cache falls through to a fetch.
     */
    public final void checkSplashTime() {
        Calendar calendar = Calendar.getInstance();
        // Formats with the default locale and time zone, the same way saveSplashTime does, so a
        // time-zone change between saving and checking shifts the result.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // Formatting and then reparsing the current time drops milliseconds, so both dates have
        // whole-second precision.
        String currentTime = df.format(calendar.getTime());
        String savedTime = appPreferences.getString("time_of_get_app_splash");    //get time from prefrences
        Date now = null;
        Date saved = null;
        try {
            now = df.parse(currentTime);
            saved = df.parse(savedTime);

            //in milliseconds
            elapsedMillis = now.getTime() - saved.getTime();
            // Integer division truncates: 5 h 59 min gives 5 and uses the cache, while 6 h 0 min
            // gives 6 and fetches.
            hoursSinceFetch = (int) (elapsedMillis / (60 * 60 * 1000));

        } catch (Exception e) {
            e.printStackTrace();
            hoursSinceFetch = 0;
        }
        // A negative hoursSinceFetch (saved time ahead of the clock) counts as stale and triggers a
        // fetch.
        if ((hoursSinceFetch >= 0 && hoursSinceFetch < 6) || !isNetworkAvailable()) {
            loadCachedApps();
        } else {
            fetchSplashData();
        }
    }

    /**
     * Same pattern as checkSplashTime so the stored string parses back with it.
     */
    public void saveSplashTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String formattedDate = df.format(calendar.getTime());
        // Called only from a fetch's success callback, just before checkSplashTime reruns, so the
        // rerun sees 0 hours.
        appPreferences.putString("time_of_get_app_splash", formattedDate);
    }

    /**
     * Expects an object with optional "ac_link" and "privacy_link" strings and a required "data"
     * array. Each element of that array needs "application_name", "application_link" and "icon".
     */
    public final void loadCachedApps() {

        String data = appPreferences.getString("splash1_json");
        if (!TextUtils.isEmpty(data)) {
            try {
                final JSONObject json = new JSONObject(data);
                // optString returns "" for a missing key, so only non-empty values replace the
                // current AppConstants links.
                if (json.optString("ac_link") != null && !TextUtils.isEmpty(json.optString("ac_link"))) {
                    AppConstants.accountLink = json.optString("ac_link");
                }
                if (json.optString("privacy_link") != null && !TextUtils.isEmpty(json.optString("privacy_link"))) {
                    AppConstants.privacyLink = json.optString("privacy_link");
                }

                // getJSONArray throws when "data" is missing. The catch below then leaves the
                // lists and the grid unchanged and starts no fetch.
                JSONArray array = json.getJSONArray("data");
                Log.e("---array", "" + array.toString());
                if (array.length() != 0) {
                    // The lists are cleared only when the new array has entries, so an empty array
                    // keeps whatever was loaded before.
                    appIconUrls.clear();
                    appNames.clear();
                    appLinks.clear();
                    for (int i = 0; i < array.length(); i++) {
                        // getString throws if an entry lacks a field. That leaves the lists partly
                        // refilled and the adapter not replaced.
                        JSONObject app = array.getJSONObject(i);
                        String name = app.getString("application_name");
                        String link = app.getString("application_link");
                        String icon = app.getString("icon");

                        // The icon value is a file name joined to a fixed base path.
                        appIconUrls.add("http://catalog.example/media/images/" + icon);
                        appNames.add(name);
                        appLinks.add(link);

                    }
                    // The adapter receives the static lists in the order links, icons, names.
                    final SplashRowAdapter adapter = new SplashRowAdapter(this, appLinks, appIconUrls, appNames);
                    // This method can also be reached from the fetch callback started on a worker
                    // thread, so the grid is only changed on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            moreAppsGrid.setAdapter(adapter);
                        }
                    });
                } else {
                    // splashFetched stops an empty cached array from fetching again after a fetch
                    // already stored it, which would loop.
                    if (!splashFetched) {
                        fetchSplashData();
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } else if (!splashFetched) {
            // splashFetched also stops a fetched but empty body from starting another fetch.
            fetchSplashData();
        }
    }

    /**
     * Runs the request off the UI thread; on success the response is cached, the time stamped, and
     * checkSplashTime reruns, which now falls in the 0-hour window and loads from cache.
     * Failures are ignored, leaving the grid as it was.
     */
    public final void fetchSplashData() {
        // The request runs off the UI thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpRequest.send("", "splash_18/" + 320, false, new HttpRequest.HttpCallback() {
                    @Override
                    public void onSuccess(int responseCode, String responseDetails) {
                        // Set before the rerun of checkSplashTime, so an empty stored body cannot
                        // start another fetch from loadCachedApps.
                        splashFetched = true;
                        System.out.println("Response-" + responseDetails);
                        System.out.println("Code-" + responseCode);
                        // The body is stored before the time is saved, so the rerun sees both the
                        // new data and an age of 0 hours.
                        appPreferences.putString("splash1_json", responseDetails);
                        saveSplashTime();
                        checkSplashTime();

                    }

                    @Override
                    public void onFailure(int responseCode, String responseDetails) {
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Static entry point that takes the activity and forwards to fillAdView.
     */
    public static void populateAdView(FirstActivity activity, NativeContentAd nativeContentAd, NativeContentAdView adView) {
        activity.fillAdView(nativeContentAd, adView);
    }


    /**
     * Static entry point that forwards to openMainActivity.
     */
    public static void launchMainActivity(FirstActivity activity) {
        activity.openMainActivity();
    }

    /**
     * An activityType of 1 opens MainActivity and 3 shares the app, but only when all three
     * permissions are granted. A partial grant that is not permanent does nothing.
     */
    public void requestPermissions(final int activityType) {
        Dexter.withActivity(this).withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues without a custom rationale, so the system prompt simply shows
                        // again.
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted() && activityType == 1) {
                            launchMainActivity(FirstActivity.this);
                        } else if (report.areAllPermissionsGranted() && activityType == 3) {
                            shareApp();
                        }
                        // Checked separately from the grant branches, so the settings dialog
                        // appears whichever type was requested.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                }).check();
    }


    public final void openMainActivity() {
        Intent intent = new Intent(FirstActivity.this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * A connecting network counts as available; a null active network means offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // Back opens BackActivity instead of finishing, so this activity stays on the back stack.
        Intent intent = new Intent(FirstActivity.this, BackActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Each case starts the shared animation and then sets its listener. The listener is in
        // place before the animation ends, so the action runs on the end callback.
        switch (v.getId()) {
            case R.id.ivStart:
                ivStart.startAnimation(jumpAnimation);
                jumpAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Runtime permissions apply from API 23; on older versions they are
                        // granted at install, so MainActivity opens directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(1);
                        } else {
                            FirstActivity.launchMainActivity(FirstActivity.this);
                        }
                    }
                });

                break;

            case R.id.ivRate:

                ivRate.startAnimation(jumpAnimation);
                jumpAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        rateApp();

                    }
                });

                break;

            case R.id.ivShare:
                imgShare.startAnimation(jumpAnimation);
                jumpAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(3);
                        } else {
                            shareApp();
                        }

                    }
                });

                break;
            case R.id.ivPrivacy:
                ivPrivacy.startAnimation(jumpAnimation);
                jumpAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // WebActivity is opened only with a connection; otherwise a toast is
                        // shown.
                        if (isNetworkAvailable()) {
                            Intent webIntent = new Intent(getApplicationContext(), WebActivity.class);
                            startActivity(webIntent);
                        } else {
                            Toast.makeText(FirstActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;

            case R.id.ivMore:
                ivMore.startAnimation(jumpAnimation);
                jumpAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (isNetworkAvailable()) {
                            // Uses AppConstants.accountLink, which loadCachedApps may have
                            // replaced with the cached "ac_link".
                            openAccountLink();
                        } else {
                            Toast.makeText(FirstActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
                break;
        }
    }

    /**
     * Opens the account link with ACTION_VIEW. When no installed app can handle it, a toast is
     * shown instead.
     */
    public final void openAccountLink() {
        Uri uri = Uri.parse(AppConstants.accountLink);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(FirstActivity.this,
                    "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }

    public void rateApp() {

        // The market scheme is handled by a store app; the flags start it in a fresh task of its
        // own.
        Uri uri = Uri.parse("market://details?id="
                + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(FirstActivity.this,
                    "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each call inserts the banner drawable into the device's image MediaStore and attaches the
     * returned URI. The share text is added alongside it, and the user picks the target from a
     * chooser.
     */
    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, new StringBuilder("Touch Lock Screen").append("\n" + "Created By : ").append("https://play.google.com/store/apps/details?id=touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia").toString());
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(this.getContentResolver(), BitmapFactory.decodeResource(this.getResources(), R.drawable.banner), null, null)));
        startActivity(Intent.createChooser(intent, "Share App using"));
    }

    /**
     * Registers each asset view by id before filling it. setNativeAd comes last, after every view
     * is registered.
     */
    public final void fillAdView(NativeContentAd nativeContentAd,
                                 NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView
                .findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd
                .getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        // Some assets are guaranteed to be in every NativeContentAd.
        List<NativeAd.Image> images = nativeContentAd.getImages();

        // Only the first image is shown; an empty list leaves the image view as inflated.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images
                    .get(0).getDrawable());
        }

        // Some aren't guaranteed, however, and should be checked.
        NativeAd.Image logoImage = nativeContentAd.getLogo();
        if (logoImage == null) {
            // INVISIBLE rather than GONE keeps the logo's space so the layout does not shift.
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage
                    .getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeContentAd);

    }

    /**
     * Adds spacing between grid items. With spanCount 2, spacing 10 and includeEdge, column 0 gets
     * left 10 and right 5, and column 1 gets left 5 and right 10. That makes the middle gap 5 + 5
     * = 10, the same as the outer edges.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        public int spanCount;
        public int spacing;
        public boolean includeEdge;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // With edges included, only the first row gets top spacing, while every item gets
                // bottom spacing. Without edges, every row but the first gets top spacing, and
                // outer left and right are 0.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
