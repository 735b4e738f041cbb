/*
 * Shows a themed full-screen overlay built from a layout chosen by the theme name stored in
 * DatabaseHelper. onCreate inflates that layout, adds it straight to the window manager, binds its
 * views and registers a battery receiver that drives the icons and percent text. For three themes
 * it also starts a clock, then loads a saved background image, starts LockscreenService and reads
 * CUSTOMSCREENDATA rows into itemList. HomeTouchListener and ClockUpdater receive this activity,
 * so the public fields are reachable from them. The recovery button or onDestroy removes the
 * overlay, and onDestroy also releases the receiver and the clock callbacks.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import syvovik.DatabaseHelper;

import com.bumptech.glide.Glide;

import activity.listeners.ClockUpdater;
import activity.listeners.HomeTouchListener;

import model.HomeItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service.LockscreenService;

public class CustomHomeScreenActivity extends AppCompatActivity {
    /**
     * This is one of four battery icons, and the battery receiver shows exactly one of them for
     * each level it handles.
     */
    public ImageView batteryEmptyIcon;
    public TextView secondSecondSampleText;
    public ImageView batteryExtraLargeIcon;
    /**
     * This cursor is open only while onCreate reads the custom screen table; it is closed right
     * after.
     */
    public Cursor cursor;
    /** Runs the clock updater; its callbacks are removed when the screen is destroyed. */
    public final Handler clockHandler = new Handler();
    public DatabaseHelper dbHelper;
    public TextView clockText;
    public LayoutInflater layoutInflater;
    public ImageView batteryLargeIcon;
    public Button recoveryButton;
    public TextView countSecondSampleText;
    public TextView secondSampleText;
    public TextView countSampleText;
    public int stepIndex = 0;
    public TextView dateText;
    public MediaPlayer mediaPlayer;
    public TextView infoSampleText;
    /**
     * This list is filled in onCreate with one HomeItem per row of CUSTOMSCREENDATA, before the
     * touch listener is attached.
     */
    public ArrayList<HomeItem> itemList;
    public ImageView batteryMediumIcon;
    public int hitCount = 0;
    public TextView remainingPowerText;
    public int stepNumber = 1;
    public ImageView sampleHomeImage;
    /**
     * These are the window parameters used to add homeScreenView to the window manager. The window
     * type depends on the API level.
     */
    public WindowManager.LayoutParams overlayParams;
    public int missCount = 0;
    public View homeScreenView;
    public TextView infoSecondSampleText;
    public Animation shakeAnimation;
    public int repeatCount = 0;
    public RelativeLayout sampleHomeLayout;
    public WindowManager windowManager;
    /**
     * The battery receiver maps the level to one icon: 0–25 shows the empty icon, 26–50 the medium
     * one, 51–99 the large one, and 100 the extra-large one. For example, 40 fails both the first
     * and second tests and falls to the medium branch.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            // If the intent has no "level" extra, the default of 0 shows the empty icon and the
            // text "0%".
            int level = intent.getIntExtra("level", 0);
            if (level <= 25) {
                CustomHomeScreenActivity.this.batteryEmptyIcon.setVisibility(View.VISIBLE);
                CustomHomeScreenActivity.this.batteryMediumIcon.setVisibility(View.GONE);
                CustomHomeScreenActivity.this.batteryLargeIcon.setVisibility(View.GONE);
                CustomHomeScreenActivity.this.batteryExtraLargeIcon.setVisibility(View.GONE);
            } else if (level > 50) {
                if (level < 100) {
                    CustomHomeScreenActivity.this.batteryEmptyIcon.setVisibility(View.GONE);
                    CustomHomeScreenActivity.this.batteryMediumIcon.setVisibility(View.GONE);
                    CustomHomeScreenActivity.this.batteryLargeIcon.setVisibility(View.VISIBLE);
                    CustomHomeScreenActivity.this.batteryExtraLargeIcon.setVisibility(View.GONE);
                } else if (level == 100) {
                    CustomHomeScreenActivity.this.batteryEmptyIcon.setVisibility(View.GONE);
                    CustomHomeScreenActivity.this.batteryMediumIcon.setVisibility(View.GONE);
                    CustomHomeScreenActivity.this.batteryLargeIcon.setVisibility(View.GONE);
                    CustomHomeScreenActivity.this.batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                }
            } else {
                CustomHomeScreenActivity.this.batteryEmptyIcon.setVisibility(View.GONE);
                CustomHomeScreenActivity.this.batteryMediumIcon.setVisibility(View.VISIBLE);
                CustomHomeScreenActivity.this.batteryLargeIcon.setVisibility(View.GONE);
                CustomHomeScreenActivity.this.batteryExtraLargeIcon.setVisibility(View.GONE);
            }
            // The percent text is set after the icon branches, so it updates on every broadcast.
            CustomHomeScreenActivity.this.remainingPowerText.setText(level + "%");
        }
    };

    @Override
    public void onBackPressed() {
        // Back closes this screen as the default back does; the overlay stays until removed.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A window with no title bar and in fullscreen; both must be set before any content is
        // attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both value and mask, so only that one flag is changed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.dbHelper = new DatabaseHelper(this);
        Log.e("Check", "onCreate: Notification");
        // The null guards keep any object already set and fetch a service only when the field is
        // still empty. The window manager comes from the application context.
        if (this.windowManager == null) {
            this.windowManager = (WindowManager) getBaseContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        if (this.layoutInflater == null) {
            this.layoutInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (this.homeScreenView == null) {
            // The stored theme name picks one layout. A null name or one not listed leaves
            // homeScreenView unset.
            String themeName = this.dbHelper.getTheme();
            if (themeName != null) {
                if (themeName.equals("First")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_one, null);
                } else if (themeName.equals("Second")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_second, null);
                } else if (themeName.equals("Third")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_thrid, null);
                } else if (themeName.equals("Fourth")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_four, null);
                } else if (themeName.equals("Fifth")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_five, null);
                } else if (themeName.equals("Six")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_six, null);
                } else if (themeName.equals("Seven")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_seven, null);
                } else if (themeName.equals("Eight")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_eight, null);
                } else if (themeName.equals("Nine")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_nine, null);
                } else if (themeName.equals("Ten")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_ten, null);
                } else if (themeName.equals("Eleven")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_eleven, null);
                } else if (themeName.equals("Tweleve")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_tweleve, null);
                } else if (themeName.equals("Thirteen")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_thirteen, null);
                } else if (themeName.equals("Fourteen")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_fourteen, null);
                } else if (themeName.equals("Fifteen")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_fifteen, null);
                } else if (themeName.equals("Sixteen")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_sixteen, null);
                } else if (themeName.equals("Seventeen")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_seventeen, null);
                } else if (themeName.equals("Eighteen")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_eighteen, null);
                } else if (themeName.equals("Nineteen")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_nineteen, null);
                } else if (themeName.equals("Twenty")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_twenty, null);
                } else if (themeName.equals("TwentyOne")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_twentyone, null);
                } else if (themeName.equals("TwentyTwo")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.latout_twentytwo, null);
                } else if (themeName.equals("TwentyThree")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_twentythree, null);
                } else if (themeName.equals("TwentyFour")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_twentyfour, null);
                } else if (themeName.equals("TwentyFive")) {
                    this.homeScreenView = this.layoutInflater.inflate(R.layout.layout_twentyfive, null);
                }
            }
        }
        // API 26 and later require the application overlay window type; older versions use the
        // phone window type. The overlay matches the parent in both directions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.overlayParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_BLUR_BEHIND | WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    PixelFormat.TRANSLUCENT);
        } else {
            this.overlayParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_BLUR_BEHIND | WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    PixelFormat.TRANSLUCENT);
        }
        // The overlay is attached directly to the window manager, not to this activity. It
        // therefore stays on screen until removeView is called, as the recovery button does, or
        // the screen is destroyed.
        this.windowManager.addView(this.homeScreenView, this.overlayParams);
        // All views are found in the overlay view, because this activity never sets its own
        // content. Each theme layout must contain these ids, or the lookup returns null.
        this.sampleHomeImage = (ImageView) this.homeScreenView.findViewById(R.id.IV_SampleHomeScreenImage);
        this.sampleHomeLayout = (RelativeLayout) this.homeScreenView.findViewById(R.id.Rl_SampleHome);
        this.dateText = (TextView) this.homeScreenView.findViewById(R.id.samplecurrentDate);
        this.recoveryButton = (Button) this.homeScreenView.findViewById(R.id.recoveryhomebtn);
        this.remainingPowerText = (TextView) this.homeScreenView.findViewById(R.id.sampleremainingPower);
        this.infoSampleText = (TextView) this.homeScreenView.findViewById(R.id.txtinfosample);
        this.secondSampleText = (TextView) this.homeScreenView.findViewById(R.id.tv_secondsample);
        this.countSampleText = (TextView) this.homeScreenView.findViewById(R.id.tv_countsample);
        this.infoSecondSampleText = (TextView) this.homeScreenView.findViewById(R.id.txtinfosecondsample);
        this.countSecondSampleText = (TextView) this.homeScreenView.findViewById(R.id.tv_count_secondsample);
        this.secondSecondSampleText = (TextView) this.homeScreenView.findViewById(R.id.tv_second_secondsample);
        this.batteryEmptyIcon = (ImageView) this.homeScreenView.findViewById(R.id.iv_beatteryempty);
        this.batteryMediumIcon = (ImageView) this.homeScreenView.findViewById(R.id.iv_beatterymedium);
        this.batteryLargeIcon = (ImageView) this.homeScreenView.findViewById(R.id.iv_beatterylarge);
        this.batteryExtraLargeIcon = (ImageView) this.homeScreenView.findViewById(R.id.iv_beatteryextralarge);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver soon gets the current
        // level. It is registered only after the icon and text fields are bound, because onReceive
        // writes to them.
        registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Only the First, Second and Third themes bind textClock1 and schedule a ClockUpdater,
        // with the first run 1000 ms later. It gets clockHandler, whose pending callbacks
        // onDestroy removes. Other themes leave clockText null.
        String theme = this.dbHelper.getTheme();
        if (theme != null) {
            if (theme.equals("First")) {
                this.clockText = (TextView) this.homeScreenView.findViewById(R.id.textClock1);
                this.clockHandler.postDelayed(new ClockUpdater(this, this.clockHandler), 1000L);
            } else if (theme.equals("Second")) {
                this.clockText = (TextView) this.homeScreenView.findViewById(R.id.textClock1);
                this.clockHandler.postDelayed(new ClockUpdater(this, this.clockHandler), 1000L);
            } else if (theme.equals("Third")) {
                this.clockText = (TextView) this.homeScreenView.findViewById(R.id.textClock1);
                this.clockHandler.postDelayed(new ClockUpdater(this, this.clockHandler), 1000L);
            }
        }
        this.shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        // The saved background is a Base64 string under "image_data" in the default preferences.
        // An empty value means no image was saved, so the layout's own image stays. Otherwise the
        // bytes are decoded to a Bitmap and Glide loads it into sampleHomeImage.
        String encodedImage = PreferenceManager.getDefaultSharedPreferences(this).getString("image_data", "");
        if (!encodedImage.equalsIgnoreCase("")) {
            byte[] decoded = Base64.decode(encodedImage, Base64.DEFAULT);
            Glide.with(this).asBitmap().load(BitmapFactory.decodeByteArray(decoded, 0, decoded.length)).into(this.sampleHomeImage);
        }
        try {
            // Any exception from starting LockscreenService is swallowed, so the overlay setup
            // still goes on.
            startService(new Intent(this, LockscreenService.class));
        } catch (Exception e) {
        }
        // This vibrator is fetched only to be handed to HomeTouchListener below.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        this.itemList = new ArrayList<>();
        // No Locale is given, so the month abbreviation follows the default locale. The pattern
        // has two spaces between the month and the day.
        this.dateText.setText(new SimpleDateFormat("MMM  dd, yyyy").format(System.currentTimeMillis()));
        // Columns are read by index from 1 to 6, so column 0 is skipped. They fill x, left, right,
        // y, top and bottom in that order, so this order must match the table's column order. A
        // zero count only skips a loop that would not run anyway.
        this.cursor = this.dbHelper.getWritableDatabase().rawQuery("SELECT * FROM CUSTOMSCREENDATA", null);
        if (this.cursor.getCount() != 0) {
            while (this.cursor.moveToNext()) {
                HomeItem homeItem = new HomeItem();
                homeItem.x = this.cursor.getString(1);
                homeItem.left = this.cursor.getString(2);
                homeItem.right = this.cursor.getString(3);
                homeItem.y = this.cursor.getString(4);
                homeItem.top = this.cursor.getString(5);
                homeItem.bottom = this.cursor.getString(6);
                this.itemList.add(homeItem);
                Log.e("ListSize", "initAction: " + this.itemList.size());
            }
        }
        // The cursor is closed as soon as the rows are copied into itemList, which is why the
        // list, not the cursor, is what later code uses.
        this.cursor.close();
        // The touch listener is attached only after itemList is filled, so it sees the loaded
        // items. It gets this activity and the vibrator.
        this.sampleHomeLayout.setOnTouchListener(new HomeTouchListener(this, vibrator));
        this.recoveryButton.setVisibility(View.VISIBLE);
        this.recoveryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overlay must be removed here because it is not tied to this activity's
                // window. After removal its parent is null, so onDestroy skips a second
                // removeView.
                CustomHomeScreenActivity.this.windowManager.removeView(CustomHomeScreenActivity.this.homeScreenView);
                CustomHomeScreenActivity.this.startActivity(new Intent(getApplicationContext(), HomeScreenRecoveryActivity.class));
                CustomHomeScreenActivity.this.finish();
            }
        });
    }

    /**
     * This works depth-first. It sets the flag on the view itself, then on every child, recursing
     * into nested groups. For example, a RelativeLayout holding a LinearLayout with two buttons
     * gets four setEnabled calls.
     */
    public static void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setEnabledRecursive(viewGroup.getChildAt(i), enabled);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_OK here confirms that device admin was activated.
        if (resultCode == RESULT_OK) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.admin_active), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // This undoes the registerReceiver made in onCreate, so the receiver stops writing to the
        // views of a destroyed screen.
        unregisterReceiver(this.batteryReceiver);
        // A null token removes every pending callback and message on clockHandler, so no
        // ClockUpdater runs after destruction.
        this.clockHandler.removeCallbacksAndMessages(null);
        // An overlay that no unlock or recovery tap removed goes with the screen.
        if (this.homeScreenView.getParent() != null) {
            this.windowManager.removeView(this.homeScreenView);
        }
        // The overlay and the receiver are released before the superclass teardown runs.
        super.onDestroy();
    }

    /**
     * This returns the time on a 24-hour clock with zero-padded fields, such as 14:05:09 or
     * 09:30:00, formatted with the default locale.
     */
    public String getCurrentTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
