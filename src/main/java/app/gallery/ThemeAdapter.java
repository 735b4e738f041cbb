/*
 * Shows one preview row per ThemeItem, and each item's type field (0 to 24) picks the row layout,
 * the holder class and the bind branch. The constructor reads the stored wallpaper id from
 * DatabaseHelper, registers a battery receiver and formats today's date once. onBindViewHolder
 * then fills each row with that date, the battery level, a battery icon chosen by level band, and
 * a preview of the same wallpaper. Tapping a row stores its label in selectedTheme and opens a
 * confirmation dialog. Its Yes button writes the label to the database and finishes the activity.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the type numbers, because
 * binding casts the holder to the class created for that number.
 */
package app.gallery;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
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
import syvovik.DatabaseHelper;
import com.bumptech.glide.Glide;
import model.ThemeItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.ChangeThemeActivity;

public class ThemeAdapter extends RecyclerView.Adapter {
    /**
     * Created in the constructor from the activity. It is used once there to read the wallpaper
     * id, and again by the dialog's Yes button to store or replace the chosen label.
     */
    public DatabaseHelper dbHelper;
    /**
     * Label of the row tapped last, shared by all rows because one dialog serves them all. Each
     * click listener writes it just before calling showThemeDialog, the Yes button stores it and
     * the No button resets it to the empty string. Outside an open dialog its value carries no
     * meaning.
     */
    public String selectedTheme = "";
    /**
     * Backing list for the adapter. Its size is the row count, and each entry's type field chooses
     * the layout, the holder class and the bind branch. The field holds the caller's list object,
     * so a change to that list shows only after a notify call.
     */
    public ArrayList<ThemeItem> themes;
    /**
     * Filled by batteryReceiver. It stays 0 until the first battery broadcast arrives; each
     * broadcast rebinds the rows so they show the new level.
     */
    public int batteryLevel;

