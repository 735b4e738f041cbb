/*
 * Runs the back/exit screen, which holds a horizontal strip and a three-column grid of promoted
 * apps built from a JSON list, a rate dialog shown two seconds after opening, and an exit dialog
 * on back press. onCreate sets up the views and calls checkSplashTime. That method compares now
 * with the time saved under "time_of_get_app_splash" and either renders the cached "exit_json"
 * through loadExitAppList or starts fetchExitData on a new thread. A successful fetch stores the
 * body and the time, then calls checkSplashTime again, which now renders from the cache. The app
 * lists are static, so all instances share them, and each is cleared before it is refilled. The
 * interstitial loaded in onCreate is shown only when the user picks exit.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.splashexit.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import activity.listeners.OptionPageListener;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.gallery.list.BackRowAdapter;
import app.gallery.list.PopularRowAdapter;

import l5.AppConstants;
import l5.AppPreferences;
import l5.HttpRequest;

import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

public class BackActivity extends AppCompatActivity {

    /**
     * Set true by a successful fetch, on the fetch thread; loadExitAppList checks it so that it
     * does not fetch again once a fetch has succeeded.
     */
    public boolean dataLoaded = false;

    public RecyclerView popularGrid, allAppsGrid;
    public AppPreferences prefStore;
    /**
     * Whole hours since the last successful fetch, truncated by integer division; it is 0 when no
     * valid time is stored.
     */
    public int hoursSinceFetch;

    /**
     * Filled from the first three entries of the JSON "data" array and added together in one loop,
     * so the icon, link and name at position i belong to one app.
     */
    public static ArrayList<String> popularIconUrls = new ArrayList<>(),
            popularAppLinks = new ArrayList<>(),
            popularAppNames = new ArrayList<>();

    /**
     * Filled from the entries at index 3 and beyond, in the same aligned order.
     */
    public static ArrayList<String> appIconUrls = new ArrayList<>(),
            appNames = new ArrayList<>(),
            appLinks = new ArrayList<>();
    public static ArrayList<String> categoryIcons = new ArrayList<>(),
            categoryNames = new ArrayList<>();

    public Dialog rateDialog;

    /**
     * Milliseconds between the saved fetch time and now, as computed by the last checkSplashTime.
     */
    public long elapsedMillis = 0L;

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_back);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ads_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new OptionPageListener(BackActivity.this));

        categoryIcons.clear();
        categoryNames.clear();

        // prefStore must be assigned before checkSplashTime below, which reads and writes through
        // it.
        prefStore = AppPreferences.getInstance(this);

        popularGrid = (RecyclerView) findViewById(R.id.grid_Popular_App);
        allAppsGrid = (RecyclerView) findViewById(R.id.grid_All_Apps);
        // A span count of 1 with horizontal orientation gives a single scrolling row.
        GridLayoutManager popularLayoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        popularGrid.setLayoutManager(popularLayoutManager);
        GridLayoutManager allAppsLayoutManager = new GridLayoutManager(this, 3);
        allAppsGrid.setLayoutManager(allAppsLayoutManager);
        int spanCount = 3; // 3 columns
        int spacing = 5;
        boolean includeEdge = true;
        // The 5 dp spacing is converted to pixels for the current screen; at a density of 2.0 it
        // becomes 10 px, which the decoration then splits between the columns.
        allAppsGrid.addItemDecoration(new GridSpacingDecoration(spanCount, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics())), includeEdge));
        allAppsGrid.setItemAnimator(new DefaultItemAnimator());

        // Runs after both grids exist, because the cache path sets their adapters.
        checkSplashTime();

        // The handler is bound to the main thread's looper, so the rate dialog is built on the UI
        // thread 2000 ms after creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped when the screen was already left, as by exit within the two seconds.
                if (!isFinishing()) {
                    showRateDialog();
                }
            }
        }, 2000);
    }

    /**
     * Lets code that holds only a BackActivity reference open its exit dialog.
     */
    public static void showExitDialogFor(BackActivity activity) {
        activity.showExitDialog();
    }

    public void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent playstoreIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK with CLEAR_TASK opens the store in a fresh task instead of on top of this app's
        // stack.
        playstoreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(playstoreIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we
        // are connected
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Picks the data source: the cache when the last fetch is under 6 hours old or there is no
     * network, and a new fetch otherwise.
     */
    public final void checkSplashTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // Both dates pass through the same pattern, so the current time is cut to whole seconds
        // before the comparison.
        String formattedDate = df.format(calendar.getTime());

        String savedTime = prefStore.getString("time_of_get_app_splash");
        try {
            //HH converts hour in 24 hours format (0-23)
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

            Date now = null;
            Date saved = null;

            now = format.parse(formattedDate);
            // With no stored time the parse fails and the catch sets hoursSinceFetch to 0, which
            // loads from the cache, and that cache in turn triggers a fetch when it is empty.
            saved = format.parse(savedTime);

            elapsedMillis = now.getTime() - saved.getTime();
            // For example, a time saved 7 h 30 min ago gives 27,000,000 ms and 7 hours, which
            // leads to a fetch when online.
            hoursSinceFetch = (int) (elapsedMillis / (1000 * 60 * 60));

        } catch (Exception e) {
            e.printStackTrace();

            hoursSinceFetch = 0;
        }

        // && binds tighter than ||, so this reads as (0 <= hours < 6) or offline; a saved time in
        // the future gives negative hours and, when online, a fetch.
        if (hoursSinceFetch >= 0 && hoursSinceFetch < 6 || !isNetworkAvailable()) {
            loadExitAppList();
        } else {
            fetchExitData();
        }
    }

    public void saveSplashTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String formattedDate = df.format(calendar.getTime());
        prefStore.putString("time_of_get_app_splash", formattedDate);
    }

    /**
     * Parses the cached JSON, updates the account and privacy links when present, and fills both
     * grids; an empty cache or an empty array leads to a fetch unless one has already succeeded.
     */
    public final void loadExitAppList() {
        String data = prefStore.getString("exit_json");
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // optString yields an empty string for a missing key, so absent links leave the
                // AppConstants values unchanged.
                if (jsonObject.optString("ac_link") != null && !TextUtils.isEmpty(jsonObject.optString("ac_link")))
                    AppConstants.accountLink = jsonObject.optString("ac_link");
                if (jsonObject.optString("privacy_link") != null && !TextUtils.isEmpty(jsonObject.optString("privacy_link")))
                    AppConstants.privacyLink = jsonObject.optString("privacy_link");
                // A missing "data" key throws here, and the catch leaves both grids as they were.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Log.e("---array", "" + jsonArray.toString());
                if (jsonArray.length() != 0) {
                    // Clearing first stops repeated calls, such as the one after a fetch, from
                    // duplicating entries.
                    popularIconUrls.clear();
                    popularAppLinks.clear();
                    popularAppNames.clear();

                    appIconUrls.clear();
                    appNames.clear();
                    appLinks.clear();

                    // With fewer than three entries, getJSONObject throws at the missing index,
                    // the catch runs, and neither grid receives an adapter.
                    for (int i = 0; i < 3; i++) {
                        JSONObject app = jsonArray.getJSONObject(i);

                        final String name = app.getString("application_name");
                        final String link = app.getString("application_link");
                        String icon = app.getString("icon");

                        // The icon field holds a file name, which is appended to the image base
                        // URL.
                        String iconUrl = "http://apps.example/images/" + icon;

                        popularIconUrls.add(iconUrl);
                        popularAppNames.add(name);
                        popularAppLinks.add(link);
                    }

                    final PopularRowAdapter popularAdapter = new PopularRowAdapter(BackActivity.this, popularAppLinks,
                            popularIconUrls, popularAppNames);

                    // This method can run on the fetch thread when reached from fetchExitData's
                    // callback, so adapters are attached on the UI thread, where views must be
                    // changed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            popularGrid.setAdapter(popularAdapter);
                        }
                    });

                    // Entries from index 3 on fill the main grid; a 10-entry array gives 3 popular
                    // apps and 7 grid apps.
                    for (int i = 3; i < jsonArray.length(); i++) {
                        JSONObject app = jsonArray.getJSONObject(i);

                        final String name = app.getString("application_name");
                        final String link = app.getString("application_link");
                        String icon = app.getString("icon");

                        String iconUrl = "http://apps.example/images/" + icon;

                        appIconUrls.add(iconUrl);
                        appNames.add(name);
                        appLinks.add(link);

                    }
                    final BackRowAdapter allAppsAdapter = new BackRowAdapter(BackActivity.this,
                            appIconUrls, appLinks, appNames);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            allAppsGrid.setAdapter(allAppsAdapter);
                        }
                    });

                } else {
                    if (!dataLoaded) {
                        fetchExitData();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (!dataLoaded) {
            // dataLoaded also stops a fetched but empty body from starting another fetch.
            fetchExitData();
        }
    }

    @SuppressLint("ResourceType")
    public void showRateDialog() {
        // Not cancelable, so touches outside do not close it; only the buttons and the back-key
        // listener below do.
        rateDialog = new Dialog(this, R.style.MyDialogRateUs);
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateDialog.setCancelable(false);
        rateDialog.setContentView(R.layout.rate_dialog);
        Window window = rateDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.RateDialogAnimation;

        Button rateButton = (Button) rateDialog.findViewById(R.id.ivRateIt);
        Button laterButton = (Button) rateDialog.findViewById(R.id.ivAskMeLater);
        LinearLayout rateLayout = (LinearLayout) rateDialog.findViewById(R.id.layRate);

        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        rateButton.setAnimation(blinkAnimation);

        // Tapping either the whole rate area or the rate button opens the store and dismisses the
        // dialog.
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayStore();
                rateDialog.dismiss();
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayStore();
                rateDialog.dismiss();

            }
        });

        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.cancel();
            }
        });

        // Needed because a non-cancelable dialog ignores back by default; cancel runs on key
        // release, and returning false leaves the event unconsumed.
        rateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    rateDialog.cancel();
                }
                return false;
            }
        });
        rateDialog.show();
    }

    /**
     * Splits a fixed pixel spacing among grid columns so that every gap has the same width.
     */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {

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
                // With spanCount 3 and spacing 10 px, the columns get left/right offsets of 10/3,
                // 7/6 and 4/10, so each inner gap is 3+7 or 6+4 = 10 px and both outer edges are
                // 10 px; integer division truncates the thirds.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing, while every item gets bottom spacing, which
                // forms the gap between rows.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the outer sides get 0 and only the inner gaps are split; spacing
                // goes above every row except the first.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the screen directly; the exit dialog decides where to go.
        showExitDialog();
    }

    public final void fetchExitData() {
        // Runs the request on a new thread, so the network call stays off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = AppUtils.concatInt("exit_18/", 320);
                HttpRequest.send("", url, false, new HttpRequest.HttpCallback() {
                    @Override
                    public void onSuccess(int code, String data) {
                        // Marking success first lets loadExitAppList skip a further fetch if the
                        // stored body has an empty list.
                        dataLoaded = true;
                        System.out.println("Response-" + data);
                        System.out.println("Code-" + code);
                        prefStore.putString("exit_json", data);
                        // Saving the time before checkSplashTime makes the re-check see 0 hours
                        // and render from the cache just stored instead of fetching again.
                        saveSplashTime();
                        checkSplashTime();
                    }

                    // On failure nothing is stored, so the grids keep their current content and no
                    // retry happens.
                    @Override
                    public void onFailure(int code, String data) {
                    }
                });
            }
        }).start();
    }

    public final void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.BackDialogStyle1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_app_dialog);
        // Not cancelable, so the dialog closes only through its two buttons.
        dialog.setCancelable(false);

        dialog.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opens FirstActivity while this activity stays in the back stack.
                startActivity(new Intent(BackActivity.this, FirstActivity.class));
            }
        });
        dialog.findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The thank-you screen is started and this activity finished before the
                // interstitial, which shows only if it has already loaded.
                startActivity(new Intent(BackActivity.this, Thank_you_Activity.class));
                finish();

                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
        dialog.show();
    }

}
