package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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


    public List<HomeItem> pinTouchAreas;
    public ImageView confirmImage;
    public Button nextButton;
    public int correctCount = 0;
    /**
     * stage is 1-based and runs up to pinTouchAreas.size(). The value 7 marks a confirmed pattern.
     */
    public int stage = 1;
    public ArrayList<Integer> numberIcons = new ArrayList<>();
    public int wrongCount = 0;
    public int pinIndex;
    public Context context;
    public Animation shakeAnimation;
    public DatabaseHelper dbHelper;
    public RelativeLayout rootLayout;
    public Animation jumpAnimation;

    public MediaPlayer clickSound;
    public ArrayList<String> wallpaperUris;
    public int pinNumber;

    public static InterstitialAd interstitialAd;

    public ConfirmPasswordActivity() {
        new ArrayList();
        this.pinIndex = 0;

    }

    @Override
    public void onBackPressed() {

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
        startActivity(intent);
        finish();
    }

    public static int lastTouchX, lastTouchY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_confirm_password);

        // The interstitial controller is stored in a static field so that the callbacks and
        // reloadInterstitial can reach it. The first ad request is sent right away.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstitial));
        interstitialAd.setAdListener(new ConfirmCallbacks(this));

        interstitialAd.loadAd(new AdRequest.Builder().build());

        context = this;
        dbHelper = new DatabaseHelper(this);
        jumpAnimation = AnimationUtils.loadAnimation(ConfirmPasswordActivity.this, R.anim.jump);

        wallpaperUris = new ArrayList<String>();
        wallpaperUris.clear();
        // Only file names containing ".jpg" are collected. If the folder is missing, listFiles
        // returns null and the list stays empty.
        java.io.File f = new java.io.File(getExternalCacheDir() + "/Wallpaper/Wallpapers/wallpaper_compress");
        java.io.File[] file = f.listFiles();
        if (file != null) {
            // Sorted by name, so the stored wallpaper number picks the same file as in the grid.
            Arrays.sort(file);
            for (int i = 0; i < file.length; i++) {
                if (file[i].getName().contains(".jpg"))
                    wallpaperUris.add(String.valueOf(Uri.parse(file[i].getAbsolutePath())));

                else if (file[i].getName().contains(".jpg"))
                    wallpaperUris.add(String.valueOf(Uri.parse(file[i].getAbsolutePath())));
            }
        }
        Drawable mDefaultBackground = ImagePickerActivity.resultDrawable;

        numberIcons.add(R.drawable.ic_one);
        numberIcons.add(R.drawable.ic_two);
        numberIcons.add(R.drawable.ic_three);
        numberIcons.add(R.drawable.ic_four);

        this.confirmImage = (ImageView) findViewById(R.id.cinfirmpassimage);
        rootLayout = findViewById(R.id.constraintconfirm);

        nextButton = findViewById(R.id.button2);


        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);

        nextButton.setOnClickListener(new ConfirmClickListener(this));

        final Vibrator vibe = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        pinTouchAreas = new ArrayList<HomeItem>();
        pinTouchAreas.clear();

        Drawable mdefaldraw = MainActivity.defaultDrawable;
        Log.e("----ConfirmActStart", CropResultHolder.getBoolean(getApplicationContext(), "activitystart::" + AppState.source) + "");


        // Both branches load the same images. The only difference is that the Wallpaper case in
        // the else branch passes 0.5f to the loader.
        if (CropResultHolder.getBoolean(getApplicationContext(), "activitystart")) {
            {
                Log.e("---confimpassword", "true");
                if (AppState.source.equals("Wallpaper")) {

                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(ConfirmPasswordActivity.this).edit();

                    // The stored wallpaper index is parsed as an int and used to index
                    // wallpaperUris. An empty list or a non-numeric index throws here.
                    edit.putString("imagelocation", wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())));
                    edit.commit();
                    Glide.with(context).load(wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())))
                            .into(confirmImage);

                } else if (AppState.source.equals("Default")) {
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(ConfirmPasswordActivity.this).edit();

                    edit.putString("imagelocation", wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())));
                    edit.commit();
                    Glide.with(context).load(wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())))
                            .into(confirmImage);

                } else if (AppState.source.equals("Second") || AppState.source.equals("Selection")) {

                    Glide.with(context).asBitmap()
                            .load(CropResultHolder.croppedBitmap)
                            .into(confirmImage);
                }
            }

        } else {


            if (AppState.source.equals("Wallpaper")) {

                Log.e("---confimpassword", "false");
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(ConfirmPasswordActivity.this).edit();

                edit.putString("imagelocation", wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())));
                edit.commit();
                Glide.with(context).load(wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())))
                        .thumbnail(0.5f)
                        .into(confirmImage);


            } else if (AppState.source.equals("Default")) {
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(ConfirmPasswordActivity.this).edit();

                edit.putString("imagelocation", wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())));
                edit.commit();
                Glide.with(context).load(wallpaperUris.get(Integer.parseInt(dbHelper.getWallpaper())))
                        .into(confirmImage);

            } else if (AppState.source.equals("Second") || AppState.source.equals("Selection")) {

                Glide.with(context).asBitmap()
                        .load(CropResultHolder.croppedBitmap)
                        .into(confirmImage);
            }
        }


        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM Touch", null);


        // Each row of the Touch table becomes one HomeItem, in cursor order. Columns 1 to 6 hold
        // centreX, left, right, centreY, top and bottom. Column 0 is skipped.
        if (cursor.getCount() != 0) // If number of records present in database is not zero.
        {

            while (cursor.moveToNext()) // Start retrieving records and setting values.
            {

                HomeItem tarea = new HomeItem();

                tarea.x = (cursor.getString(1));
                tarea.left = (cursor.getString(2));
                tarea.right = (cursor.getString(3));
                tarea.y = (cursor.getString(4));
                tarea.top = (cursor.getString(5));
                tarea.bottom = (cursor.getString(6));
                pinTouchAreas.add(tarea);


            }
        }
        cursor.close();

        // Every tap on the root layout goes through PinTouchListener into handlePinTouch.
        rootLayout.setOnTouchListener(new PinTouchListener(this, vibe));

    }


    public static int boundLeft, boundRight, boundTop, boundBottom;
    public ArrayList<View> addedViews = new ArrayList<>();

    /**
     * Confirms the PIN entry from a tap and always returns false. Each tap on stages 1 to N is
     * checked against the stored touch area at pinIndex. When the last stage is reached, either
     * every tap matched and stage becomes 7, or the entry resets.
     */
    public boolean handlePinTouch(Vibrator vibe, View view, MotionEvent motionEvent) {

        // Taps after the last stage only show a toast. Once stage is set to 7, every tap lands
        // here, because 7 is past any area count up to 6.
        if (stage <= pinTouchAreas.size()) {

            if (CropResultHolder.getBoolean(getApplicationContext(), "sound")) {

                clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click_sound_2);

                clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        ConfirmPasswordActivity.this.releasePlayer(mediaPlayer);
                    }
                });

                clickSound.start();
            }


            // At pinIndex 3 the tap is the fourth and last icon, so the button reads "OK". Only
            // four number icons exist, so numberIcons.get(pinIndex) throws once pinIndex reaches
            // 4.
            if (pinIndex == 3) {
                nextButton.setText("OK");
            } else {
                nextButton.setText("Re - Enter");
            }


            RelativeLayout.LayoutParams imageParms = new RelativeLayout.LayoutParams(90, 90);

            final ImageView image = new ImageView(getApplicationContext());
            image.setLayoutParams(imageParms);


            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();


            // Pin numbers are 1-based in the database, while pinIndex is 0-based. For example,
            // pinIndex 0 is stored as pin "1".
            pinNumber = pinIndex + 1;//save pin number
            lastTouchX = x;
            lastTouchY = y;

            // The saved box is 70 wide and 130 tall around the tap. A tap at (200, 300) stores
            // left 165, right 235, top 235 and bottom 365.
            boundLeft = x - 35;
            boundRight = x + 35;
            boundTop = y - 65;
            boundBottom = y + 65;


            image.setImageDrawable(getResources().getDrawable(numberIcons.get(pinIndex)));


            // The 90x90 icon is offset by 40 from the tap, which places it close to centred on the
            // touch point.
            imageParms.setMargins((int) x - 40, (int) y - 40, 0, 0);

            ViewGroup layout = (ViewGroup) view;
            layout.addView(image);
            addedViews.add(image);

            // pinTouchAreas was loaded once in onCreate, so the comparison uses the areas as they
            // were when the screen opened.
            String cx = pinTouchAreas.get(pinIndex).x;
            String l = pinTouchAreas.get(pinIndex).left;
            String r = pinTouchAreas.get(pinIndex).right;
            String cy = pinTouchAreas.get(pinIndex).y;
            String t = pinTouchAreas.get(pinIndex).top;
            String b = pinTouchAreas.get(pinIndex).bottom;

            // Coordinates are stored as strings. A value that Float.parseFloat cannot read throws
            // here.
            int currentX = Math.round(Float.parseFloat(cx));
            int currentLeft = Math.round(Float.parseFloat(l));
            int currentRight = Math.round(Float.parseFloat(r));
            int currentY = Math.round(Float.parseFloat(cy));
            int currentTop = Math.round(Float.parseFloat(t));
            int currentBottom = Math.round(Float.parseFloat(b));


            // The bounds are strict, so a tap exactly on an edge counts as wrong.
            if (currentLeft < x && x < currentRight && currentTop < y && y < currentBottom) {
                correctCount++;

                /*Insert Data Into Database*/

                if (dbHelper.hasFinalTouch(String.valueOf(pinNumber))) {

                    // Only a tap that matches its stored area is written, so a miss leaves the
                    // saved row as it was. The next confirmation is checked against this tap's box.
                    dbHelper.updateFinalTouch(String.valueOf(pinNumber), String.valueOf(lastTouchX), String.valueOf(boundLeft), String.valueOf(boundRight), String.valueOf(lastTouchY), String.valueOf(boundTop), String.valueOf(boundBottom));


                } else {

                    dbHelper.insertFinalTouch(String.valueOf(pinNumber), String.valueOf(lastTouchX), String.valueOf(boundLeft), String.valueOf(boundRight), String.valueOf(lastTouchY), String.valueOf(boundTop), String.valueOf(boundBottom));
                }
            } else {

                wrongCount++;

            }

            // The decision is made only on the final stage. A mismatch on an earlier tap is
            // remembered in correctCount and only surfaces here.
            if (stage == pinTouchAreas.size()) {
                if (correctCount == pinTouchAreas.size()) {

                    // all touches matched; stage past the last pin marks the pattern as confirmed
                    stage = 7;
                } else {


                    if (CropResultHolder.getBoolean(getApplicationContext(), "vibration")) {
                        vibe.vibrate(1000);
                    }
                    confirmImage.startAnimation(shakeAnimation);
                    // A failed attempt resets every counter and removes all the icons drawn, so
                    // entry restarts from the first pin.
                    pinIndex = 0;
                    correctCount = 0;
                    wrongCount = 0;
                    stage = 1;
                    for (int i = 0; i < addedViews.size(); i++)
                        layout.removeView(addedViews.get(i));
                    addedViews.clear();
                    nextButton.setText("Re - Enter");
                }

            } else {

                stage++;
                pinIndex++;

            }
        } else {
            Toast.makeText(this, "Please Click on Next Button", Toast.LENGTH_SHORT).show();
        }




        return false;
    }

    /**
     * Called from the completion listener of each click sound, so the player is freed once it has
     * played. If a newer player was already assigned to clickSound, that field is cleared too.
     */
    public void releasePlayer(MediaPlayer mediaPlayer) {
        mediaPlayer.reset();
        mediaPlayer.release();
        clickSound = null;
    }

    /**
     * Requests a fresh interstitial on the shared static controller.
     */
    public final void loadInterstitial() {


        interstitialAd.loadAd(new AdRequest.Builder().build());

    }

    public static void reloadInterstitial(ConfirmPasswordActivity activity) {
        activity.loadInterstitial();
    }

}
