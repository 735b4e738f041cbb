/*
 * Shows a list of lock-screen theme preview cards and saves the user's choice when a card is
 * applied. Each ThemeItem.type from 0 to 24 selects both a layout and a bind branch.
 * onBindViewHolder fills a card with the date formatted at construction, the battery level kept
 * current by a broadcast receiver, a one-second clock on types 0 to 2, and a Glide preview taken
 * either from the cropped bitmap or from wallpaperPaths. Tapping a card writes its theme name to
 * theme row 1 and opens showApplyDialog. That dialog's Yes handler copies saved FinalTouch and
 * recovery rows, stores the themeKey set during binding along with a Base64 image, sets four
 * boolean preferences and starts the next screen.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import i5.AppState;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import syvovik.DatabaseHelper;

import model.HomeItem;
import model.ThemeItem;

import h5.CropResultHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.MainActivity;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.OptionSelectedMainActivity;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.ThemeActivity;

/**
 * RecyclerView.Adapter is used without a holder type, so the holder passed to onBindViewHolder is
 * cast in each case to the class that onCreateViewHolder built for the same number. The two
 * switches and getItemViewType must stay in step; otherwise a bind throws ClassCastException.
 */
public class ThemeAdapter2 extends RecyclerView.Adapter {

    /**
     * Static, so every adapter instance shares it. It is empty until the first card tap, and each
     * tap overwrites it with that card's name just before the name is written to theme row 1.
     */
    public static String selectedTheme = "";
    /**
     * Context for Glide, the dialog, preferences, intents and the receiver registration; the Yes
     * handler finishes it after starting the next screen.
     */
    public Activity activity;
    /**
     * One entry per card; each entry's type picks both the view type and the branch taken in
     * onBindViewHolder.
     */
    public ArrayList<ThemeItem> themes;
    /**
     * Indexed by the number that DatabaseHelper.getWallpaper returns as text; it is only read here
     * and never modified.
     */
    public ArrayList<String> wallpaperPaths;
    /**
     * Overwritten by every card's Glide listener when its preview finishes loading, so it holds
     * whichever card's load completed last.
     */
    public Bitmap previewBitmap;
    /**
     * Built once in the constructor; binding reads the wallpaper index through it, and the tap and
     * dialog handlers do all their database reads and writes through it.
     */
    public DatabaseHelper dbHelper;
    /**
     * Starts empty. Each bind sets it to the literal "CMRGLR" or to the stored wallpaper index. A
     * dialog can only open from a tap on a bound card, so by then it has been set at least once,
     * and the Yes handler stores it in image row 1.
     */
    public String themeKey;
    /**
     * Scratch list refilled from FinalTouch on each Yes tap. Its size, exactly 4 or exactly 2,
     * decides how many custom screen rows are written.
     */
    public ArrayList<HomeItem> savedRows;
    /**
     * Formatted once in the constructor, so every card keeps showing the same date for the
     * adapter's lifetime, even after midnight passes.
     */
    public String currentDate;
    /**
     * Stays 0 until the first battery broadcast arrives. Every bind compares it against 25, 50 and
     * 100 to choose which of four icons is visible.
     */
    public int batteryLevel;
    /**
     * Each battery broadcast stores the new level and rebinds every card, which refreshes the
     * percentage text and icon.
     */
    public BroadcastReceiver batteryReceiver;
    /**
     * Runs the clocks of cards 0 to 2, each under its holder as token; ThemeActivity removes them
     * all when it is destroyed.
     */
    public final Handler clockHandler = new Handler();

