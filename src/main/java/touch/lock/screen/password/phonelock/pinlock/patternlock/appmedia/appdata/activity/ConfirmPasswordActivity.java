/*
 * Shows the chosen lock background and asks the user to repeat a touch-position PIN, checking each
 * tap against the boxes stored in the Touch table. onCreate must run first: it loads the
 * background according to AppState.source, fills pinTouchAreas from the database and gives this
 * activity and the vibrator to a touch listener on the root layout. handlePinTouch walks the
 * stored areas in order using stage, pinIndex and correctCount. It writes each matching tap as a
 * new box to the final-touch rows, and clears the whole round after a full pass with any miss. The
 * interstitial ad is held in a static field and reloaded through reloadInterstitial.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import activity.listeners.ConfirmCallbacks;
import activity.listeners.ConfirmClickListener;
import activity.listeners.PinTouchListener;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import model.HomeItem;

import h5.CropResultHolder;



import i5.AppState;

import syvovik.DatabaseHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

public class ConfirmPasswordActivity extends AppCompatActivity {


    /**
     * One stored box per Touch row, in cursor order; the entry at pinIndex is the area the next
     * tap must land in.
     */
    public List<HomeItem> pinTouchAreas;
    public ImageView confirmImage;
    public Button nextButton;
    /**
     * Taps in the current round that landed inside their stored box; compared with the area count
     * when the round ends.
     */
    public int correctCount = 0;
    /**
     * One-based position of the tap being entered, equal to pinIndex + 1 during a round; set to 7
     * after a fully correct round, so later taps reach the toast branch while fewer than seven
     * areas are stored.
     */
    public int stage = 1;
    /**
     * Number badges drawn at each tap, indexed by pinIndex; onCreate adds four entries.
     */
    public ArrayList<Integer> numberIcons = new ArrayList<>();
    /**
     * Counts misses in the round; reset with the other counters after a failed round.
     */
    public int wrongCount = 0;
    /**
     * Zero-based index of the tap being entered; selects both the stored area and the badge icon.
     */
    public int pinIndex;
    public Context context;
    public Animation shakeAnimation;
    public DatabaseHelper dbHelper;
    public RelativeLayout rootLayout;
    public Animation jumpAnimation;

    public MediaPlayer clickSound;
    public ArrayList<String> wallpaperUris;
    /**
     * One-based key of the final-touch row written for the current tap.
     */
    public int pinNumber;

    /**
     * Static, so the ad object stays reachable through the class; loadInterstitial requests a
     * fresh ad into it.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Entry starts at the first stored area.
     */
    public ConfirmPasswordActivity() {
        this.pinIndex = 0;

    }

    @Override
    public void onBackPressed() {

        // The default back handling runs first in every case; the navigation below is added on top
        // of it.
        super.onBackPressed();

        // Only screens 1 and 2 have somewhere to return to. For any other value only the default
        // back runs.
        int previousScreen = AppState.mode;
        Intent intent;
        if (previousScreen == 1) {
            intent = new Intent(getApplicationContext(), MainActivity.class);
        } else if (previousScreen == 2) {
            intent = new Intent(getApplicationContext(), ChangeLockSettingActivity.class);
        } else {
            return;
        }
        // finish removes this screen, so it is not shown again when the started screen is left.
        startActivity(intent);
        finish();
    }

    /**
     * Last tap position, used as the centre of the box written to the database.
     */
    public static int lastTouchX, lastTouchY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_confirm_password);

        // The ad starts loading as soon as the screen is created; ConfirmCallbacks is given this
        // activity.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstitial));
        interstitialAd.setAdListener(new ConfirmCallbacks(this));

        interstitialAd.loadAd(new AdRequest.Builder().build());

        context = this;
        dbHelper = new DatabaseHelper(this);
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);

        wallpaperUris = new ArrayList<String>();
        // listFiles returns null when this folder is missing, which skips the loop and leaves
        // wallpaperUris empty.
        File wallpaperDir = new File(getExternalCacheDir() + "/Wallpaper/Wallpapers/wallpaper_compress");
        File[] files = wallpaperDir.listFiles();
        if (files != null) {
            // Sorted by name, so the stored wallpaper number picks the same file as in the grid.
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++) {
                // Only names containing .jpg are kept, so list positions count JPEG files only.
                if (files[i].getName().contains(".jpg"))
                    wallpaperUris.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));

                else if (files[i].getName().contains(".jpg"))
                    wallpaperUris.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));
            }
        }

        numberIcons.add(R.drawable.ic_one);
        numberIcons.add(R.drawable.ic_two);
        numberIcons.add(R.drawable.ic_three);
        numberIcons.add(R.drawable.ic_four);

        this.confirmImage = (ImageView) findViewById(R.id.cinfirmpassimage);
        rootLayout = findViewById(R.id.constraintconfirm);

        nextButton = findViewById(R.id.button2);


        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);

        nextButton.setOnClickListener(new ConfirmClickListener(this));

        final Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        pinTouchAreas = new ArrayList<HomeItem>();

        Log.e("----ConfirmActStart", CropResultHolder.getBoolean(getApplicationContext(), "activitystart::" + AppState.source) + "");


        // Both branches load the same images; the only difference is the half-size thumbnail used
        // for Wallpaper when the flag is false.
        if (CropResultHolder.getBoolean(getApplicationContext(), "activitystart")) {
            {
                Log.e("---confimpassword", "true");
                if (AppState.source.equals("Wallpaper")) {

                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ConfirmPasswordActivity.this).edit();

                    // getWallpaper returns the chosen position as text, parsed into an index into
                    // the sorted list, e.g. "2" picks the third JPEG by name; that path is saved
                    // under imagelocation in the default preferences.
                    editor.putString("imagelocation", wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())));
                    // commit writes synchronously, so the preference is stored before the image
                    // load starts.
                    editor.commit();
                    Glide.with(context).load(wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())))
                            .into(confirmImage);

                } else if (AppState.source.equals("Default")) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ConfirmPasswordActivity.this).edit();

                    editor.putString("imagelocation", wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())));
                    editor.commit();
                    Glide.with(context).load(wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())))
                            .into(confirmImage);

                } else if (AppState.source.equals("Second") || AppState.source.equals("Selection")) {

                    // Second and Selection show the bitmap held in CropResultHolder rather than a
                    // file, and write no preference.
                    Glide.with(context).asBitmap()
                            .load(CropResultHolder.croppedBitmap)
                            .into(confirmImage);
                }
            }

        } else {


            if (AppState.source.equals("Wallpaper")) {

                Log.e("---confimpassword", "false");
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ConfirmPasswordActivity.this).edit();

                editor.putString("imagelocation", wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())));
                editor.commit();
                Glide.with(context).load(wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())))
                        .thumbnail(0.5f)
                        .into(confirmImage);


            } else if (AppState.source.equals("Default")) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ConfirmPasswordActivity.this).edit();

                editor.putString("imagelocation", wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())));
                editor.commit();
                Glide.with(context).load(wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())))
                        .into(confirmImage);

            } else if (AppState.source.equals("Second") || AppState.source.equals("Selection")) {

                Glide.with(context).asBitmap()
                        .load(CropResultHolder.croppedBitmap)
                        .into(confirmImage);
            }
        }


        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        // An empty table leaves pinTouchAreas empty, so stage 1 already exceeds its size and every
        // tap only shows the toast.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM Touch", null);


        // Each row of the Touch table becomes one HomeItem, in cursor order. Columns 1 to 6 hold
        // centreX, left, right, centreY, top and bottom. Column 0 is skipped.
        if (cursor.getCount() != 0) // If number of records present in database is not zero.
        {

            while (cursor.moveToNext()) // Start retrieving records and setting values.
            {

                HomeItem touchArea = new HomeItem();

                touchArea.x = cursor.getString(1);
                touchArea.left = cursor.getString(2);
                touchArea.right = cursor.getString(3);
                touchArea.y = cursor.getString(4);
                touchArea.top = cursor.getString(5);
                touchArea.bottom = cursor.getString(6);
                pinTouchAreas.add(touchArea);


            }
        }
        cursor.close();

        // handlePinTouch takes the same vibrator passed here and the layout that received the
        // touch.
        rootLayout.setOnTouchListener(new PinTouchListener(this, vibrator));

    }


    /**
     * Box around the last tap, 35 px each side horizontally and 65 px vertically; static, so the
     * values are shared by every instance.
     */
    public static int boundLeft, boundRight, boundTop, boundBottom;
    /**
     * Badges added during the current round, kept so a failed round can remove them all.
     */
    public ArrayList<View> addedViews = new ArrayList<>();

    /**
     * Handles one tap: draws a numbered badge, checks the tap against the stored area at pinIndex,
     * and on the last area either accepts the round or resets it. Always returns false.
     */
    public boolean handlePinTouch(Vibrator vibrator, View view, MotionEvent motionEvent) {

        if (stage <= pinTouchAreas.size()) {

            // A new MediaPlayer is created for each tap while the sound preference is on.
            if (CropResultHolder.getBoolean(getApplicationContext(), "sound")) {

                clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click_sound_2);

                // The callback releases the player it is given rather than reading clickSound, so
                // each tap's player is freed even after a later tap has replaced the field.
                clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        releasePlayer(mediaPlayer);
                    }
                });

                clickSound.start();
            }


            // The text is chosen before pinIndex advances, so OK appears on the fourth tap
            // (pinIndex 3).
            if (pinIndex == 3) {
                nextButton.setText("OK");
            } else {
                nextButton.setText("Re - Enter");
            }


            // A 90 x 90 px badge; the margins set below put its top-left corner 40 px up and left
            // of the tap.
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(90, 90);

            final ImageView image = new ImageView(getApplicationContext());
            image.setLayoutParams(imageParams);


            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();


            pinNumber = pinIndex + 1;//save pin number
            lastTouchX = x;
            lastTouchY = y;

            // New box for this tap, e.g. a tap at (200, 500) gives left 165, right 235, top 435,
            // bottom 565.
            boundLeft = x - 35;
            boundRight = x + 35;
            boundTop = y - 65;
            boundBottom = y + 65;


            image.setImageDrawable(getResources().getDrawable(numberIcons.get(pinIndex)));


            imageParams.setMargins(x - 40, y - 40, 0, 0);

            ViewGroup layout = (ViewGroup) view;
            layout.addView(image);
            addedViews.add(image);

            // pinTouchAreas was loaded once in onCreate, so the comparison uses the areas as they
            // were when the screen opened.
            String areaX = pinTouchAreas.get(pinIndex).x;
            String areaLeft = pinTouchAreas.get(pinIndex).left;
            String areaRight = pinTouchAreas.get(pinIndex).right;
            String areaY = pinTouchAreas.get(pinIndex).y;
            String areaTop = pinTouchAreas.get(pinIndex).top;
            String areaBottom = pinTouchAreas.get(pinIndex).bottom;

            // Stored values are text; they are parsed as floats and rounded, so "164.6" becomes
            // 165, and a malformed value throws NumberFormatException.
            int storedX = Math.round(Float.parseFloat(areaX));
            int storedLeft = Math.round(Float.parseFloat(areaLeft));
            int storedRight = Math.round(Float.parseFloat(areaRight));
            int storedY = Math.round(Float.parseFloat(areaY));
            int storedTop = Math.round(Float.parseFloat(areaTop));
            int storedBottom = Math.round(Float.parseFloat(areaBottom));


            // Bounds are exclusive: with left 165 and right 235, a tap at x 165 or 235 misses and
            // 166 to 234 hits.
            if (storedLeft < x && x < storedRight && storedTop < y && y < storedBottom) {
                correctCount++;

                /*Insert Data Into Database*/

                if (dbHelper.hasFinalTouch(String.valueOf(pinNumber))) {

                    // Only a tap that matches its stored area is written, so a miss leaves the
                    // saved row as it was. The next confirmation is checked against this tap's box.
                    dbHelper.updateFinalTouch(String.valueOf(pinNumber), String.valueOf(lastTouchX), String.valueOf(boundLeft), String.valueOf(boundRight), String.valueOf(lastTouchY), String.valueOf(boundTop), String.valueOf(boundBottom));


                } else {

                    // The first match for this pin number creates its row; later matches take the
                    // update branch.
                    dbHelper.insertFinalTouch(String.valueOf(pinNumber), String.valueOf(lastTouchX), String.valueOf(boundLeft), String.valueOf(boundRight), String.valueOf(lastTouchY), String.valueOf(boundTop), String.valueOf(boundBottom));
                }
            } else {

                wrongCount++;

            }

            // The round is judged only on the tap at the last stored area, e.g. with 4 areas it is
            // judged on the fourth tap.
            if (stage == pinTouchAreas.size()) {
                if (correctCount == pinTouchAreas.size()) {

                    // all touches matched; stage past the last pin marks the pattern as confirmed
                    stage = 7;
                } else {


                    // A failed round vibrates for one second if enabled, shakes the background and
                    // returns every counter and badge to the start.
                    if (CropResultHolder.getBoolean(getApplicationContext(), "vibration")) {
                        vibrator.vibrate(1000);
                    }
                    confirmImage.startAnimation(shakeAnimation);
                    pinIndex = 0;
                    correctCount = 0;
                    wrongCount = 0;
                    stage = 1;
                    // Badges are removed from the layout that received this tap, so they must all
                    // have been added to that same layout.
                    for (int i = 0; i < addedViews.size(); i++)
                        layout.removeView(addedViews.get(i));
                    addedViews.clear();
                    nextButton.setText("Re - Enter");
                }

            } else {

                // Both counters move together, keeping stage one ahead of pinIndex.
                stage++;
                pinIndex++;

            }
        } else {
            // Reached after a correct round (stage 7) or when no areas are stored; apart from the
            // toast, the tap is ignored.
            Toast.makeText(this, "Please Click on Next Button", Toast.LENGTH_SHORT).show();
        }




        return false;
    }

    /**
     * Frees a finished click player and drops the field reference; called from the completion
     * callback.
     */
    public void releasePlayer(MediaPlayer mediaPlayer) {
        mediaPlayer.reset();
        mediaPlayer.release();
        clickSound = null;
    }

    /**
     * Requests a new ad into the static interstitial, which onCreate must already have created.
     */
    public final void loadInterstitial() {


        interstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Static helper that reloads the ad through the given activity.
     */
    public static void reloadInterstitial(ConfirmPasswordActivity activity) {
        activity.loadInterstitial();
    }

}
