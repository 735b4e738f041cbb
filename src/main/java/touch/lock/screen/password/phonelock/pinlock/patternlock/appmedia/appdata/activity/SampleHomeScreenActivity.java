/*
 * Shows a preview of a touch-sequence lock screen and checks the user's taps against targets saved
 * earlier. onCreate picks one of many layouts from the theme name in DatabaseHelper, binds the
 * clock, date, battery and background views, and loads the saved target rectangles from
 * CUSTOMSCREENDATA into storedItems. handleTouch compares each tap with the next target in order,
 * records each tap through the final-touch methods, and opens a dialog once every target in a
 * round is hit. A failed round resets the sequence, and failed-round counts of 5 and 7 block
 * touches and start countdown timers. batteryReceiver, clockHandler and the touch state fields are
 * shared across these methods for the life of the activity.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import activity.listeners.MediaCompletionListener;
import activity.listeners.ExitConfirmClickListener;
import activity.listeners.DialogDismissClickListener;
import activity.listeners.PrimaryCountdownTimer;
import activity.listeners.SecondaryCountdownTimer;
import activity.listeners.VibrateOnTouchListener;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import syvovik.DatabaseHelper;
import model.HomeItem;
import h5.CropResultHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SampleHomeScreenActivity extends AppCompatActivity {
    /**
     * Zero-based index of the stored target the next tap is checked against; it is reset to 0
     * after a failed round and stays equal to storedItems.size() after a successful one.
     */
    public int itemIndex = 0;
    /**
     * Box around the latest tap, 35 px to each side horizontally and 60 px vertically; it is saved
     * with the tap but takes no part in the hit test.
     */
    public int top, left, right, bottom;
    public int correctCount = 0;
    public int wrongCount = 0;
    /**
     * Number of failed rounds; nothing in this class resets it, so it only grows while the
     * activity lives.
     */
    public int roundCount = 0;
    public Animation shake;
    public MediaPlayer mediaPlayer;
    public ImageView backgroundImage;
    public DatabaseHelper dbHelper;
    public Context context;
    /**
     * Target rectangles in the order the query returns them; tap n is checked against element n.
     */
    public ArrayList<HomeItem> storedItems;
    public final Handler clockHandler = new Handler();
    public String themeTitle;
    public RelativeLayout homeScreenLayout;
    public TextView remainingPowerText, currentDate, textClock, countText, secondText, secondInfoText, secondCountText, secondaryLabel, infoText;
    public ImageView batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon, batteryExtraLargeIcon;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.context = this;
        dbHelper = new DatabaseHelper(this);

        themeTitle = dbHelper.getTheme();


        // Theme names are matched exactly and case-sensitively, so a name not listed here leaves
        // no content view set before the view lookups below.
        if (themeTitle.equals("First")) {
            setContentView(R.layout.layout_one);
            Log.e("Theme", "InflateLayout: First");
        }

        else if (themeTitle.equals("Second")) {
            setContentView(R.layout.layout_second);
            Log.e("Theme", "InflateLayout: Second");
        }

        else if (themeTitle.equals("Third")) {
            setContentView(R.layout.layout_thrid);
            Log.e("Theme", "InflateLayout: Thrid");
        }

        else if (themeTitle.equals("Fourth")) {
            setContentView(R.layout.layout_four);
            Log.e("Theme", "InflateLayout: Forth");
        }

        else if (themeTitle.equals("Fifth")) {
            setContentView(R.layout.layout_five);
            Log.e("Theme", "InflateLayout: five");
        }

        else if (themeTitle.equals("Six")) {
            setContentView(R.layout.layout_six);
            Log.e("Theme", "InflateLayout: six");
        }

        else if (themeTitle.equals("Seven")) {
            setContentView(R.layout.layout_seven);
            Log.e("Theme", "InflateLayout: seven");
        }
        else if (themeTitle.equals("Eight")) {
            setContentView(R.layout.layout_eight);
            Log.e("Theme", "InflateLayout: eight");
        }
        else if (themeTitle.equals("Nine")) {
            setContentView(R.layout.layout_nine);
            Log.e("Theme", "InflateLayout: nine");
        }
        else if (themeTitle.equals("Ten")) {
            setContentView(R.layout.layout_ten);
            Log.e("Theme", "InflateLayout: ten");
        }
        else if (themeTitle.equals("Eleven")) {
            setContentView(R.layout.layout_eleven);
            Log.e("Theme", "InflateLayout: eleven");
        }
        else if (themeTitle.equals("Tweleve")) {
            setContentView(R.layout.layout_tweleve);
            Log.e("Theme", "InflateLayout: twelve");
        }
        else if (themeTitle.equals("Thirteen")) {
            setContentView(R.layout.layout_thirteen);
            Log.e("Theme", "InflateLayout: thirteen");
        }

        else if (themeTitle.equals("Fourteen")) {
            setContentView(R.layout.layout_fourteen);
            Log.e("Theme", "InflateLayout: fourteen");
        }
        else if (themeTitle.equals("Fifteen")) {
            setContentView(R.layout.layout_fifteen);
            Log.e("Theme", "InflateLayout: fifteen");
        }
        else if (themeTitle.equals("Sixteen")) {
            setContentView(R.layout.layout_sixteen);
        }

        else if (themeTitle.equals("Seventeen")) {
            setContentView(R.layout.layout_seventeen);
        }
        else if (themeTitle.equals("Eighteen")) {
            setContentView(R.layout.layout_eighteen);
        }
        else if (themeTitle.equals("Nineteen")) {
            setContentView(R.layout.layout_nineteen);
        }

        else if (themeTitle.equals("Twenty")) {
            setContentView(R.layout.layout_twenty);
        }
        else if (themeTitle.equals("TwentyOne")) {
            setContentView(R.layout.layout_twentyone);
        }
        else if (themeTitle.equals("TwentyTwo")) {
            setContentView(R.layout.latout_twentytwo);
        }

        else if (themeTitle.equals("TwentyThree")) {
            setContentView(R.layout.layout_twentythree);
        }
        else if (themeTitle.equals("TwentyFour")) {
            setContentView(R.layout.layout_twentyfour);
        }
        else if (themeTitle.equals("TwentyFive")) {
            setContentView(R.layout.layout_twentyfive);
        }

        // These ids are looked up in whichever layout was inflated above.
        backgroundImage = (ImageView) findViewById(R.id.IV_SampleHomeScreenImage);
        remainingPowerText = (TextView) findViewById(R.id.sampleremainingPower);
        currentDate = (TextView) findViewById(R.id.samplecurrentDate);
        homeScreenLayout = (RelativeLayout) findViewById(R.id.Rl_SampleHome);
        infoText = (TextView) findViewById(R.id.txtinfosample);
        countText = (TextView) findViewById(R.id.tv_countsample);
        secondText = (TextView) findViewById(R.id.tv_secondsample);

        secondInfoText = (TextView) findViewById(R.id.txtinfosecondsample);
        secondCountText = (TextView) findViewById(R.id.tv_count_secondsample);
        secondaryLabel = (TextView) findViewById(R.id.tv_second_secondsample);

        batteryEmptyIcon = (ImageView) findViewById(R.id.iv_beatteryempty);
        batteryMediumIcon = (ImageView) findViewById(R.id.iv_beatterymedium);
        batteryLargeIcon = (ImageView) findViewById(R.id.iv_beatterylarge);
        batteryExtraLargeIcon = (ImageView) findViewById(R.id.iv_beatteryextralarge);
        try {
            // The sticky battery broadcast is delivered right away on registration, so the battery
            // views fill in without waiting for the level to change.
            registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        } catch (Exception e) {
            // registration failures are ignored
        }

        // Only the first three themes get a live clock; for all others textClock stays unset and
        // no clock runnable is posted.
        String theme = dbHelper.getTheme();
        if (theme.equals("First") || theme.equals("Second") || theme.equals("Third")) {
            textClock = (TextView) findViewById(R.id.textClock1);
            // The runnable posts itself again every 1000 ms, so the clock keeps updating once a
            // second after the first delay, until onDestroy removes it.
            clockHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    textClock.setText(getCurrentTime());
                    clockHandler.postDelayed(this, 1000);
                }
            }, 1000);
        }
        shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        // The pattern has no explicit locale, so month names follow the device's default locale.
        currentDate.setText(new SimpleDateFormat("MMM  dd, yyyy").format(System.currentTimeMillis()));

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The background is stored as a Base64 string under "image_data"; an empty value means
        // none was saved, and the layout's own background is kept.
        String encodedImage = preferences.getString("image_data", "");
        if (!encodedImage.equalsIgnoreCase("")) {
            byte[] imageBytes = Base64.decode(encodedImage, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            Glide.with(this).asBitmap().load(bitmap).into(backgroundImage);
        }
        final Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        storedItems = new ArrayList<>();
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // The query has no ORDER BY, so the tap sequence follows the order SQLite returns the
        // rows.
        Cursor cursor = database.rawQuery("SELECT * FROM CUSTOMSCREENDATA", null);
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                HomeItem item = new HomeItem();

                // Column 0 is skipped; columns 1 to 6 hold x, left, right, y, top and bottom as
                // strings.
                item.x = cursor.getString(1);
                item.left = cursor.getString(2);
                item.right = cursor.getString(3);
                item.y = cursor.getString(4);
                item.top = cursor.getString(5);
                item.bottom = cursor.getString(6);
                storedItems.add(item);
            }
        }
        cursor.close();
        homeScreenLayout.setOnTouchListener(new VibrateOnTouchListener(this, vib));
    }

    /**
     * Returns false in every case; nothing happens once itemIndex has reached storedItems.size(),
     * which covers an empty target list and a round that was already completed.
     */
    public boolean handleTouch(Vibrator vib, MotionEvent event) {

                if (itemIndex < storedItems.size()) {
                    if (CropResultHolder.getBoolean(getApplicationContext(), "sound")) {
                        // A new player is created on each tap while sound is enabled, and the
                        // completion listener gets this activity.
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click_sound_2);
                        mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));
                        mediaPlayer.start();
                    }

                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    String storedX = storedItems.get(itemIndex).x;
                    String storedLeft = storedItems.get(itemIndex).left;
                    String storedRight = storedItems.get(itemIndex).right;
                    String storedY = storedItems.get(itemIndex).y;
                    String storedTop = storedItems.get(itemIndex).top;
                    String storedBottom = storedItems.get(itemIndex).bottom;
                    // the stored centre point is parsed but only the bounds are used for the hit test
                    Math.round(Float.parseFloat(storedX));
                    // Stored strings are parsed as floats and rounded, for example "120.6" becomes
                    // 121; a non-numeric string makes parseFloat throw.
                    int targetLeft = Math.round(Float.parseFloat(storedLeft));
                    int targetRight = Math.round(Float.parseFloat(storedRight));
                    Math.round(Float.parseFloat(storedY));
                    int targetTop = Math.round(Float.parseFloat(storedTop));
                    int targetBottom = Math.round(Float.parseFloat(storedBottom));

                    // Tap records are keyed by a one-based position, so the first target is
                    // position 1.
                    int position = itemIndex + 1;
                    // For a tap at (200, 400) this gives left 165, right 235, top 340 and bottom
                    // 460.
                    left = x - 35;
                    right = x + 35;
                    top = y - 60;
                    bottom = y + 60;

                    // Updates the record for this position if one exists, otherwise inserts it, so
                    // each position keeps only its latest tap.
                    if (dbHelper.hasFinalTouch(String.valueOf(position))) {
                        dbHelper.updateFinalTouch(String.valueOf(position), String.valueOf(x), String.valueOf(left), String.valueOf(right), String.valueOf(y), String.valueOf(top), String.valueOf(bottom));
                    } else
                        dbHelper.insertFinalTouch(String.valueOf(position), String.valueOf(x), String.valueOf(left), String.valueOf(right), String.valueOf(y), String.valueOf(top), String.valueOf(bottom));

                    // All four comparisons are strict, so a tap exactly on an edge counts as
                    // wrong. With target bounds 100 to 200 across and 300 to 400 down, (150, 350)
                    // is correct, while (100, 350) is wrong.
                    if (targetLeft < x) {
                        if (x < targetRight) {
                            if (targetTop < y) {
                                if (y < targetBottom) {
                                    correctCount = correctCount + 1;
                                } else {
                                    wrongCount = wrongCount + 1;
                                }
                            } else
                                wrongCount = wrongCount + 1;
                        } else
                            wrongCount = wrongCount + 1;
                    } else
                        wrongCount = wrongCount + 1;


                    itemIndex = itemIndex + 1;
                    // A round ends after one tap per stored target.
                    if (itemIndex == storedItems.size()) {
                        // Success needs every tap in the round to be correct; wrongCount is not
                        // read here.
                        if (correctCount == storedItems.size()) {
                            // With exactly two stored targets, the records for positions 3 and 4
                            // are removed, but only when both exist.
                            if (itemIndex == 2 && dbHelper.hasFinalTouch(String.valueOf(3))
                                    && dbHelper.hasFinalTouch(String.valueOf(4))) {
                                dbHelper.deleteFinalTouch(String.valueOf(3));
                                dbHelper.deleteFinalTouch(String.valueOf(4));
                            }
                            CropResultHolder.putBoolean(context, "service", true);
                            CropResultHolder.putBoolean(context, "activitystart", true);

                            Dialog dialog = new Dialog(context,
                                    R.style.MyDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // The dialog cannot be cancelled with back or an outside touch, so
                            // only its two buttons, each wired with the dialog, close it.
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.dialog_preview);
                            final Button cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
                            final Button rateButton = (Button) dialog.findViewById(R.id.btnRate);
                            cancelButton.setOnClickListener(new ExitConfirmClickListener(this, dialog));
                            rateButton.setOnClickListener(new DialogDismissClickListener(this, dialog));

                            dialog.show();
                        } else {
                            // On a failed round the device vibrates for one second if the
                            // vibration setting is on, the background shakes, and the sequence
                            // restarts at the first target with both counters cleared.
                            if (CropResultHolder.getBoolean(getApplicationContext(), "vibration")) {
                                vib.vibrate(1000);
                            }
                            backgroundImage.startAnimation(shake);
                            roundCount = roundCount + 1;
                            itemIndex = 0;
                            correctCount = 0;
                            wrongCount = 0;
                        }
                    }

                    // Checked after every handled tap, not only at the end of a round. At 5 failed
                    // rounds the window stops taking touches and a 10-second timer ticking each
                    // second starts; at any other count these views are hidden.
                    if (roundCount == 5) {
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        infoText.setVisibility(View.VISIBLE);
                        countText.setVisibility(View.VISIBLE);
                        secondText.setVisibility(View.VISIBLE);
                        new PrimaryCountdownTimer(this, 10000, 1000).start();
                    } else {
                        infoText.setVisibility(View.GONE);
                        countText.setVisibility(View.GONE);
                        secondText.setVisibility(View.GONE);
                    }

                    // At 7 failed rounds touches are blocked again and the second set of countdown
                    // views and its timer are used, while the else branch above has already hidden
                    // the first set.
                    if (roundCount == 7) {
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        secondInfoText.setVisibility(View.VISIBLE);
                        secondCountText.setVisibility(View.VISIBLE);
                        secondaryLabel.setVisibility(View.VISIBLE);
                        new SecondaryCountdownTimer(this, 10000, 1000).start();
                    }
                }
                return false;
    }

    /**
     * Maps the level extra, defaulting to 0, onto four icons: up to 25 empty, 26 to 50 medium, 51
     * to 99 large, and exactly 100 extra large. For example, 75 shows the large icon and then
     * falls through to hide the extra-large one.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra("level", 0);
            remainingPowerText.setText(String.valueOf(level) + '%');
            if (level <= 25) {
                batteryEmptyIcon.setVisibility(View.VISIBLE);
                batteryMediumIcon.setVisibility(View.GONE);
                batteryLargeIcon.setVisibility(View.GONE);
            } else if (level > 25 && level <= 50) {
                batteryEmptyIcon.setVisibility(View.GONE);
                batteryMediumIcon.setVisibility(View.VISIBLE);
                batteryLargeIcon.setVisibility(View.GONE);
            } else if (level > 50 && level <= 99) {

                batteryEmptyIcon.setVisibility(View.GONE);
                batteryMediumIcon.setVisibility(View.GONE);
                batteryLargeIcon.setVisibility(View.VISIBLE);
            } else {
                // At 100 the early return skips the line that hides the extra-large icon, so it
                // stays visible; a level above 100 returns without changing any icon.
                if (level == 100) {
                    batteryEmptyIcon.setVisibility(View.GONE);
                    batteryMediumIcon.setVisibility(View.GONE);
                    batteryLargeIcon.setVisibility(View.GONE);
                    batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                }
                return;
            }
            batteryExtraLargeIcon.setVisibility(View.GONE);
        }
    };

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Removing every pending callback stops the clock runnable from posting itself again after
        // the activity is gone.
        clockHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Resets and releases the given player, and clears the mediaPlayer field whether or not it
     * refers to that same player.
     */
    public void releasePlayer(MediaPlayer player) {
        player.reset();
        player.release();
        this.mediaPlayer = null;
    }

    public String getCurrentTime() {
        // Formats the current time as 24-hour HH:mm:ss in the device locale; the clock runnable
        // shows this value once a second.
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    public void openPlayStore() {
        // The market URI uses this app's own package name to open its store page.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK with CLEAR_TASK opens the store in a fresh task, separate from this activity's
        // task.
        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // If no installed app handles the market scheme, a toast is shown instead of letting
            // the exception end the activity.
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();

        }
    }
}