    /**
     * Formatted once in the constructor and reused by every bind. The rows keep showing the day on
     * which the adapter was built, even if the screen stays open into the next day.
     */
    public String currentDate;
    /**
     * Used as the context for the battery receiver, Glide, preferences, toasts and the dialog. The
     * Yes button finishes it once a theme has been applied.
     */
    public ChangeThemeActivity activity;
    /**
     * Handed to Glide as the load model for the current wallpaper id. The bind code reads at most
     * index 20, because only the ids "0" to "20" reach the lookup. Any entries beyond index 20 are
     * never requested here.
     */
    public ArrayList<String> wallpaperPaths;
    /**
     * Wallpaper id read from the database once, in the constructor. Every row previews this same
     * wallpaper, so the rows differ only in the layout drawn over it. If the stored id changes
     * while the adapter is alive, the change does not show up, because the field is not read
     * again.
     */
    public String currentTheme;
    /**
     * Anonymous receiver tied to this adapter instance. The constructor registers it on the
     * activity for ACTION_BATTERY_CHANGED, and each delivery updates batteryLevel and rebinds the
     * list.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Takes the "level" extra as is and uses it as a percentage in the icon bands of
            // onBindViewHolder. A missing extra yields 0, which falls into the empty band. The
            // "scale" extra is not read, so the bands work on the raw level against the fixed
            // limits 25, 50 and 100.
            batteryLevel = intent.getIntExtra("level", 0);
            // Rebinds every row, not just the battery text. Each battery broadcast therefore
            // repeats, for every visible row, the preference read, the optional bitmap decode and
            // the Glide request in onBindViewHolder.
            notifyDataSetChanged();
        }
    };

    /**
     * The list in wallpaperPaths is indexed by the numeric theme id stored in the database ("0" to
     * "20"). It must hold at least currentTheme + 1 entries or binding throws.
     */
    public ThemeAdapter(ChangeThemeActivity activity, ArrayList<ThemeItem> themeItems, ArrayList<String> wallpaperPaths) {
        this.activity = activity;
        this.wallpaperPaths = wallpaperPaths;
        // The adapter keeps the passed list object as its data; nothing is copied.
        this.themes = themeItems;
        // The same helper instance later answers the dialog's hasTheme, updateTheme and
        // insertTheme calls. The database is therefore reached through one object for the
        // adapter's whole life.
        dbHelper = new DatabaseHelper(activity);
        // Reads the stored wallpaper id once. Its exact string later decides whether a preview
        // comes from wallpaperPaths, from the saved image bytes, or not at all. The bind code
        // calls equals on it before any other test, so the stored id must be non-null for binding
        // to get past that test.
        currentTheme = dbHelper.getKnowImage();
        // Logs the id at error level under a fixed tag. This shows which preview branch binding
        // will take.
        Log.e("LoGForDeatails", "ChangeAdapter: " + currentTheme);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering can deliver the last known
        // battery state at once rather than after the next change. Any exception from registration
        // is swallowed. batteryLevel then stays 0, and every row shows the empty icon and a level
        // of 0.
        try {
            activity.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception ex) {
        }
        // The pattern gives a short month name, two spaces, a two-digit day, a comma and a
        // four-digit year. SimpleDateFormat built this way uses the default locale and time zone,
        // so the month name follows the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM  dd, yyyy");
        // System.currentTimeMillis() is boxed to a Long, which DateFormat.format accepts as a
        // number of milliseconds since the epoch.
        currentDate = sdf.format(System.currentTimeMillis());
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the list must not be null when the RecyclerView asks
        // for it.
        return themes.size();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns the item's type unchanged for 0 to
        // 24. Each case inflates its own layout through AppUtils.inflateLayout and wraps it in the
        // holder class that onBindViewHolder casts to for the same number. For example, type 9
        // builds a ThemeTenViewHolder over raw_ten.
        switch (viewType) {
            case 0: {

                // Type 0 uses raw_one. Its preview ImageView id is IV_SampleHomeScreenImageraw
                // without a number, and the later layouts add 2 to 25.
                return new ThemeOneViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_one, parent, false));
            }
            case 1:
                return new ThemeTwoViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_two, parent, false));
            case 2:
                return new ThemeThreeViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_third, parent, false));
            case 3:
                return new ThemeFourViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_four, parent, false));
            case 4:
                return new ThemeFiveViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_five, parent, false));
            case 5: {

                return new ThemeSixViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_six, parent, false));
            }
            case 6:
                return new ThemeSevenViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_seven, parent, false));
            case 7:
                return new ThemeEightViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_eight, parent, false));
            case 8: {

                return new ThemeNineViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_nine, parent, false));
            }
            case 9:
                return new ThemeTenViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_ten, parent, false));
            case 10:
                return new ThemeElevenViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_eleven, parent, false));
            case 11: {

                // The layout resource name is raw_tweleve and must match the resource file exactly
                // as spelled. The holder class for this type is ThemeTwelveViewHolder.
                return new ThemeTwelveViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_tweleve, parent, false));
            }
            case 12:
                return new ThemeThirteenViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_thirteen, parent, false));
            case 13:
                return new ThemeFourteenViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_fourteen, parent, false));
            case 14: {

                return new ThemeFifteenViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_fifteen, parent, false));
            }
            case 15:
                return new ThemeSixteenViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_sixteen, parent, false));
            case 16:
                return new ThemeSeventeenViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_seventeen, parent, false));
            case 17: {

                return new ThemeEighteenViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_eighteen, parent, false));
            }
            case 18:
                return new ThemeNineteenViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_nineteen, parent, false));
            case 19:
                return new ThemeTwentyViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_twenty, parent, false));
            case 20: {

                return new ThemeTwentyOneViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_twentyone, parent, false));
            }
            case 21:
                return new ThemeTwentyTwoViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_twentytwo, parent, false));
            case 22:
                return new ThemeTwentyThreeViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_twentythree, parent, false));
            case 23: {

                return new ThemeTwentyFourViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_twentyfour, parent, false));
            }
            case 24:
                // Type 24 is the highest type handled. A type of 25 or more, or the -1 from
                // getItemViewType, matches no case.
                return new ThemeTwentyFiveViewHolder(AppUtils.inflateLayout(parent, R.layout.raw_twentyfive, parent, false));
        }

        // Reached only for a view type outside 0 to 24, and then no holder is built.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Identity mapping for 0 to 24. A type of 7 returns 7, which selects raw_eight in
        // onCreateViewHolder and the ThemeEightViewHolder branch in onBindViewHolder. The entry at
        // position is read directly, so it has to be non-null here.
        switch (themes.get(position).type) {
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

        }
        // Any type outside 0 to 24, such as 25 or -3, returns -1, and onCreateViewHolder has no
        // case for -1.
        return -1;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Filled once per bind, before the switch and whatever the theme id is. Only cases 0 to 6
        // read it. From case 7 on, the CMRGLR branch loads the bytes again inside the branch.
        final byte[] imageBytes;
        // The holder passed in was created for getItemViewType(position). Its class therefore
        // matches the cast in the case for this item's type, as long as the list entry has not
        // changed type since the holder was created.
        final ThemeItem themeItem = themes.get(position);

        // A null entry skips the whole bind and leaves the holder as its previous binding left it.
        if (themeItem != null) {
            // Reads the saved image under the "image_data" preference key, with an empty default
            // and the Base64.DEFAULT flag. onBindViewHolder runs on the main thread, so this read
            // happens there on every bind. It happens even when currentTheme is a numeric id and
            // the bytes are not used.
            imageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
            // Uses the same numbers as getItemViewType and onCreateViewHolder, and all three
            // handle exactly 0 to 24. The branch taken therefore matches the holder class built
            // for this position.
            switch (themeItem.type) {
                case 0: {
                    // The holder was built from raw_one by type 0 in onCreateViewHolder, so this
                    // cast matches that type.
                    final ThemeOneViewHolder themeHolder = (ThemeOneViewHolder) holder;
                    // Nests the two AppUtils calls. setTextReturnBuilder gets the date view and
                    // currentDate, and its return value becomes the first argument of
                    // setBatteryText, together with batteryLevel, the "%" suffix and the power
                    // text view.
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Four bands pick one of four icons: 0 to 25 empty, 26 to 50 medium, 51 to 99
                    // large, and exactly 100 extra large. A level of 25 still takes this branch,
                    // and 26 moves to the next one.
                    if (batteryLevel <= 25) {

                        // Each branch sets all four icon views. A recycled holder may still show
                        // the icon from an earlier level, and setting only the new one would leave
                        // two icons visible.
                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        // The lower test is already implied by the failed first check. A level of
                        // 40 lands here and shows only the medium icon.
                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // The upper band splits again: 51 to 99 show the large icon and exactly
                        // 100 shows the extra large one. A level above 100 matches neither test,
                        // so none of the four visibilities change and the holder keeps the icon
                        // from its last binding.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            // Only a level of exactly 100 reaches this arm.
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    // Logs the wallpaper id on every bind of a type 0 row, under a fixed tag at
                    // error level.
                    Log.e("CreashCheck", "onBindViewHolder: " + currentTheme);

                    // Ids "0" to "20" load the preview from wallpaperPaths by that index. Any other
                    // id loads nothing unless it is "CMRGLR". In that case previewImage keeps the
                    // image from an earlier binding of a recycled holder.
                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        // The match is exact and case-sensitive. The bytes read before the switch
                        // are decoded into a bitmap on the main thread before Glide receives it.
                        // BitmapFactory.decodeByteArray returns null when the bytes hold no
                        // decodable image.
                        if (currentTheme.equals("CMRGLR")) {
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        // Integer.parseInt only sees one of the 21 strings tested above, so it
                        // cannot throw here. "7" becomes index 7 of wallpaperPaths. "07" is not
                        // one of those strings, so it takes the first branch and loads nothing.
                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    // Setting the listener on every bind replaces the old one, so a recycled
                    // itemView carries the label of the row it now shows. The listener captures
                    // only a constant label and no position, so later moves in the list do not
                    // affect it.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Labels are plain strings, and showThemeDialog stores them in the
                            // database exactly as written, so their spelling is the stored value.
                            // This row stores "First".
                            selectedTheme = "First";
                            showThemeDialog();
                        }
                    });

                    // Without this break, control would fall into case 1 and cast the same holder
                    // to ThemeTwoViewHolder, which throws ClassCastException. Each case ends this
                    // way for the same reason.
                    break;
                }
                case 1: {
                    // Type 1 holder from raw_two. Its preview view is
                    // IV_SampleHomeScreenImageraw2, while the date, power and battery views use
                    // the same ids in every layout.
                    final ThemeTwoViewHolder themeHolder = (ThemeTwoViewHolder) holder;
                    // Reads batteryLevel at bind time, so the value passed on is the one from the
                    // latest battery broadcast. Before any broadcast arrives it is 0.
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);

                    // Example: a level of 18 takes this branch and leaves only batteryEmpty
                    // visible. So does the starting 0 before any battery broadcast.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: a level of 76 passes the outer test and this one, so only
                        // batteryLarge ends up visible.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    // Only ids from "0" to "20" skip this block and reach the wallpaperPaths
                    // lookup. Anything else comes here and loads a preview only if the id is
                    // exactly "CMRGLR".
                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        // Glide loads the path at wallpaperPaths index currentTheme into this
                        // row's preview without blocking the bind. A later bind of the same holder
                        // replaces any request still pending for that ImageView.
                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores "Second". The labels use ordinal words up to "Fifth" and
                            // cardinal words from "Six" on, so any code that reads the stored
                            // value must match them exactly as written.
                            selectedTheme = "Second";
                            showThemeDialog();
                        }
                    });

                    break;
                }
                case 2: {
                    // Type 2 pairs the raw_third layout with ThemeThreeViewHolder. The layout name
                    // says "third" while the holder class says "Three".
                    final ThemeThreeViewHolder themeHolder = (ThemeThreeViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);
                    // The band limits include their top value: exactly 25 stays in this empty
                    // band, and exactly 50 stays in the medium band below.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        // The test is exact and case-sensitive, so an id of "cmrglr" matches
                        // neither this test nor the numeric list, and no preview loads.
                        if (currentTheme.equals("CMRGLR")) {
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        // parseInt of "20" gives index 20, the highest index this line can
                        // request. A list of 21 paths therefore covers every id that reaches this
                        // lookup.
                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Sets the shared label before opening the dialog. The dialog reads
                            // the field only when Yes is pressed, so the value stored is whatever
                            // this assignment left, "Third" here.
                            selectedTheme = "Third";
                            showThemeDialog();

                        }
                    });

                    break;
                }

                case 3: {
                    // Type 3 holder over raw_four. Its preview view is
                    // IV_SampleHomeScreenImageraw4.
                    final ThemeFourViewHolder themeHolder = (ThemeFourViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);
                    // A level of 50 fails this test and also fails the upper band, which starts
                    // strictly above 50. It therefore shows the medium icon set in the next
                    // branch.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: 99 passes this test and shows the large icon. Only an exact 100
                        // moves on to the extra large arm.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {
                            // Decoding runs before Glide is called, so the cost of decoding a
                            // large saved image falls on the main thread each time this row binds.
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Fourth" in the shared field. The dialog cannot be cancelled
                            // and sits on top of the list, so no second row can be tapped before
                            // Yes or No. The field therefore still holds this label when Yes is
                            // handled.
                            selectedTheme = "Fourth";
                            showThemeDialog();
                        }
                    });
                    break;
                }
                case 4: {
                    // Type 4 holder created over raw_five. Its preview view is
                    // IV_SampleHomeScreenImageraw5.
                    final ThemeFiveViewHolder themeHolder = (ThemeFiveViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);

                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // A level of 100 passes the outer test, fails this one and is caught by
                        // the equality check that follows.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }


                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {
                            // Uses the imageBytes array read before the switch, which holds the
                            // bytes returned by AppUtils.loadBytesFromPrefs for "image_data".
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Fifth". This is the last ordinal-word label; the next row
                            // switches to "Six".
                            selectedTheme = "Fifth";
                            showThemeDialog();
                        }
                    });
                    break;
                }

                case 5: {
                    // Type 5 holder built from raw_six. Its preview view is
                    // IV_SampleHomeScreenImageraw6.
                    final ThemeSixViewHolder themeHolder = (ThemeSixViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);

                    // Example: a level of 3 is at most 25, so only batteryEmpty shows and the
                    // other three are hidden.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: 64 lies between 51 and 99 and shows the large icon.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        // Nothing is loaded for an id outside "0" to "20" other than "CMRGLR". The
                        // preview ImageView then keeps the drawable from an earlier binding of
                        // this recycled holder.
                        if (currentTheme.equals("CMRGLR")) {
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        // The index comes from the id string itself. A stored "5" loads
                        // wallpaperPaths entry 5 into every row, not only into this one.
                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores "Six", a cardinal word, even though the row before stores the
                            // ordinal "Fifth".
                            selectedTheme = "Six";
                            showThemeDialog();
                        }
                    });
                    break;
                }
                case 6: {
                    // Type 6 holder from raw_seven. Its preview view is
                    // IV_SampleHomeScreenImageraw7.
                    final ThemeSevenViewHolder themeHolder = (ThemeSevenViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);

                    // Example: 33 fails this test, and the next test (above 25, at most 50) shows
                    // the medium icon.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: 88 shows the large icon. A level of 101 would fail this check
                        // and the next one and change no icon.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {
                            // This is the last case that decodes the imageBytes array read before
                            // the switch. The cases after it read the preference again inside the
                            // branch.
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Seven".
                            selectedTheme = "Seven";
                            showThemeDialog();
                        }
                    });
                    break;
                }

                case 7: {
                    // Type 7 holder from raw_eight. Its preview view is
                    // IV_SampleHomeScreenImageraw8.
                    final ThemeEightViewHolder themeHolder = (ThemeEightViewHolder) holder;
                    // Passes currentDate, which was fixed at construction, and the latest
                    // batteryLevel. Only the level part can differ between two binds of this row.
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);

                    // Example: 12 falls in the empty band.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: 97 takes this arm and shows only batteryLarge.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }


                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // From this case on, the CMRGLR branch reads the saved bytes again,
                            // with the same key, default and flag as the read before the switch,
                            // instead of using imageBytes. The preference is therefore read twice
                            // on this path.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        // Runs only for ids "0" to "20", where parseInt yields the index into
                        // wallpaperPaths. For example, "12" loads entry 12.
                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores "Eight".
                            selectedTheme = "Eight";
                            showThemeDialog();
                        }
                    });
                    break;
                }

                case 8: {
                    // Type 8 holder from raw_nine. Its preview view is
                    // IV_SampleHomeScreenImageraw9.
                    final ThemeNineViewHolder themeHolder = (ThemeNineViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);

                    // Example: 47 fails this test and lands in the medium band.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: 58 shows the large icon.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }


                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Second read of the saved image for this bind. The first one, before
                            // the switch, is not used in this case.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Nine".
                            selectedTheme = "Nine";
                            showThemeDialog();
                        }
                    });
                    break;
                }
                case 9: {
                    // Type 9 holder from raw_ten. Its preview view is
                    // IV_SampleHomeScreenImageraw10.
                    final ThemeTenViewHolder themeHolder = (ThemeTenViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Example: a negative level is still at most 25 and shows the empty icon.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: 51, the lowest value of the upper band, already shows the large
                        // icon.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // The decoded bitmap, or null when the bytes hold no image, is handed
                            // to Glide as the load model.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Ten".
                            selectedTheme = "Ten";
                            showThemeDialog();
                        }
                    });
                    break;
                }

                case 10: {
                    // Type 10 holder from raw_eleven. Its preview view is
                    // IV_SampleHomeScreenImageraw11.
                    final ThemeElevenViewHolder themeHolder = (ThemeElevenViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Example: 26 fails this test and shows the medium icon.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: 70 passes this check and hides the other three icons.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Same key and flag as the read before the switch, so both reads
                            // return the same saved image.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Eleven".
                            selectedTheme = "Eleven";
                            showThemeDialog();
                        }
                    });
                    break;
                }

                case 11: {
                    // Type 11 holder from raw_tweleve, cast to ThemeTwelveViewHolder. Its preview
                    // view is IV_SampleHomeScreenImageraw12.
                    final ThemeTwelveViewHolder themeHolder = (ThemeTwelveViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);

                    // Example: 0, the value before any broadcast, shows the empty icon.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: 90 shows the large icon.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }
                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Reads the saved image bytes again inside the branch, so this case
                            // does not use the copy read before the switch.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Tweleve" exactly as spelled. That string is what lands in
                            // the database when this row is applied.
                            selectedTheme = "Tweleve";
                            showThemeDialog();
                        }
                    });
                    break;
                }

                case 12: {
                    // Type 12 holder from raw_thirteen. Its preview view is
                    // IV_SampleHomeScreenImageraw13.
                    final ThemeThirteenViewHolder themeHolder = (ThemeThirteenViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);
                    // Example: 22 shows the empty icon.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: 60 shows the large icon.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Only "CMRGLR" reaches this read. Other ids that are not numeric skip
                            // it and load nothing.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Thirteen".
                            selectedTheme = "Thirteen";
                            showThemeDialog();
                        }
                    });
                    break;
                }

                case 13: {
                    // Type 13 holder from raw_fourteen. Its preview view is
                    // IV_SampleHomeScreenImageraw14.
                    final ThemeFourteenViewHolder themeHolder = (ThemeFourteenViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);

                    // Example: 50 fails this test and shows the medium icon, because 50 is not
                    // above 50.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: 85 shows the large icon.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // The decode happens before Glide is called, on the main thread, for
                            // every bind of this row while the id is "CMRGLR".
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Fourteen".
                            selectedTheme = "Fourteen";
                            showThemeDialog();
                        }
                    });
                    break;
                }
                case 14: {
                    // Type 14 holder from raw_fifteen. Its preview view is
                    // IV_SampleHomeScreenImageraw15.
                    final ThemeFifteenViewHolder themeHolder = (ThemeFifteenViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Example: 9 shows the empty icon.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: 99 shows the large icon. One more percent moves the row to the
                        // extra large icon.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Reads the saved image again under the same preference key as the
                            // read before the switch.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Fifteen".
                            selectedTheme = "Fifteen";
                            showThemeDialog();

                        }
                    });
                    break;
                }
                case 15: {
                    // Type 15 holder from raw_sixteen. Its preview view is
                    // IV_SampleHomeScreenImageraw16.
                    final ThemeSixteenViewHolder themeHolder = (ThemeSixteenViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Example: 35 fails this test and shows the medium icon.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: 55 shows the large icon.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Second preference read of this bind, reached only for the "CMRGLR"
                            // id.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Sixteen".
                            selectedTheme = "Sixteen";
                            showThemeDialog();
                        }
                    });
                    break;
                }
                case 16: {
                    // Type 16 holder from raw_seventeen. Its preview view is
                    // IV_SampleHomeScreenImageraw17.
                    final ThemeSeventeenViewHolder themeHolder = (ThemeSeventeenViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Example: 15 shows the empty icon.
                    if (batteryLevel <= 25) {

                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {

                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {

                        // Example: 80 shows the large icon.
                        if (batteryLevel < 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {

                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }


                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Reads the saved bytes again here instead of using the array read
                            // before the switch.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Seventeen".
                            selectedTheme = "Seventeen";
                            showThemeDialog();
                        }
                    });

                    break;
                }
                case 17: {
                    // Type 17 holder from raw_eighteen. Its preview view is
                    // IV_SampleHomeScreenImageraw18.
                    final ThemeEighteenViewHolder themeHolder = (ThemeEighteenViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Example: 44 fails this test and shows the medium icon.
                    if (batteryLevel <= 25) {
                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {
                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        // Example: 67 shows the large icon.
                        if (batteryLevel < 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Same preference key and flag as the read before the switch.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Eighteen".
                            selectedTheme = "Eighteen";
                            showThemeDialog();
                        }
                    });
                    break;
                }

                case 18: {
                    // Type 18 holder from raw_nineteen. Its preview view is
                    // IV_SampleHomeScreenImageraw19.
                    final ThemeNineteenViewHolder themeHolder = (ThemeNineteenViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Example: 1 shows the empty icon.
                    if (batteryLevel <= 25) {
                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {
                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        // Example: 100 fails this test and takes the extra large arm.
                        if (batteryLevel < 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Read only when the id is exactly "CMRGLR".
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Nineteen".
                            selectedTheme = "Nineteen";
                            showThemeDialog();
                        }
                    });
                    break;
                }
                case 19: {
                    // Type 19 holder from raw_twenty. Its preview view is
                    // IV_SampleHomeScreenImageraw20.
                    final ThemeTwentyViewHolder themeHolder = (ThemeTwentyViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Example: 29 fails this test and shows the medium icon.
                    if (batteryLevel <= 25) {
                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {
                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        // Example: 73 shows the large icon.
                        if (batteryLevel < 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Reads the saved image again with the same key as before the switch.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "Twenty".
                            selectedTheme = "Twenty";
                            showThemeDialog();
                        }
                    });
                    break;
                }

                case 20: {
                    // Type 20 holder from raw_twentyone. Its preview view is
                    // IV_SampleHomeScreenImageraw21.
                    final ThemeTwentyOneViewHolder themeHolder = (ThemeTwentyOneViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Example: 20 shows the empty icon.
                    if (batteryLevel <= 25) {
                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {
                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        // Example: 95 shows the large icon.
                        if (batteryLevel < 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Reads the saved bytes again inside the branch rather than using
                            // imageBytes.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "TwentyOne", written as one word in camel case.
                            selectedTheme = "TwentyOne";
                            showThemeDialog();
                        }
                    });
                    break;
                }
                case 21: {
                    // Type 21 holder from raw_twentytwo. Its preview view is
                    // IV_SampleHomeScreenImageraw22.
                    final ThemeTwentyTwoViewHolder themeHolder = (ThemeTwentyTwoViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Example: 38 fails this test and shows the medium icon.
                    if (batteryLevel <= 25) {
                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {
                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        // Example: 62 shows the large icon.
                        if (batteryLevel < 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Second read of the saved image for this bind.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "TwentyTwo".
                            selectedTheme = "TwentyTwo";
                            showThemeDialog();
                        }
                    });
                    break;
                }

                case 22: {
                    // Type 22 holder from raw_twentythree. Its preview view is
                    // IV_SampleHomeScreenImageraw23.
                    final ThemeTwentyThreeViewHolder themeHolder = (ThemeTwentyThreeViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Example: 7 shows the empty icon.
                    if (batteryLevel <= 25) {
                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {
                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        // Example: 84 shows the large icon.
                        if (batteryLevel < 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Reads the saved bytes again under "image_data".
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "TwentyThree".
                            selectedTheme = "TwentyThree";
                            showThemeDialog();
                        }
                    });
                    break;
                }
                case 23: {
                    // Type 23 holder from raw_twentyfour. Its preview view is
                    // IV_SampleHomeScreenImageraw24.
                    final ThemeTwentyFourViewHolder themeHolder = (ThemeTwentyFourViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Example: 49 fails this test and shows the medium icon.
                    if (batteryLevel <= 25) {
                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {
                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        // Example: 53 shows the large icon.
                        if (batteryLevel < 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Reads the saved image again inside the branch.
                            byte[] savedImageBytes = AppUtils.loadBytesFromPrefs(activity, "image_data", "", Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "TwentyFour".
                            selectedTheme = "TwentyFour";
                            showThemeDialog();
                        }
                    });
                    break;
                }

                case 24: {
                    // Type 24, the last type, built from raw_twentyfive. Its preview view is
                    // IV_SampleHomeScreenImageraw25.
                    final ThemeTwentyFiveViewHolder themeHolder = (ThemeTwentyFiveViewHolder) holder;
                    AppUtils.setBatteryText(AppUtils.setTextReturnBuilder(themeHolder.dateText, currentDate), batteryLevel, "%", themeHolder.powerText);


                    // Example: 24 shows the empty icon.
                    if (batteryLevel <= 25) {
                        themeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        themeHolder.batteryMedium.setVisibility(View.GONE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 25 && batteryLevel <= 50) {
                        themeHolder.batteryEmpty.setVisibility(View.GONE);
                        themeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        themeHolder.batteryLarge.setVisibility(View.GONE);
                        themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        // Example: 86 shows the large icon.
                        if (batteryLevel < 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            themeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            themeHolder.batteryEmpty.setVisibility(View.GONE);
                            themeHolder.batteryMedium.setVisibility(View.GONE);
                            themeHolder.batteryLarge.setVisibility(View.GONE);
                            themeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!currentTheme.equals("0") && !currentTheme.equals("1") && !currentTheme.equals("2") && !currentTheme.equals("3") && !currentTheme.equals("4") && !currentTheme.equals("5") && !currentTheme.equals("6") && !currentTheme.equals("7") && !currentTheme.equals("8") && !currentTheme.equals("9") && !currentTheme.equals("10") && !currentTheme.equals("11") && !currentTheme.equals("12") && !currentTheme.equals("13") && !currentTheme.equals("14") && !currentTheme.equals("15") && !currentTheme.equals("16") && !currentTheme.equals("17") && !currentTheme.equals("18") && !currentTheme.equals("19") && !currentTheme.equals("20")) {
                        if (currentTheme.equals("CMRGLR")) {

                            // Unlike the other cases, this one reads the string straight from the
                            // default shared preferences and decodes it with Base64.DEFAULT here.
                            // This only works if the saved image is stored as Base64 text under
                            // "image_data" in the default preferences.
                            byte[] savedImageBytes = Base64.decode(PreferenceManager.getDefaultSharedPreferences(activity).getString("image_data", ""), Base64.DEFAULT);
                            Glide.with(activity)
                                    .load(BitmapFactory.decodeByteArray(savedImageBytes, 0, savedImageBytes.length))
                                    .into(themeHolder.previewImage);
                        }
                    } else {

                        Glide.with(activity)
                                .load(wallpaperPaths.get(Integer.parseInt(currentTheme)))
                                .into(themeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stores "TwentyFive", the last label a row can write.
                            selectedTheme = "TwentyFive";
                            showThemeDialog();

                        }
                    });
                    break;
                }

            }
        }
    }

    /**
     * Builds a new confirmation dialog on each call and keeps no reference to it afterwards. The
     * chosen theme reaches the Yes handler only through the selectedTheme field.
     */
    public void showThemeDialog() {
        // R.style.MyDialog styles the dialog window.
        final Dialog dialog = new Dialog(activity, R.style.MyDialog);
        // Must run before setContentView, because a window feature cannot be requested after
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not dismiss the dialog. The user can leave it only
        // through Yes or No, and each of those cancels the dialog itself.
        dialog.setCancelable(false);

        // The four views below are looked up in this layout. If an id is missing, findViewById
        // returns null and the setText or listener call that follows throws.
        dialog.setContentView(R.layout.dialog_themes_apply);
        TextView tvHeader = (TextView) dialog.findViewById(R.id.tvHeader);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        Button btnYes = (Button) dialog.findViewById(R.id.btnYes);
        Button btnNo = (Button) dialog.findViewById(R.id.btnNo);
        tvHeader.setText("Change Theme");
        tvMsg.setText("Are you sure you want to apply this theme??");
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling dismisses the dialog before the database write and the finish.
                dialog.cancel();
                Log.e("Theme", "onClick: " + selectedTheme);

                // String.valueOf(1) is "1". If a theme with that id exists, its value is replaced
                // by the label; otherwise the label is inserted. Either way, one write happens per
                // Yes.
                if (dbHelper.hasTheme(String.valueOf(1))) {

                    dbHelper.updateTheme(String.valueOf(1), selectedTheme);
                } else {
                    dbHelper.insertTheme(selectedTheme);
                }

                // Confirms the change and then finishes the activity, so the list closes right
                // after the theme is applied.
                Toast.makeText(activity, "Theme Change Successfully", Toast.LENGTH_SHORT).show();
                activity.finish();

            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the shared label when the user declines, so no stale choice stays in the
                // field. The next row tap sets it again before the dialog opens.
                selectedTheme = "";
                Log.e("Theme", "onClick: " + selectedTheme);
                dialog.cancel();

            }
        });
        // show() returns at once. The result arrives later through the two button listeners.
        dialog.show();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ThemeOneViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each of the four battery views is made visible or gone by the level bands in
         * onBindViewHolder, so one battery icon shows at a time.
         */
        public ImageView batteryLarge;
        /**
         * Target of the Glide preview load. The id of this view is the only one that differs
         * between the holder classes.
         */
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        /**
         * Looks up all seven views once, so binding can use fields instead of calling findViewById
         * each time. A layout without one of these ids leaves that field null, and binding then
         * throws when it touches it.
         */
        public ThemeOneViewHolder(View itemView) {
            super(itemView);
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw);
            // The date and power ids are the same in every row layout, so each holder finds them
            // with the same calls.
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 1, built over raw_two. Its fields match those of ThemeOneViewHolder one for
     * one, so the bind code for both cases is the same apart from the cast.
     */
    public static class ThemeTwoViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeTwoViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw2, the preview id inside raw_two.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw2);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 2, built over raw_third. It has the same seven fields as the other holders.
     */
    public static class ThemeThreeViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeThreeViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw3, the preview id inside raw_third.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw3);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 3, built over raw_four.
     */
    public static class ThemeFourViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeFourViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw4 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw4);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 4, built over raw_five.
     */
    public static class ThemeFiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeFiveViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw5 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw5);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 5, built over raw_six.
     */
    public static class ThemeSixViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeSixViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw6 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw6);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 6, built over raw_seven.
     */
    public static class ThemeSevenViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeSevenViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw7 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw7);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 7, built over raw_eight.
     */
    public static class ThemeEightViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeEightViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw8 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw8);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 8, built over raw_nine.
     */
    public static class ThemeNineViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeNineViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw9 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw9);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 9, built over raw_ten.
     */
    public static class ThemeTenViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeTenViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw10 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw10);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 10, built over raw_eleven.
     */
    public static class ThemeElevenViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeElevenViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw11 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw11);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 11, built over the raw_tweleve layout.
     */
    public static class ThemeTwelveViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeTwelveViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw12 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw12);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 12, built over raw_thirteen.
     */
    public static class ThemeThirteenViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeThirteenViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw13 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw13);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 13, built over raw_fourteen.
     */
    public static class ThemeFourteenViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeFourteenViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw14 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw14);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 14, built over raw_fifteen.
     */
    public static class ThemeFifteenViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeFifteenViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw15 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw15);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 15, built over raw_sixteen.
     */
    public static class ThemeSixteenViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeSixteenViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw16 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw16);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 16, built over raw_seventeen.
     */
    public static class ThemeSeventeenViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeSeventeenViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw17 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw17);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 17, built over raw_eighteen.
     */
    public static class ThemeEighteenViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeEighteenViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw18 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw18);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 18, built over raw_nineteen.
     */
    public static class ThemeNineteenViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeNineteenViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw19 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw19);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 19, built over raw_twenty.
     */
    public static class ThemeTwentyViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeTwentyViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw20 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw20);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 20, built over raw_twentyone.
     */
    public static class ThemeTwentyOneViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeTwentyOneViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw21 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw21);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 21, built over raw_twentytwo.
     */
    public static class ThemeTwentyTwoViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeTwentyTwoViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw22 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw22);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 22, built over raw_twentythree.
     */
    public static class ThemeTwentyThreeViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeTwentyThreeViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw23 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw23);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 23, built over raw_twentyfour.
     */
    public static class ThemeTwentyFourViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeTwentyFourViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw24 for the preview.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw24);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Holder for type 24, the last type, built over raw_twentyfive.
     */
    public static class ThemeTwentyFiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView batteryLarge;
        public ImageView previewImage;
        public TextView dateText;
        public TextView powerText;
        public ImageView batteryEmpty;
        public ImageView batteryExtraLarge;
        public ImageView batteryMedium;

        public ThemeTwentyFiveViewHolder(View itemView) {
            super(itemView);
            // Uses IV_SampleHomeScreenImageraw25, the highest-numbered preview id.
            previewImage = (ImageView) itemView.findViewById(R.id.IV_SampleHomeScreenImageraw25);
            dateText = (TextView) itemView.findViewById(R.id.samplecurrentDate);
            powerText = (TextView) itemView.findViewById(R.id.sampleremainingPower);
            batteryEmpty = (ImageView) itemView.findViewById(R.id.iv_beatteryempty);
            batteryMedium = (ImageView) itemView.findViewById(R.id.iv_beatterymedium);
            batteryLarge = (ImageView) itemView.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = (ImageView) itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

}