    /**
     * SuppressLint silences the warning about a SimpleDateFormat built without an explicit Locale,
     * so the date below uses the default locale. The receiver is created before it is registered,
     * so the sticky battery intent that Android delivers on registration already updates
     * batteryLevel. The activity arrives as ThemeActivity but is stored as a plain Activity.
     */
    @SuppressLint("SimpleDateFormat")
    public ThemeAdapter2(ThemeActivity activity, ArrayList<ThemeItem> themes, ArrayList<String> wallpaperPaths) {
        this.themeKey = "";
        // Runs on the main thread for each ACTION_BATTERY_CHANGED broadcast.
        this.batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Defaults to 0 when the broadcast lacks the "level" extra. The bind code treats
                // the value as a percentage out of 100.
                ThemeAdapter2.this.batteryLevel = intent.getIntExtra("level", 0);
                // Rebinding every card reruns the whole bind path: a new Glide request per card
                // and a fresh clock per clock card. Each battery change therefore costs a full
                // refresh of all bound cards.
                notifyDataSetChanged();
            }
        };
        this.activity = activity;
        this.themes = themes;
        this.wallpaperPaths = wallpaperPaths;
        // One DatabaseHelper per adapter, built from the activity; theme, wallpaper, recovery,
        // custom screen and image rows all go through it.
        this.dbHelper = new DatabaseHelper(activity);
        // Any exception from registration is swallowed. batteryLevel then stays 0, so every card
        // shows "0%" and the empty icon until the adapter is rebuilt.
        try {
            activity.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        } catch (Exception e) {
        }
        // Created empty so that the first Yes tap can clear and fill it without a null check.
        this.savedRows = new ArrayList();
        // The pattern gives the abbreviated month name, two spaces, the day of month padded to two
        // digits, a comma and the four-digit year. For the fifth day of a month the day part reads
        // "05".
        this.currentDate = new SimpleDateFormat("MMM  dd, yyyy").format(System.currentTimeMillis());
    }

    /**
     * Every entry counts, including any whose type falls outside 0 to 24.
     */
    @Override
    public int getItemCount() {
        return this.themes.size();
    }

    /**
     * Returns the type unchanged for 0 to 24 and -1 for anything else. For example, type 7 gives
     * view type 7, while type 30 gives -1, for which onCreateViewHolder has no layout and returns
     * null.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.themes.get(position).type) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            case 12:
                return 12;
            case 13:
                return 13;
            case 14:
                return 14;
            case 15:
                return 15;
            case 16:
                return 16;
            case 17:
                return 17;
            case 18:
                return 18;
            case 19:
                return 19;
            case 20:
                return 20;
            case 21:
                return 21;
            case 22:
                return 22;
            case 23:
                return 23;
            case 24:
                return 24;
            default:
                return -1;
        }
    }

    /**
     * The branch is chosen by themeItem.type, the same number getItemViewType returned, so each
     * cast below matches the holder built for it. Every branch sets all four icon visibilities and
     * replaces the click listener, because a recycled holder keeps the visibilities and listener
     * from its previous bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThemeItem themeItem = this.themes.get(position);
        // A null entry is skipped entirely, and its holder keeps whatever it showed from its
        // previous bind.
        if (themeItem != null) {
            switch (themeItem.type) {
                case 0:
                    // Type 0 is the first of three cards carrying a clock view. Types 1 and 2
                    // repeat this whole setup, differing only in the stored theme name and, for
                    // type 2, some extra logging.
                    final ThemeOneHolder themeOneHolder = (ThemeOneHolder) viewHolder;
                    themeOneHolder.dateText.setText(this.currentDate);
                    // Plain concatenation, so a level of 73 shows "73%".
                    themeOneHolder.batteryText.setText(batteryLevel + "%");

                    // Update the time every second
                    // A rebound holder drops its earlier clock, so each card runs one clock.
                    clockHandler.removeCallbacksAndMessages(viewHolder);
                    // The holder is both the Handler token and the source of the captured text
                    // view. Removing by token therefore stops exactly this card's ticks and no
                    // other card's. The first tick runs one second after binding, so until then
                    // clockText shows whatever the layout or the last bind left.
                    clockHandler.postAtTime(new Runnable() {
                        @Override
                        public void run() {
                            // Each tick reads the wall clock afresh rather than adding a second to
                            // the last value, so a late tick still shows the right time.
                            String currentTime = getCurrentTime();
                            themeOneHolder.clockText.setText(currentTime);

                            // Schedule the next update in 1 second
                            clockHandler.postAtTime(this, viewHolder, SystemClock.uptimeMillis() + 1000); // 1000 milliseconds = 1 second
                        }
                    }, viewHolder, SystemClock.uptimeMillis() + 1000);
                    // Four ranges: 25 or less shows the empty icon, 26 to 50 the medium one, 51 to
                    // 99 the large one, and exactly 100 the extra-large one. For example, 25 shows
                    // empty and 26 shows medium. All four visibilities are set each time so that
                    // no icon from an earlier bind stays visible.
                    if (batteryLevel <= 25) {
                        themeOneHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeOneHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeOneHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeOneHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        // Within the above-50 branch, a level over 100 passes neither this test
                        // nor the equality test below, so all four icons keep the visibility the
                        // previous bind gave them.
                        if (batteryLevel < 100) {
                            themeOneHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeOneHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeOneHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeOneHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeOneHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeOneHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeOneHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeOneHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeOneHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeOneHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeOneHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeOneHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeOneRequest;
                    // sourceName is compared ignoring case, so "gallery" or "CAMERA" also take the
                    // cropped-bitmap path.
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        // The literal marks that the preview came from the cropped bitmap; it is
                        // the value showApplyDialog later stores in image row 1.
                        themeKey = "CMRGLR";
                        themeOneRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        // The stored index is read again on every bind rather than cached, so a
                        // new value in the database appears on the next rebind, for instance the
                        // next battery broadcast.
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        // getWallpaper must return a decimal string within wallpaperPaths, or
                        // parseInt or get throws while binding; for example "3" loads
                        // wallpaperPaths.get(3).
                        themeOneRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    // The listener only records the loaded bitmap. Returning false from both
                    // callbacks lets Glide continue as usual and set the image, or its error
                    // drawable, on the target.
                    themeOneRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            // The cast assumes Glide delivered a BitmapDrawable for this request.
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    // Glide's into cancels any earlier request on the same ImageView, so a
                    // recycled card does not show a slower, older load finishing after this one.
                    themeOneRequest.into(themeOneHolder.previewImage);
                    // Type 0 routes its tap through applyFirstTheme; the other types inline the
                    // same write-then-dialog steps in their own listeners.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            applyFirstTheme();
                        }
                    });
                    return;
                case 1:
                    // Type 1 mirrors type 0, including its own one-second clock under this
                    // holder's token, but stores the theme name "Second".
                    final ThemeTwoHolder themeTwoHolder = (ThemeTwoHolder) viewHolder;
                    themeTwoHolder.dateText.setText(this.currentDate);
                    themeTwoHolder.batteryText.setText(batteryLevel + "%");
                    // Update the time every second
                    clockHandler.removeCallbacksAndMessages(viewHolder);
                    // Without the removal just above, every rebind of this holder would add
                    // another self-repeating tick. After three battery broadcasts, this card would
                    // be running four runnables, each updating the clock once a second.
                    clockHandler.postAtTime(new Runnable() {
                        @Override
                        public void run() {
                            String currentTime = getCurrentTime();
                            themeTwoHolder.clockText.setText(currentTime);

                            // Schedule the next update in 1 second
                            clockHandler.postAtTime(this, viewHolder, SystemClock.uptimeMillis() + 1000); // 1000 milliseconds = 1 second
                        }
                    }, viewHolder, SystemClock.uptimeMillis() + 1000);
                    // A level of exactly 50 is not above 50, so it reaches the final else and
                    // shows the medium icon; 51 would show the large one.
                    if (batteryLevel <= 25) {
                        themeTwoHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeTwoHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeTwoHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwoHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeTwoHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwoHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwoHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeTwoHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeTwoHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwoHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwoHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeTwoHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeTwoHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeTwoHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeTwoHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwoHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeTwoRequest;
                    // This source choice is the same for all 25 cards, and both branches set
                    // themeKey. Whichever card binds last decides the field, but every card
                    // computes the same value from the same inputs.
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeTwoRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        // The raw key is logged before it is parsed, so a non-numeric stored value
                        // appears in the log just ahead of the parse exception.
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        // A stored value such as "12" needs wallpaperPaths to hold at least 13
                        // entries; otherwise get throws IndexOutOfBoundsException.
                        themeTwoRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeTwoRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeTwoRequest.into(themeTwoHolder.previewImage);
                    // The name is written before the dialog opens. Pressing No later closes the
                    // dialog but leaves this theme stored in row 1.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            ThemeAdapter2.selectedTheme = "Second";
                            // Only row 1 is used for the theme: it is updated when hasTheme finds
                            // it, and otherwise a new row is inserted. Repeated taps on different
                            // cards therefore keep overwriting a single stored name.
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();
                        }
                    });
                    return;
                case 2:
                    // Type 2 is the last clock card. Besides type 0's setup, it logs the
                    // "activitystart" flag and the stored activity value before loading its
                    // preview.
                    final ThemeThreeHolder themeThreeHolder = (ThemeThreeHolder) viewHolder;
                    themeThreeHolder.dateText.setText(this.currentDate);
                    themeThreeHolder.batteryText.setText(batteryLevel + "%");

                    // Update the time every second
                    clockHandler.removeCallbacksAndMessages(viewHolder);
                    clockHandler.postAtTime(new Runnable() {
                        @Override
                        public void run() {
                            String currentTime = getCurrentTime();
                            themeThreeHolder.clockText.setText(currentTime);

                            // Schedule the next update in 1 second
                            clockHandler.postAtTime(this, viewHolder, SystemClock.uptimeMillis() + 1000); // 1000 milliseconds = 1 second
                        }
                    }, viewHolder, SystemClock.uptimeMillis() + 1000);
                    // A level of 0, which is what cards show before any broadcast or after a
                    // failed registration, falls in the first range and shows the empty icon.
                    if (batteryLevel <= 25) {
                        themeThreeHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeThreeHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeThreeHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeThreeHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeThreeHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeThreeHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeThreeHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeThreeHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeThreeHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeThreeHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeThreeHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeThreeHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeThreeHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeThreeHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeThreeHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeThreeHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    // Logging only: the "activitystart" flag is read and printed, and no state
                    // changes. This is the same flag showApplyDialog later uses to decide which
                    // stored mode is checked first.
                    Log.e("----Themesstart", AppUtils.newStringBuilder("").append(CropResultHolder.getBoolean(this.activity, "activitystart")).toString());
                    // Logs what dbHelper.getActivity returns, one of the two mode values the Yes
                    // handler uses to choose an image source.
                    AppUtils.logError("", this.dbHelper.getActivity(), "---ThemesData2");
                    RequestBuilder<Drawable> themeThreeRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeThreeRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeThreeRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeThreeRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeThreeRequest.into(themeThreeHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Third". Like every card name, it is written verbatim, so any
                            // code that reads theme row 1 must compare against exactly this text.
                            ThemeAdapter2.selectedTheme = "Third";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 3:
                    // Types 3 to 24 have no clock. Their holders carry only the date, battery
                    // text, four icons and a preview, and nothing is posted to clockHandler for
                    // them.
                    ThemeFourHolder themeFourHolder = (ThemeFourHolder) viewHolder;
                    // setTextReturnBuilder puts the date in dateText and setBatteryText the battery
                    // percentage in batteryText for cards without a clock.
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeFourHolder.dateText, this.currentDate), this.batteryLevel, "%", themeFourHolder.batteryText);
                    // A level of 75 is above 50 and below 100, so only the large icon shows.
                    if (batteryLevel <= 25) {
                        themeFourHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeFourHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeFourHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeFourHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeFourHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeFourHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeFourHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeFourHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeFourHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeFourHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeFourHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeFourHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeFourHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeFourHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeFourHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeFourHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeFourRequest;
                    // Same preview source rule as the clock cards: the cropped bitmap for Gallery
                    // or Camera, and otherwise the wallpaper path at the stored index.
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeFourRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeFourRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeFourRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeFourRequest.into(themeFourHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Fourth" and then, like every card, opens the shared apply
                            // dialog.
                            ThemeAdapter2.selectedTheme = "Fourth";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    // Each case returns right after wiring its click listener, so no case falls
                    // through into the next layout's cast.
                    return;
                case 4:
                    // View type 4 is created with layout raw_five and ThemeFiveHolder, whose
                    // preview id ends in raw5.
                    ThemeFiveHolder themeFiveHolder = (ThemeFiveHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeFiveHolder.dateText, this.currentDate), this.batteryLevel, "%", themeFiveHolder.batteryText);
                    // A level of 100 enters the above-50 branch, fails the below-100 test and
                    // matches the equality test, so only the extra-large icon shows.
                    if (batteryLevel <= 25) {
                        themeFiveHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeFiveHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeFiveHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeFiveHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeFiveHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeFiveHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeFiveHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeFiveHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeFiveHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeFiveHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeFiveHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeFiveHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeFiveHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeFiveHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeFiveHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeFiveHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeFiveRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeFiveRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeFiveRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    // previewBitmap receives this card's bitmap only if its load finishes after
                    // every other visible card's load.
                    themeFiveRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeFiveRequest.into(themeFiveHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Fifth". The dialog's Yes path never reads selectedTheme, so
                            // the chosen card reaches it only through the theme row written here.
                            ThemeAdapter2.selectedTheme = "Fifth";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 5:
                    // View type 5 pairs with layout raw_six; from this card on, the stored names
                    // switch from ordinals to forms such as "Six".
                    ThemeSixHolder themeSixHolder = (ThemeSixHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeSixHolder.dateText, this.currentDate), this.batteryLevel, "%", themeSixHolder.batteryText);
                    // A level of 1 shows the empty icon, exactly as 25 does.
                    if (batteryLevel <= 25) {
                        themeSixHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeSixHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeSixHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeSixHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeSixHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeSixHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeSixHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeSixHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeSixHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeSixHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeSixHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeSixHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeSixHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeSixHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeSixHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeSixHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeSixRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        // Every bind of a card while the source is Gallery or Camera loads the
                        // same croppedBitmap object, so all such previews show one image.
                        themeSixRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeSixRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeSixRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeSixRequest.into(themeSixHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Six" in theme row 1 before the dialog opens.
                            ThemeAdapter2.selectedTheme = "Six";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 6:
                    // View type 6 binds ThemeSevenHolder from raw_seven. As with all non-clock
                    // cards, rebinding sets the text and icons afresh and posts no runnable.
                    ThemeSevenHolder themeSevenHolder = (ThemeSevenHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeSevenHolder.dateText, this.currentDate), this.batteryLevel, "%", themeSevenHolder.batteryText);
                    // A level of 50 is not above 50, so it shows the medium icon, while 51 moves
                    // to the large one.
                    if (batteryLevel <= 25) {
                        themeSevenHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeSevenHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeSevenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeSevenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeSevenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeSevenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeSevenHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeSevenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeSevenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeSevenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeSevenHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeSevenHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeSevenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeSevenHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeSevenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeSevenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeSevenRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeSevenRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        // A stored "0" loads the first wallpaper path here as well, since every
                        // card reads the same key from the database.
                        themeSevenRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeSevenRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeSevenRequest.into(themeSevenHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Seven"; a second tap on any card before Yes simply replaces
                            // the name in row 1.
                            ThemeAdapter2.selectedTheme = "Seven";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 7:
                    // View type 7 uses raw_eight. Its holder's preview id ends in raw8, while the
                    // date, battery and icon ids are shared names used by every layout.
                    ThemeEightHolder themeEightHolder = (ThemeEightHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeEightHolder.dateText, this.currentDate), this.batteryLevel, "%", themeEightHolder.batteryText);
                    // A level of 26 is above 25 and not above 50, so it shows the medium icon.
                    if (batteryLevel <= 25) {
                        themeEightHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeEightHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeEightHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeEightHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeEightHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeEightHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeEightHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeEightHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeEightHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeEightHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeEightHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeEightHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeEightHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeEightHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeEightHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeEightHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeEightRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeEightRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeEightRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeEightRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeEightRequest.into(themeEightHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Eight" in theme row 1.
                            ThemeAdapter2.selectedTheme = "Eight";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 8:
                    // View type 8 is ThemeNineHolder inflated from raw_nine.
                    ThemeNineHolder themeNineHolder = (ThemeNineHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeNineHolder.dateText, this.currentDate), this.batteryLevel, "%", themeNineHolder.batteryText);
                    // A level of 99 is above 50 and below 100, so it shows the large icon; one
                    // point more moves to extra-large.
                    if (batteryLevel <= 25) {
                        themeNineHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeNineHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeNineHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeNineHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeNineHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeNineHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeNineHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeNineHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeNineHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeNineHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeNineHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeNineHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeNineHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeNineHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeNineHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeNineHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeNineRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeNineRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeNineRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    // Returning false from onResourceReady keeps Glide's own handling, so the
                    // image still lands in previewImage after the bitmap is recorded.
                    themeNineRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeNineRequest.into(themeNineHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Nine".
                            ThemeAdapter2.selectedTheme = "Nine";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 9:
                    // View type 9 is ThemeTenHolder from raw_ten, with a preview id ending in
                    // raw10.
                    ThemeTenHolder themeTenHolder = (ThemeTenHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeTenHolder.dateText, this.currentDate), this.batteryLevel, "%", themeTenHolder.batteryText);
                    // A negative level, if a broadcast ever carried one, would also be 25 or less
                    // and show the empty icon.
                    if (batteryLevel <= 25) {
                        themeTenHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeTenHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeTenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeTenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTenHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeTenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeTenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTenHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeTenHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeTenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeTenHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeTenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeTenRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeTenRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        // themeKey keeps the text form, for example "4", while only the parsed
                        // number is used to index wallpaperPaths.
                        themeTenRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeTenRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeTenRequest.into(themeTenHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Ten".
                            ThemeAdapter2.selectedTheme = "Ten";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 10:
                    // View type 10 is ThemeElevenHolder from raw_eleven.
                    ThemeElevenHolder themeElevenHolder = (ThemeElevenHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeElevenHolder.dateText, this.currentDate), this.batteryLevel, "%", themeElevenHolder.batteryText);
                    // A level of 51 is the lowest value that shows the large icon.
                    if (batteryLevel <= 25) {
                        themeElevenHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeElevenHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeElevenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeElevenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeElevenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeElevenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeElevenHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeElevenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeElevenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeElevenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeElevenHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeElevenHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeElevenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeElevenHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeElevenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeElevenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeElevenRequest;
                    // The check runs again on every bind, so a change to MainActivity.sourceName
                    // shows up the next time cards are rebound.
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeElevenRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeElevenRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeElevenRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeElevenRequest.into(themeElevenHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Eleven".
                            ThemeAdapter2.selectedTheme = "Eleven";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 11:
                    // View type 11 uses layout raw_tweleve and ThemeTwelveHolder; the layout name
                    // and the stored theme name are used exactly as written.
                    ThemeTwelveHolder themeTwelveHolder = (ThemeTwelveHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeTwelveHolder.dateText, this.currentDate), this.batteryLevel, "%", themeTwelveHolder.batteryText);
                    // A level of 30 is above 25 and not above 50, so it shows the medium icon.
                    if (batteryLevel <= 25) {
                        themeTwelveHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeTwelveHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeTwelveHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwelveHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeTwelveHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwelveHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwelveHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeTwelveHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeTwelveHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwelveHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwelveHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeTwelveHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeTwelveHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeTwelveHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeTwelveHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwelveHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeTwelveRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeTwelveRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeTwelveRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeTwelveRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeTwelveRequest.into(themeTwelveHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Tweleve" with this exact spelling in theme row 1.
                            ThemeAdapter2.selectedTheme = "Tweleve";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 12:
                    // View type 12 is ThemeThirteenHolder from raw_thirteen.
                    ThemeThirteenHolder themeThirteenHolder = (ThemeThirteenHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeThirteenHolder.dateText, this.currentDate), this.batteryLevel, "%", themeThirteenHolder.batteryText);
                    // A level of 10 shows the empty icon.
                    if (batteryLevel <= 25) {
                        themeThirteenHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeThirteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeThirteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeThirteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeThirteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeThirteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeThirteenHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeThirteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeThirteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeThirteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeThirteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeThirteenHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeThirteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeThirteenHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeThirteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeThirteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeThirteenRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeThirteenRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeThirteenRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeThirteenRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeThirteenRequest.into(themeThirteenHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Thirteen".
                            ThemeAdapter2.selectedTheme = "Thirteen";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 13:
                    // View type 13 is ThemeFourteenHolder from raw_fourteen.
                    ThemeFourteenHolder themeFourteenHolder = (ThemeFourteenHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeFourteenHolder.dateText, this.currentDate), this.batteryLevel, "%", themeFourteenHolder.batteryText);
                    // A level of 64 is above 50 and below 100, so it shows the large icon.
                    if (batteryLevel <= 25) {
                        themeFourteenHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeFourteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeFourteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeFourteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeFourteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeFourteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeFourteenHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeFourteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeFourteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeFourteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeFourteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeFourteenHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeFourteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeFourteenHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeFourteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeFourteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeFourteenRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeFourteenRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeFourteenRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeFourteenRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeFourteenRequest.into(themeFourteenHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Fourteen".
                            ThemeAdapter2.selectedTheme = "Fourteen";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 14:
                    // View type 14 is ThemeFifteenHolder from raw_fifteen.
                    ThemeFifteenHolder themeFifteenHolder = (ThemeFifteenHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeFifteenHolder.dateText, this.currentDate), this.batteryLevel, "%", themeFifteenHolder.batteryText);
                    // A level of 45 shows the medium icon.
                    if (batteryLevel <= 25) {
                        themeFifteenHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeFifteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeFifteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeFifteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeFifteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeFifteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeFifteenHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeFifteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeFifteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeFifteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeFifteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeFifteenHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeFifteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeFifteenHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeFifteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeFifteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeFifteenRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeFifteenRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeFifteenRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeFifteenRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeFifteenRequest.into(themeFifteenHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Fifteen".
                            ThemeAdapter2.selectedTheme = "Fifteen";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 15:
                    // View type 15 is ThemeSixteenHolder from raw_sixteen.
                    ThemeSixteenHolder themeSixteenHolder = (ThemeSixteenHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeSixteenHolder.dateText, this.currentDate), this.batteryLevel, "%", themeSixteenHolder.batteryText);
                    // A level of 88 shows the large icon.
                    if (batteryLevel <= 25) {
                        themeSixteenHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeSixteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeSixteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeSixteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeSixteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeSixteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeSixteenHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeSixteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeSixteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeSixteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeSixteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeSixteenHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeSixteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeSixteenHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeSixteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeSixteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeSixteenRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeSixteenRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeSixteenRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeSixteenRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeSixteenRequest.into(themeSixteenHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Sixteen".
                            ThemeAdapter2.selectedTheme = "Sixteen";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 16:
                    // View type 16 is ThemeSeventeenHolder from raw_seventeen.
                    ThemeSeventeenHolder themeSeventeenHolder = (ThemeSeventeenHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeSeventeenHolder.dateText, this.currentDate), this.batteryLevel, "%", themeSeventeenHolder.batteryText);
                    // A level of 20 shows the empty icon.
                    if (batteryLevel <= 25) {
                        themeSeventeenHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeSeventeenHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeSeventeenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeSeventeenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeSeventeenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeSeventeenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeSeventeenHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeSeventeenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeSeventeenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeSeventeenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeSeventeenHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeSeventeenHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeSeventeenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeSeventeenHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeSeventeenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeSeventeenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeSeventeenRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeSeventeenRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeSeventeenRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeSeventeenRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeSeventeenRequest.into(themeSeventeenHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Seventeen".
                            ThemeAdapter2.selectedTheme = "Seventeen";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 17:
                    // View type 17 is ThemeEighteenHolder from raw_eighteen.
                    ThemeEighteenHolder themeEighteenHolder = (ThemeEighteenHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeEighteenHolder.dateText, this.currentDate), this.batteryLevel, "%", themeEighteenHolder.batteryText);
                    // A level of 37 shows the medium icon.
                    if (batteryLevel <= 25) {
                        themeEighteenHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeEighteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeEighteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeEighteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeEighteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeEighteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeEighteenHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeEighteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeEighteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeEighteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeEighteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeEighteenHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeEighteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeEighteenHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeEighteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeEighteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeEighteenRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeEighteenRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeEighteenRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeEighteenRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeEighteenRequest.into(themeEighteenHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Eighteen".
                            ThemeAdapter2.selectedTheme = "Eighteen";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 18:
                    // View type 18 is ThemeNineteenHolder from raw_nineteen.
                    ThemeNineteenHolder themeNineteenHolder = (ThemeNineteenHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeNineteenHolder.dateText, this.currentDate), this.batteryLevel, "%", themeNineteenHolder.batteryText);
                    // A level of 100 shows only the extra-large icon.
                    if (batteryLevel <= 25) {
                        themeNineteenHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeNineteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeNineteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeNineteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeNineteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeNineteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeNineteenHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeNineteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeNineteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeNineteenHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeNineteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeNineteenHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeNineteenHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeNineteenHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeNineteenHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeNineteenHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeNineteenRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeNineteenRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeNineteenRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeNineteenRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeNineteenRequest.into(themeNineteenHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Nineteen".
                            ThemeAdapter2.selectedTheme = "Nineteen";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 19:
                    // View type 19 is ThemeTwentyHolder from raw_twenty.
                    ThemeTwentyHolder themeTwentyHolder = (ThemeTwentyHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeTwentyHolder.dateText, this.currentDate), this.batteryLevel, "%", themeTwentyHolder.batteryText);
                    // A level of 55 shows the large icon.
                    if (batteryLevel <= 25) {
                        themeTwentyHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeTwentyHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeTwentyHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwentyHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeTwentyHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwentyHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwentyHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeTwentyHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeTwentyHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwentyHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwentyHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeTwentyHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeTwentyHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeTwentyHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeTwentyHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwentyHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeTwentyRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeTwentyRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeTwentyRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeTwentyRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeTwentyRequest.into(themeTwentyHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "Twenty".
                            ThemeAdapter2.selectedTheme = "Twenty";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 20:
                    // View type 20 is ThemeTwentyOneHolder from raw_twentyone.
                    ThemeTwentyOneHolder themeTwentyOneHolder = (ThemeTwentyOneHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeTwentyOneHolder.dateText, this.currentDate), this.batteryLevel, "%", themeTwentyOneHolder.batteryText);
                    // A level of 5 shows the empty icon.
                    if (batteryLevel <= 25) {
                        themeTwentyOneHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeTwentyOneHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeTwentyOneHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwentyOneHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeTwentyOneHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwentyOneHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwentyOneHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeTwentyOneHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeTwentyOneHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwentyOneHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwentyOneHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeTwentyOneHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeTwentyOneHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeTwentyOneHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeTwentyOneHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwentyOneHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeTwentyOneRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeTwentyOneRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeTwentyOneRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeTwentyOneRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeTwentyOneRequest.into(themeTwentyOneHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "TwentyOne", written as one word without a space.
                            ThemeAdapter2.selectedTheme = "TwentyOne";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 21:
                    // View type 21 is ThemeTwentyTwoHolder from raw_twentytwo.
                    ThemeTwentyTwoHolder themeTwentyTwoHolder = (ThemeTwentyTwoHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeTwentyTwoHolder.dateText, this.currentDate), this.batteryLevel, "%", themeTwentyTwoHolder.batteryText);
                    // A level of 48 shows the medium icon.
                    if (batteryLevel <= 25) {
                        themeTwentyTwoHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeTwentyTwoHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeTwentyTwoHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwentyTwoHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeTwentyTwoHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwentyTwoHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwentyTwoHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeTwentyTwoHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeTwentyTwoHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwentyTwoHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwentyTwoHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeTwentyTwoHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeTwentyTwoHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeTwentyTwoHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeTwentyTwoHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwentyTwoHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeTwentyTwoRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeTwentyTwoRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeTwentyTwoRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeTwentyTwoRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeTwentyTwoRequest.into(themeTwentyTwoHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "TwentyTwo".
                            ThemeAdapter2.selectedTheme = "TwentyTwo";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 22:
                    // View type 22 is ThemeTwentyThreeHolder from raw_twentythree.
                    ThemeTwentyThreeHolder themeTwentyThreeHolder = (ThemeTwentyThreeHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeTwentyThreeHolder.dateText, this.currentDate), this.batteryLevel, "%", themeTwentyThreeHolder.batteryText);
                    // A level of 91 shows the large icon.
                    if (batteryLevel <= 25) {
                        themeTwentyThreeHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeTwentyThreeHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeTwentyThreeHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwentyThreeHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeTwentyThreeHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwentyThreeHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwentyThreeHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeTwentyThreeHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeTwentyThreeHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwentyThreeHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwentyThreeHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeTwentyThreeHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeTwentyThreeHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeTwentyThreeHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeTwentyThreeHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwentyThreeHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeTwentyThreeRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeTwentyThreeRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeTwentyThreeRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeTwentyThreeRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeTwentyThreeRequest.into(themeTwentyThreeHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "TwentyThree".
                            ThemeAdapter2.selectedTheme = "TwentyThree";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 23:
                    // View type 23 is ThemeTwentyFourHolder from raw_twentyfour.
                    ThemeTwentyFourHolder themeTwentyFourHolder = (ThemeTwentyFourHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeTwentyFourHolder.dateText, this.currentDate), this.batteryLevel, "%", themeTwentyFourHolder.batteryText);
                    // A level of 12 shows the empty icon.
                    if (batteryLevel <= 25) {
                        themeTwentyFourHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeTwentyFourHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeTwentyFourHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwentyFourHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeTwentyFourHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwentyFourHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwentyFourHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeTwentyFourHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeTwentyFourHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwentyFourHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwentyFourHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeTwentyFourHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeTwentyFourHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeTwentyFourHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeTwentyFourHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwentyFourHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeTwentyFourRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeTwentyFourRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeTwentyFourRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeTwentyFourRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeTwentyFourRequest.into(themeTwentyFourHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "TwentyFour".
                            ThemeAdapter2.selectedTheme = "TwentyFour";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    return;
                case 24:
                    // View type 24, the highest handled, is ThemeTwentyFiveHolder from
                    // raw_twentyfive.
                    ThemeTwentyFiveHolder themeTwentyFiveHolder = (ThemeTwentyFiveHolder) viewHolder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeTwentyFiveHolder.dateText, this.currentDate), this.batteryLevel, "%", themeTwentyFiveHolder.batteryText);
                    // A level of 33 shows the medium icon.
                    if (batteryLevel <= 25) {
                        themeTwentyFiveHolder.batteryEmptyIcon.setVisibility(View.VISIBLE);
                        themeTwentyFiveHolder.batteryMediumIcon.setVisibility(View.GONE);
                        themeTwentyFiveHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwentyFiveHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            themeTwentyFiveHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwentyFiveHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwentyFiveHolder.batteryLargeIcon.setVisibility(View.VISIBLE);
                            themeTwentyFiveHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeTwentyFiveHolder.batteryEmptyIcon.setVisibility(View.GONE);
                            themeTwentyFiveHolder.batteryMediumIcon.setVisibility(View.GONE);
                            themeTwentyFiveHolder.batteryLargeIcon.setVisibility(View.GONE);
                            themeTwentyFiveHolder.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        themeTwentyFiveHolder.batteryEmptyIcon.setVisibility(View.GONE);
                        themeTwentyFiveHolder.batteryMediumIcon.setVisibility(View.VISIBLE);
                        themeTwentyFiveHolder.batteryLargeIcon.setVisibility(View.GONE);
                        themeTwentyFiveHolder.batteryExtraLargeIcon.setVisibility(View.GONE);
                    }
                    RequestBuilder<Drawable> themeTwentyFiveRequest;
                    if (MainActivity.sourceName.equalsIgnoreCase("Gallery") || MainActivity.sourceName.equalsIgnoreCase("Camera")) {
                        Bitmap bitmap = CropResultHolder.croppedBitmap;
                        themeKey = "CMRGLR";
                        themeTwentyFiveRequest = Glide.with(this.activity).load(bitmap);
                    } else {
                        themeKey = dbHelper.getWallpaper();
                        AppUtils.logError("", themeKey, "---ThemeDataWall");
                        themeTwentyFiveRequest = Glide.with(activity).load(wallpaperPaths.get(Integer.parseInt(themeKey)));
                    }
                    themeTwentyFiveRequest.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            ThemeAdapter2.this.previewBitmap = ((BitmapDrawable) resource).getBitmap();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    themeTwentyFiveRequest.into(themeTwentyFiveHolder.previewImage);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Stores "TwentyFive", the last of the 25 names.
                            ThemeAdapter2.selectedTheme = "TwentyFive";
                            if (ThemeAdapter2.this.dbHelper.hasTheme(String.valueOf(1))) {
                                ThemeAdapter2.this.dbHelper.updateTheme(String.valueOf(1), ThemeAdapter2.selectedTheme);
                            } else {
                                ThemeAdapter2.this.dbHelper.insertTheme(ThemeAdapter2.selectedTheme);
                            }
                            ThemeAdapter2.this.showApplyDialog();

                        }
                    });
                    // The last case breaks instead of returning; either way the method ends here.
                    break;
            }
        }
    }

    /**
     * Builds a new formatter on each call, which means once per second per clock card. HH gives
     * 24-hour time in the default locale, so five seconds past 9:07 in the evening reads
     * "21:07:05".
     */
    public String getCurrentTime() {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return timeFormat.format(new Date());
    }

    /**
     * Maps each view type to its layout and holder. Type n here must build the holder class that
     * onBindViewHolder casts for type n. The value -1, and any other number outside 0 to 24,
     * returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Type 0 uses raw_one, whose preview id has no number suffix, unlike the other
                // layouts.
                return new ThemeOneHolder(AppUtils.inflateLayout(parent, R.layout.raw_one, parent, false));
            case 1:
                return new ThemeTwoHolder(AppUtils.inflateLayout(parent, R.layout.raw_two, parent, false));
            case 2:
                return new ThemeThreeHolder(AppUtils.inflateLayout(parent, R.layout.raw_third, parent, false));
            case 3:
                return new ThemeFourHolder(AppUtils.inflateLayout(parent, R.layout.raw_four, parent, false));
            case 4:
                return new ThemeFiveHolder(AppUtils.inflateLayout(parent, R.layout.raw_five, parent, false));
            case 5:
                return new ThemeSixHolder(AppUtils.inflateLayout(parent, R.layout.raw_six, parent, false));
            case 6:
                return new ThemeSevenHolder(AppUtils.inflateLayout(parent, R.layout.raw_seven, parent, false));
            case 7:
                return new ThemeEightHolder(AppUtils.inflateLayout(parent, R.layout.raw_eight, parent, false));
            case 8:
                return new ThemeNineHolder(AppUtils.inflateLayout(parent, R.layout.raw_nine, parent, false));
            case 9:
                return new ThemeTenHolder(AppUtils.inflateLayout(parent, R.layout.raw_ten, parent, false));
            case 10:
                return new ThemeElevenHolder(AppUtils.inflateLayout(parent, R.layout.raw_eleven, parent, false));
            case 11:
                // raw_tweleve is the resource name as declared, and is used here unchanged.
                return new ThemeTwelveHolder(AppUtils.inflateLayout(parent, R.layout.raw_tweleve, parent, false));
            case 12:
                return new ThemeThirteenHolder(AppUtils.inflateLayout(parent, R.layout.raw_thirteen, parent, false));
            case 13:
                return new ThemeFourteenHolder(AppUtils.inflateLayout(parent, R.layout.raw_fourteen, parent, false));
            case 14:
                return new ThemeFifteenHolder(AppUtils.inflateLayout(parent, R.layout.raw_fifteen, parent, false));
            case 15:
                return new ThemeSixteenHolder(AppUtils.inflateLayout(parent, R.layout.raw_sixteen, parent, false));
            case 16:
                return new ThemeSeventeenHolder(AppUtils.inflateLayout(parent, R.layout.raw_seventeen, parent, false));
            case 17:
                return new ThemeEighteenHolder(AppUtils.inflateLayout(parent, R.layout.raw_eighteen, parent, false));
            case 18:
                return new ThemeNineteenHolder(AppUtils.inflateLayout(parent, R.layout.raw_nineteen, parent, false));
            case 19:
                return new ThemeTwentyHolder(AppUtils.inflateLayout(parent, R.layout.raw_twenty, parent, false));
            case 20:
                return new ThemeTwentyOneHolder(AppUtils.inflateLayout(parent, R.layout.raw_twentyone, parent, false));
            case 21:
                return new ThemeTwentyTwoHolder(AppUtils.inflateLayout(parent, R.layout.raw_twentytwo, parent, false));
            case 22:
                return new ThemeTwentyThreeHolder(AppUtils.inflateLayout(parent, R.layout.raw_twentythree, parent, false));
            case 23:
                return new ThemeTwentyFourHolder(AppUtils.inflateLayout(parent, R.layout.raw_twentyfour, parent, false));
            case 24:
                return new ThemeTwentyFiveHolder(AppUtils.inflateLayout(parent, R.layout.raw_twentyfive, parent, false));
            default:
                return null;
        }
    }

    /**
     * Builds and shows a modal confirm dialog. The dialog itself stores nothing unless Yes is
     * tapped; the Yes handler then performs all of its database and preference writes on the main
     * thread before starting the next screen.
     */
    public void showApplyDialog() {
        final Dialog dialog = new Dialog(activity, R.style.MyDialog);
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside touches leave it open; only the two buttons
        // close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_themes_apply);
        // findViewById returns null if dialog_themes_apply lacks these ids, and the
        // setOnClickListener calls below would then throw.
        Button yesBtn = dialog.findViewById(R.id.btnYes);
        Button noBtn = dialog.findViewById(R.id.btnNo);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String encodedImage;
                // Cancelling first removes the dialog before the database and image work below
                // runs.
                dialog.cancel();
                // Columns 1 to 6 are read by position, with column 0 skipped. The table's column
                // order must therefore match x, left, right, y, top, bottom.
                Cursor cursor = dbHelper.getWritableDatabase().rawQuery("SELECT * FROM FinalTouch", null);
                // savedRows is cleared first, so a second "yes" tap in the same adapter copies the
                // rows again instead of growing the list past 2 or 4.
                savedRows.clear();
                // With zero rows the list stays empty, and neither the 4-row nor the 2-row branch
                // below writes any custom screen rows.
                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        HomeItem savedRow = new HomeItem();
                        savedRow.x = cursor.getString(1);
                        savedRow.left = cursor.getString(2);
                        savedRow.right = cursor.getString(3);
                        savedRow.y = cursor.getString(4);
                        savedRow.top = cursor.getString(5);
                        savedRow.bottom = cursor.getString(6);
                        savedRows.add(savedRow);
                    }
                }
                cursor.close();
                // Only the last row's second column survives the loop; with rows A, B and C, the
                // value from C is kept.
                Cursor recoveryCursor = dbHelper.getWritableDatabase().rawQuery("SELECT * FROM FINALRECOVERYPASS", null);
                // Stays null when the table has no rows, and that null is then passed unchanged to
                // the update or insert below.
                String recoveryPass = null;
                if (recoveryCursor.moveToNext()) {
                    do {
                        recoveryPass = recoveryCursor.getString(1);
                    } while (recoveryCursor.moveToNext());
                }
                recoveryCursor.close();
                // The recovery value is copied into recovery row 1 on every Yes tap, before any
                // custom screen or image step.
                if (dbHelper.hasRecoveryPass(String.valueOf(1))) {
                    dbHelper.updateRecoveryPass(String.valueOf(1), recoveryPass);
                } else {
                    dbHelper.insertRecoveryPass(recoveryPass);
                }
                // Exactly four rows are copied by position to custom screen rows 1 to 4:
                // savedRows.get(0) becomes row "1" and savedRows.get(3) becomes row "4". Each row
                // is updated when it exists and inserted otherwise.
                if (savedRows.size() == 4) {
                    int i = 0;
                    while (i < savedRows.size()) {
                        int rowId = i + 1;
                        if (dbHelper.hasCustomScreenData(String.valueOf(rowId))) {
                            dbHelper.updateCustomScreenData(String.valueOf(rowId), String.valueOf(savedRows.get(i).x), String.valueOf(savedRows.get(i).left), String.valueOf(savedRows.get(i).right), String.valueOf(savedRows.get(i).y), String.valueOf(savedRows.get(i).top), String.valueOf(savedRows.get(i).bottom));
                        } else {
                            dbHelper.insertCustomScreenData(String.valueOf(rowId), String.valueOf(savedRows.get(i).x), String.valueOf(savedRows.get(i).left), String.valueOf(savedRows.get(i).right), String.valueOf(savedRows.get(i).y), String.valueOf(savedRows.get(i).top), String.valueOf(savedRows.get(i).bottom));
                        }
                        // rowId is i + 1, so this advances i by one per row.
                        i = rowId;
                    }
                }
                // Exactly two rows become custom screen rows 1 and 2. Rows 3 and 4 are deleted
                // first only when both exist, so a lone row 3 or row 4 is left in place. Counts of
                // 1, 3 or more than 4 match neither branch and write no custom screen rows.
                if (savedRows.size() == 2) {
                    if (dbHelper.hasCustomScreenData(String.valueOf(3)) && dbHelper.hasCustomScreenData(String.valueOf(4))) {
                        dbHelper.deleteCustomScreenData(String.valueOf(3));
                        dbHelper.deleteCustomScreenData(String.valueOf(4));
                    }
                    int i = 0;
                    while (i < savedRows.size()) {
                        int rowId = i + 1;
                        if (dbHelper.hasCustomScreenData(String.valueOf(rowId))) {
                            dbHelper.updateCustomScreenData(String.valueOf(rowId), String.valueOf(savedRows.get(i).x), String.valueOf(savedRows.get(i).left), String.valueOf(savedRows.get(i).right), String.valueOf(savedRows.get(i).y), String.valueOf(savedRows.get(i).top), String.valueOf(savedRows.get(i).bottom));
                        } else {
                            dbHelper.insertCustomScreenData(String.valueOf(rowId), String.valueOf(savedRows.get(i).x), String.valueOf(savedRows.get(i).left), String.valueOf(savedRows.get(i).right), String.valueOf(savedRows.get(i).y), String.valueOf(savedRows.get(i).top), String.valueOf(savedRows.get(i).bottom));
                        }
                        i = rowId;
                    }
                }
                // Read once; every branch below uses this value. The handler sets the same flag to
                // true at its end, so the next Yes tap takes the else branch.
                boolean activityStarted = CropResultHolder.getBoolean(activity, "activitystart");
                Log.e("---ThemeDialogStart", activityStarted + "");
                // Every branch below writes themeKey as KNOWIMAGEFORCUSTOM row 1 and then stores a Base64
                // image under "image_data"; they differ only in the image source and in JPEG or
                // PNG output.
                if (!activityStarted) {
                    // With the flag unset, getMainScreenActivity decides first, and getActivity is
                    // consulted only when this value is null.
                    String secondaryValue = dbHelper.getMainScreenActivity();
                    if (secondaryValue != null) {
                        Log.e("---ThemeDialog1", "false");
                        // Across all four branch groups the mode names map the same way. Default
                        // stores the file at "imagelocation" as JPEG, Wallpaper stores that same
                        // file as PNG, and Selection or Second store the cropped bitmap as JPEG. A
                        // name matching none of these stores neither themeKey nor an image.
                        if (secondaryValue.equals("Default")) {
                            // Same row-1 update-or-insert pattern as the theme row, storing
                            // whatever themeKey the last bind set.
                            if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                            } else {
                                dbHelper.insertKnowImage(themeKey);
                            }
                            // The preference default "activitystart" is used as a path when
                            // "imagelocation" was never stored; decodeFile returns null for a file
                            // it cannot read, and then an empty image is stored.
                            String imagePath = PreferenceManager.getDefaultSharedPreferences(activity).getString("imagelocation", "activitystart");
                            ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                            Bitmap image = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());
                            // Quality 100 uses the highest JPEG setting. When decoding failed,
                            // nothing is written to the stream.
                            if (image != null) image.compress(Bitmap.CompressFormat.JPEG, 100, imageBytes);
                            // Base64.DEFAULT inserts line breaks in the output.
                            encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("image_data", encodedImage);
                            // commit writes synchronously, so the stored image is already in
                            // preferences when the next screen is started below.
                            editor.commit();
                        } else {
                            // Selection and Second both read CropResultHolder.croppedBitmap, the
                            // same object that previews show for Gallery and Camera sources.
                            if (secondaryValue.equals("Selection")) {
                                if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                    dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                                } else {
                                    dbHelper.insertKnowImage(themeKey);
                                }
                                // CropResultHolder.croppedBitmap is read directly; with no
                                // cropped image an empty image is stored.
                                Bitmap bitmap = CropResultHolder.croppedBitmap;
                                ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                                if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageBytes);
                                encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                                editor.putString("image_data", encodedImage);
                                editor.commit();
                            } else if (secondaryValue.equals("Wallpaper")) {
                                if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                    dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                                } else {
                                    dbHelper.insertKnowImage(themeKey);
                                }
                                String imagePath = PreferenceManager.getDefaultSharedPreferences(activity).getString("imagelocation", "activitystart");
                                ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                                Bitmap image = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());
                                if (image != null) image.compress(Bitmap.CompressFormat.PNG, 100, imageBytes);
                                encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                                editor.putString("image_data", encodedImage);
                                editor.commit();
                            } else if (secondaryValue.equals("Second")) {
                                if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                    dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                                } else {
                                    dbHelper.insertKnowImage(themeKey);
                                }
                                Bitmap bitmap = CropResultHolder.croppedBitmap;
                                ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                                if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageBytes);
                                encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                                editor.putString("image_data", encodedImage);
                                editor.commit();
                            }
                        }
                    } else {
                        // String.valueOf turns a null result from getActivity into the text "null"
                        // instead of throwing on equals.
                        String primaryValue = String.valueOf(dbHelper.getActivity());
                        Log.e("---ThemeDialog1", "true");
                        Log.e("---z1", primaryValue + "::" + secondaryValue);
                        // Reached only when the secondary mode is null; a null primary mode reads
                        // as "null", matches no branch and stores no image.
                        if (primaryValue.equals("Wallpaper")) {
                            if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                            } else {
                                dbHelper.insertKnowImage(themeKey);
                            }
                            String imagePath = PreferenceManager.getDefaultSharedPreferences(activity).getString("imagelocation", "activitystart");
                            ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                            Bitmap image = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());
                            if (image != null) image.compress(Bitmap.CompressFormat.PNG, 100, imageBytes);
                            encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("image_data", encodedImage);
                            editor.commit();
                        } else if (primaryValue.equals("Second")) {
                            if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                            } else {
                                dbHelper.insertKnowImage(themeKey);
                            }
                            Bitmap bitmap = CropResultHolder.croppedBitmap;
                            ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                            if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageBytes);
                            encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("image_data", encodedImage);
                            editor.commit();
                        } else if (primaryValue.equals("Default")) {
                            if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                            } else {
                                dbHelper.insertKnowImage(themeKey);
                            }
                            String imagePath = PreferenceManager.getDefaultSharedPreferences(activity).getString("imagelocation", "activitystart");
                            ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                            Bitmap image = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());
                            if (image != null) image.compress(Bitmap.CompressFormat.JPEG, 100, imageBytes);
                            encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("image_data", encodedImage);
                            editor.commit();
                        } else if (primaryValue.equals("Selection")) {
                            if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                            } else {
                                dbHelper.insertKnowImage(themeKey);
                            }
                            Bitmap bitmap = CropResultHolder.croppedBitmap;
                            ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                            if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageBytes);
                            encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("image_data", encodedImage);
                            editor.commit();
                        }
                    }
                } else {
                    // With the flag set, getActivity decides first. getMainScreenActivity is read
                    // anyway and passed through String.valueOf, so a null value becomes the text
                    // "null".
                    String primaryValue = dbHelper.getActivity();
                    String secondaryValue = String.valueOf(dbHelper.getMainScreenActivity());
                    Log.e("---z2", primaryValue + "::" + secondaryValue);
                    // Reached with "activitystart" set; when the primary mode is null the
                    // secondary mode decides, and a null one matches no branch.
                    if (primaryValue == null) {
                        Log.e("---ThemeDialog2", "true");
                        // Example: a null primary value with secondary "Wallpaper" stores the
                        // image file as PNG.
                        if (secondaryValue.equals("Wallpaper")) {
                            if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                            } else {
                                dbHelper.insertKnowImage(themeKey);
                            }
                            String imagePath = PreferenceManager.getDefaultSharedPreferences(activity).getString("imagelocation", "activitystart");
                            ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                            Bitmap image = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());
                            if (image != null) image.compress(Bitmap.CompressFormat.PNG, 100, imageBytes);
                            encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("image_data", encodedImage);
                            editor.commit();
                        } else if (secondaryValue.equals("Second")) {
                            if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                            } else {
                                dbHelper.insertKnowImage(themeKey);
                            }
                            Bitmap bitmap = CropResultHolder.croppedBitmap;
                            ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                            if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageBytes);
                            encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("image_data", encodedImage);
                            editor.commit();
                        } else if (secondaryValue.equals("Default")) {
                            if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                            } else {
                                dbHelper.insertKnowImage(themeKey);
                            }
                            String imagePath = PreferenceManager.getDefaultSharedPreferences(activity).getString("imagelocation", "activitystart");
                            ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                            Bitmap image = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());
                            if (image != null) image.compress(Bitmap.CompressFormat.JPEG, 100, imageBytes);
                            encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("image_data", encodedImage);
                            editor.commit();
                        } else if (secondaryValue.equals("Selection")) {
                            if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                            } else {
                                dbHelper.insertKnowImage(themeKey);
                            }
                            Bitmap bitmap = CropResultHolder.croppedBitmap;
                            ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                            if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageBytes);
                            encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("image_data", encodedImage);
                            editor.commit();
                        }
                    } else {
                        Log.e("---ThemeDialog2", "false");
                        // A non-null primary value that matches none of the four names stores no
                        // image, even if the secondary value would have matched one.
                        if (primaryValue.equals("Default")) {
                            if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                            } else {
                                dbHelper.insertKnowImage(themeKey);
                            }
                            String imagePath = PreferenceManager.getDefaultSharedPreferences(activity).getString("imagelocation", "activitystart");
                            ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                            Bitmap image = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());
                            if (image != null) image.compress(Bitmap.CompressFormat.JPEG, 100, imageBytes);
                            encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("image_data", encodedImage);
                            editor.commit();
                        } else if (primaryValue.equals("Selection")) {
                            if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                            } else {
                                dbHelper.insertKnowImage(themeKey);
                            }
                            Bitmap bitmap = CropResultHolder.croppedBitmap;
                            ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                            if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageBytes);
                            encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("image_data", encodedImage);
                            editor.commit();
                        } else if (primaryValue.equals("Wallpaper")) {
                            if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                            } else {
                                dbHelper.insertKnowImage(themeKey);
                            }
                            String imagePath = PreferenceManager.getDefaultSharedPreferences(activity).getString("imagelocation", "activitystart");
                            ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                            Bitmap image = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());
                            if (image != null) image.compress(Bitmap.CompressFormat.PNG, 100, imageBytes);
                            encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("image_data", encodedImage);
                            editor.commit();
                        } else if (primaryValue.equals("Second")) {
                            if (dbHelper.hasKnowImage(String.valueOf(1))) {
                                dbHelper.updateKnowImage(String.valueOf(1), themeKey);
                            } else {
                                dbHelper.insertKnowImage(themeKey);
                            }
                            Bitmap bitmap = CropResultHolder.croppedBitmap;
                            ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
                            if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageBytes);
                            encodedImage = Base64.encodeToString(imageBytes.toByteArray(), Base64.DEFAULT);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                            editor.putString("image_data", encodedImage);
                            editor.commit();
                        }
                    }
                }
                // These four flags are set to true whichever branch ran and whether or not an
                // image was stored. "activitystart" among them changes which mode is checked first
                // on the next apply.
                CropResultHolder.putBoolean(activity, CropResultHolder.prefKey, true);
                CropResultHolder.putBoolean(activity, "setlock", true);
                CropResultHolder.putBoolean(activity, "service", true);
                CropResultHolder.putBoolean(activity, "activitystart", true);
                // AppState.mode picks the next screen: 1 opens MainActivity and 2 opens
                // OptionSelectedMainActivity.
                int startMode = AppState.mode;
                if (startMode == 1) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                } else if (startMode == 2) {
                    activity.startActivity(new Intent(activity, OptionSelectedMainActivity.class));
                } else {
                    // Any other mode returns here after all writes are done, with no toast, and
                    // the theme screen stays open.
                    return;
                }
                Toast.makeText(activity, "Touch Screen Lock Setting Successfully", Toast.LENGTH_SHORT).show();
                // Finishing after starting the next activity removes the theme screen from the
                // back stack.
                activity.finish();
            }
        });
        // No only closes the dialog; the theme name written by the card tap before the dialog
        // opened stays in row 1.
        noBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Tap handler for type 0. It performs the same steps the other cards inline: store "First" in
     * theme row 1, then open the apply dialog.
     */
    public void applyFirstTheme() {
        selectedTheme = "First";
        if (this.dbHelper.hasTheme(String.valueOf(1))) {
            this.dbHelper.updateTheme(String.valueOf(1), selectedTheme);
        } else {
            this.dbHelper.insertTheme(selectedTheme);
        }
        showApplyDialog();
    }

    /**
     * Built for view type 24 from raw_twentyfive. The preview id ends in raw25, and the other six
     * ids are the shared names every layout uses, each looked up inside this card's own view.
     */
    public static class ThemeTwentyFiveHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeTwentyFiveHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw25);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 23 from raw_twentyfour, with a preview id ending in raw24. If the layout
     * lacks an id, findViewById returns null and the type-23 bind throws on setText or
     * setVisibility.
     */
    public static class ThemeTwentyFourHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeTwentyFourHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw24);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 22 from raw_twentythree. The fields are assigned once in the constructor
     * and read on every rebind of this card.
     */
    public static class ThemeTwentyThreeHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeTwentyThreeHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw23);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 21 from raw_twentytwo, with a preview id ending in raw22. No clock view
     * is looked up, so nothing is ever posted under this holder as token.
     */
    public static class ThemeTwentyTwoHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeTwentyTwoHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw22);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 20 from raw_twentyone. Only views are held; battery level, date and key
     * all live in the adapter.
     */
    public static class ThemeTwentyOneHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeTwentyOneHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw21);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 19 from raw_twenty. Its previewImage is the Glide target, so a later
     * bind cancels any load still pending on it.
     */
    public static class ThemeTwentyHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeTwentyHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw20);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 11 from raw_tweleve, with a preview id ending in raw12.
     */
    public static class ThemeTwelveHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeTwelveHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw12);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 12 from raw_thirteen. The four battery icons are looked up so that the
     * bind can set each one's visibility on every pass.
     */
    public static class ThemeThirteenHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeThirteenHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw13);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 9 from raw_ten, with a preview id ending in raw10.
     */
    public static class ThemeTenHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeTenHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw10);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 15 from raw_sixteen, with a preview id ending in raw16.
     */
    public static class ThemeSixteenHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeSixteenHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw16);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 5 from raw_six, with a preview id ending in raw6.
     */
    public static class ThemeSixHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeSixHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw6);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 16 from raw_seventeen, with a preview id ending in raw17.
     */
    public static class ThemeSeventeenHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeSeventeenHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw17);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 6 from raw_seven, with a preview id ending in raw7.
     */
    public static class ThemeSevenHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeSevenHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw7);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 18 from raw_nineteen, with a preview id ending in raw19.
     */
    public static class ThemeNineteenHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeNineteenHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw19);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 8 from raw_nine, with a preview id ending in raw9.
     */
    public static class ThemeNineHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeNineHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw9);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 13 from raw_fourteen, with a preview id ending in raw14.
     */
    public static class ThemeFourteenHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeFourteenHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw14);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 3 from raw_four, the first card without a clock; its preview id ends in
     * raw4.
     */
    public static class ThemeFourHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeFourHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw4);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 4 from raw_five, with a preview id ending in raw5.
     */
    public static class ThemeFiveHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon, batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeFiveHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw5);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 14 from raw_fifteen, with a preview id ending in raw15.
     */
    public static class ThemeFifteenHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeFifteenHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw15);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 10 from raw_eleven, with a preview id ending in raw11.
     */
    public static class ThemeElevenHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeElevenHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw11);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 17 from raw_eighteen, with a preview id ending in raw18.
     */
    public static class ThemeEighteenHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeEighteenHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw18);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 7 from raw_eight, with a preview id ending in raw8.
     */
    public static class ThemeEightHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon,batteryExtraLargeIcon;
        public ImageView previewImage;

        public ThemeEightHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw8);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.batteryText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Built for view type 0 from raw_one, whose preview id has no suffix. The holder itself serves
     * as the Handler token for its clock, so removing callbacks by this object stops only this
     * card's ticks.
     */
    public static class ThemeOneHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;

        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon, batteryExtraLargeIcon;
        /**
         * Written once a second by the runnable posted under this holder; it is blank or stale for
         * the first second after each bind.
         */
        public TextView clockText;
        public ImageView previewImage;

        public ThemeOneHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw);
            dateText = view.findViewById(R.id.samplecurrentDate);
            batteryText = view.findViewById(R.id.sampleremainingPower);
            batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
            clockText = view.findViewById(R.id.textClock1);
        }
    }

    /**
     * Built for view type 1 from raw_two. Like type 0 it has clockText, and it is used as its own
     * clock's Handler token.
     */
    public static class ThemeTwoHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon, batteryExtraLargeIcon;
        public TextView clockText;
        public ImageView previewImage;

        public ThemeTwoHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw2);
            dateText = view.findViewById(R.id.samplecurrentDate);
            batteryText = view.findViewById(R.id.sampleremainingPower);
            batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
            clockText = view.findViewById(R.id.textClock1);
        }
    }

    /**
     * Built for view type 2 from raw_third, the last holder with clockText; it is the token for
     * that card's one-second clock.
     */
    public static class ThemeThreeHolder extends RecyclerView.ViewHolder {
        public TextView batteryText;
        public TextView dateText;
        public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon, batteryExtraLargeIcon;
        public TextView clockText;
        public ImageView previewImage;

        public ThemeThreeHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw3);
            dateText = view.findViewById(R.id.samplecurrentDate);
            batteryText = view.findViewById(R.id.sampleremainingPower);
            batteryEmptyIcon = view.findViewById(R.id.iv_beatteryempty);
            batteryMediumIcon = view.findViewById(R.id.iv_beatterymedium);
            batteryLargeIcon = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLargeIcon = view.findViewById(R.id.iv_beatteryextralarge);
            clockText = view.findViewById(R.id.textClock1);
        }
    }
}
