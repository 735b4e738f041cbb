/*
 * Lets the user place up to four numbered touch points on a background image and stores each point
 * with a box around it as a row of the Touch table. onCreate lists the compressed wallpaper files
 * from the external cache. It then loads the background by AppState.source: either a wallpaper
 * path picked by the index that dbHelper returns, or the shared cropped bitmap in
 * CropResultHolder. For wallpaper-based sources it also saves that path under "imagelocation".
 * handleTouch turns each event into an update or insert for position touchCount + 1, draws a
 * marker and advances touchCount. Pressing back wipes the Touch table and opens a screen chosen by
 * AppState.mode.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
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

import activity.listeners.SetPasswordNextClickListener;
import activity.listeners.SetPasswordTouchListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import syvovik.DatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;

import h5.CropResultHolder;

import i5.AppState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

public class SetPasswordActivity extends AppCompatActivity {


    public ImageView passImageView;
    public RelativeLayout touchLayout;
    /**
     * Points recorded so far, from 0 to 4. It is also the zero-based index of the next marker and
     * one less than the Touch row id written next.
     */
    public int touchCount = 0;
    /**
     * Last box computed around a tap. Only the update path in handleTouch assigns these; the
     * insert path computes its own values inline.
     */
    public int leftbound,rightbound,topbound,bottombound;
    /**
     * Marker drawables in order: entry i marks the (i+1)th point, so touchCount indexes it
     * directly.
     */
    public ArrayList<Integer>markerImages = new ArrayList<>();
    public DatabaseHelper dbHelper;
    /**
     * Player for the most recent click, released and set to null when its sound ends.
     */
    public MediaPlayer clickSound;
    public Animation jumpAnimation;
    public Button nextButton;

    public Context context;
    /**
     * Absolute paths of the wallpaper image files, sorted by file name. The index returned by
     * dbHelper.getWallpaper() selects from this list.
     */
    public ArrayList<String> wallpaperPaths;

    public static Intent newIntent(Activity activity) {
        return new Intent(activity, SetPasswordActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_set_password);
        context = this;
        dbHelper = new DatabaseHelper(this);
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        wallpaperPaths =  new ArrayList<>();

        wallpaperPaths.clear();

        File directory = new File(getExternalCacheDir() + "/Wallpaper/Wallpapers/wallpaper_compress");
        Log.e("Files", "directory==> " + directory);
        // listFiles returns null when the directory is missing or unreadable. In that case
        // wallpaperPaths stays empty and any wallpaper lookup below fails.
        File[] files=  directory.listFiles();
        if (files != null) {
            // listFiles has no set order; sorted by name, list positions match the wallpaper grid.
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++) {
                // Matching uses contains, so a name such as "a.jpg.tmp" also qualifies.
                if(files[i].getName().contains(".jpg")||files[i].getName().contains(".png")){
                    // Uri.parse followed by String.valueOf gives back the same path string, so the
                    // list holds plain file paths.
                    wallpaperPaths.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));
                }else  if(files[i].getName().contains(".jpg")||files[i].getName().contains(".png")){
                    wallpaperPaths.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));
                }

            }
        }

        passImageView=(ImageView)findViewById(R.id.setpassimage);
        touchLayout=(RelativeLayout)findViewById(R.id.constraint);
        nextButton=(Button)findViewById(R.id.button);
        // The button's behaviour lives in SetPasswordNextClickListener, which receives this
        // activity.
        nextButton.setOnClickListener(new SetPasswordNextClickListener(this));

        markerImages.add(R.drawable.ic_one);
        markerImages.add(R.drawable.ic_two);
        markerImages.add(R.drawable.ic_three);
        markerImages.add(R.drawable.ic_four);
        Log.e("----Activitystart", "" +          CropResultHolder.getBoolean(getApplicationContext(), "activitystart::" + AppState.source)   );
        // For each source, both arms of this flag check load the same image in the same way. Only
        // the log tags differ.
        if (CropResultHolder.getBoolean(getApplicationContext(), "activitystart")) {
            Log.e("---setpassword", "true");
            if (AppState.source.equals("Wallpaper")) {
                // The stored image number is used as an index into wallpaperPaths. A
                // non-numeric value makes parseInt throw, and a number at or beyond the list size
                // makes get throw.
                String wallpaperIndex = dbHelper.getWallpaper();

                Log.e("---SetPassImages1","initAction: "+ wallpaperPaths.get(Integer.parseInt(wallpaperIndex)));
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                // commit writes the preference synchronously, so the path is stored before the
                // image starts loading.
                editor.putString("imagelocation", wallpaperPaths.get(Integer.parseInt(wallpaperIndex)));
                editor.commit();
                RequestBuilder request = Glide.with(context)
                        .load(wallpaperPaths.get(Integer.parseInt(wallpaperIndex)));
                // Glide loads a half-size thumbnail to show while the full image decodes.
                request.thumbnail(0.5f);
                request.into(passImageView);

            } else if ((AppState.source.equals("Second"))) {
                // Shows the bitmap last stored in CropResultHolder.croppedBitmap, decoded as a
                // bitmap rather than loaded from a path.
                Glide.with(context)
                        .asBitmap()
                        .load(CropResultHolder.croppedBitmap)
                        .into(passImageView);

            } else if ((AppState.source.equals("Selection"))) {
                Glide.with(context)
                        .asBitmap()
                        .load(CropResultHolder.croppedBitmap)
                        .into(passImageView);

            }else if ((AppState.source.equals("Default"))) {

                // The stored index is read again on each use below. Each read is parsed
                // separately, so all three must give the same number for the log, preference and
                // image to agree.
                String wallpaperIndex = dbHelper.getWallpaper();

                Log.e("---SetPassImages2","initAction: "+ wallpaperPaths.get(Integer.parseInt(wallpaperIndex)));
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor.putString("imagelocation", wallpaperPaths.get(Integer.parseInt(dbHelper.getWallpaper())));
                editor.commit();


                Glide.with(context)
                        .load(wallpaperPaths.get(Integer.parseInt(dbHelper.getWallpaper())))
                        .into(passImageView);
            }
        } else {
            Log.e("---setpassword", "false");
            if (AppState.source.equals("Wallpaper")) {
                String wallpaperIndex = dbHelper.getWallpaper();
                Log.e("---SetPassImages3","initAction: "+ wallpaperPaths.get(Integer.parseInt(wallpaperIndex)));
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor.putString("imagelocation", wallpaperPaths.get(Integer.parseInt(wallpaperIndex)));
                editor.commit();


                RequestBuilder request = Glide.with(context)
                        .load(wallpaperPaths.get(Integer.parseInt(wallpaperIndex)));
                request.thumbnail(0.5f);
                request.into(passImageView);



            } else if ((AppState.source.equals("Default"))) {

                String wallpaperIndex = dbHelper.getWallpaper();
                Log.e("---SetPassImages4","initAction: "+ wallpaperPaths.get(Integer.parseInt(wallpaperIndex)));
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor.putString("imagelocation", wallpaperPaths.get(Integer.parseInt(dbHelper.getWallpaper())));
                editor.commit();


                Glide.with(context)
                        .load(wallpaperPaths.get(Integer.parseInt(dbHelper.getWallpaper())))
                        .into(passImageView);
            } else if ((AppState.source.equals("Second"))) {
                Glide.with(context)
                        .asBitmap()
                        .load(CropResultHolder.croppedBitmap)
                        .into(passImageView);
            } else if ((AppState.source.equals("Selection"))) {
                Glide.with(context)
                        .asBitmap()
                        .load(CropResultHolder.croppedBitmap)
                        .into(passImageView);
            }
        }

        // The touch listener is given this activity; the layout gets no touch handling until this
        // line runs.
        touchLayout.setOnTouchListener(new SetPasswordTouchListener(this));
    }


    /**
     * Records one point per event it receives, without checking the event's action. It returns
     * false in every case.
     */
    public boolean handleTouch(View v, MotionEvent event){

        // Once four points exist, further taps only show a toast.
        if (touchCount < 4) {
            // A new player is made for each tap while the "sound" setting is on. The completion
            // callback resets and releases it, so no player is reused.
            if (CropResultHolder.getBoolean(getApplicationContext(), "sound")) {
                clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click_sound_2);
                Log.e("Mediaplayer", "onTouch: on ");
                clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.reset();
                        mp.release();
                        clickSound = null;
                    }
                });
                clickSound.start();
            }

            // An existing point for this position is updated, otherwise a new one is inserted
            if (dbHelper.hasTouch(String.valueOf(touchCount + 1))) {
                int x = ((int) event.getX());
                int y = ((int) event.getY());
                // The box is 60 px wide and 120 px tall, centred on the tap. For a tap at (200,
                // 500): left 170, right 230, top 440, bottom 560.
                leftbound = x - 30;
                rightbound = x + 30;
                topbound = y - 60;
                bottombound = y + 60;
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                // The exact coordinates are stored as float strings, for example "200.5", while
                // the bounds are stored as truncated integers.
                values.put("AXISX", String.valueOf(event.getX()));
                values.put("LEFTAXISX", String.valueOf(leftbound));
                values.put("RIGHTAXISX", String.valueOf(rightbound));
                values.put("AXISY", String.valueOf(event.getY()));
                // LEFTAXISY holds the top bound and RIGHTAXISY the bottom bound.
                values.put("LEFTAXISY", String.valueOf(topbound));
                values.put("RIGHTAXISY", String.valueOf(bottombound));
                db.update("Touch", values, "id = ?", new String[]{String.valueOf(touchCount + 1)});
                Log.e("TAG", "onTouch: update");
                // touchCount is below 4 here and markerImages holds four markers, so this guard
                // always passes while the list keeps four entries. If the list shrinks, the get
                // call below would fail first for higher counts.
                if (touchCount != markerImages.size()) {
                    // A count of 3 means this tap is the fourth and last point, so the button
                    // changes to "Continue".
                    if (touchCount == 3) {
                        nextButton.setText("Continue");
                    } else {
                        nextButton.setText("Set up");
                    }
                    // The marker is 90 by 90 pixels.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(90, 90);
                    ImageView imageView = new ImageView(getApplicationContext());
                    imageView.setLayoutParams(params);
                    imageView.setImageDrawable(getResources().getDrawable(markerImages.get(touchCount)));
                    // setMargins changes the params object that is already attached, so the
                    // margins still apply when the view is added. Offsetting by 40 puts the
                    // marker's centre 5 px right of and below the tap. The cast requires v to be a
                    // ViewGroup.
                    params.setMargins(x - 40, y - 40, 0, 0);
                    ((ViewGroup) v).addView(imageView);
                    // The count rises only after the database write and the marker, so the next
                    // tap targets the next row id.
                    touchCount++;
                    Log.e("Toch", "onTouch:  y " + y);
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(90, 90);
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(params);
                int x = ((int) event.getX());
                int y = ((int) event.getY());

                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                // The id is given explicitly so that it matches the position that hasTouch checks.
                values.put("ID", String.valueOf(touchCount + 1));
                values.put("AXISX", String.valueOf(event.getX()));
                values.put("LEFTAXISX", String.valueOf(x - 30));
                values.put("RIGHTAXISX", String.valueOf(x + 30));
                values.put("AXISY", String.valueOf(event.getY()));
                values.put("LEFTAXISY", String.valueOf(y - 60));
                values.put("RIGHTAXISY", String.valueOf(y + 60));
                // insert returns -1 on failure.
                boolean isInserted = db.insert("Touch", null, values) != -1L;
                // If the insert fails, no marker is drawn and touchCount stays the same, so the
                // next tap retries the same position.
                if (isInserted) {
                    if (touchCount != markerImages.size()) {
                        if (touchCount == 3) {
                            nextButton.setText("Continue");
                        } else {
                            nextButton.setText("Set up");
                        }
                        imageView.setImageDrawable(getResources().getDrawable(markerImages.get(touchCount)));

                        // Same offset as the update path: 36 + 4 = 40 pixels up and left of the
                        // tap.
                        params.setMargins(x - 36 - 4, y - 36 - 4, 0, 0);
                        imageView.setLayoutParams(params);
                        ((ViewGroup) v).addView(imageView);
                        touchCount++;
                    }
                }
            }
        } else {
            Toast.makeText(this, "Please click on next button", Toast.LENGTH_SHORT).show();
        }

    return false;
    }

    @Override
    public void onBackPressed() {
        // Every stored point is deleted, so leaving this screen never keeps a partial set of
        // points.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("delete from Touch");
        db.close();

        // Mode 1 returns to MainActivity and mode 2 to ChangeLockSettingActivity. For any other
        // mode, super.onBackPressed is not called, so the activity stays open after its points are
        // cleared.
        if (AppState.mode == 1) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        }
        if (AppState.mode == 2) {
            Intent intent = new Intent(getApplicationContext(), ChangeLockSettingActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
