/*
 * Builds the theme picker screen, all in onCreate. It first scans a folder under the app's
 * external cache for files whose names contain ".jpg" and records their paths. It then fills a
 * list of twenty-five ThemeItem entries with ids 0 to 24. Both lists go to a ThemeAdapter attached
 * to a BannerLayoutDatar view. The scan must run before the adapter is built, because the adapter
 * receives the path list when it is constructed. The toolbar back icon goes through goBack to
 * onBackPressed.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.gallery.ThemeAdapter;
import androidx.appcompat.app.AppCompatActivity;
import model.ThemeItem;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.bannerlayoutdata.BannerLayoutDatar;

public class ChangeThemeActivity extends AppCompatActivity {
    public ImageView backButton;
    public TextView titleView;
    /**
     * Holds items with ids 0 to 24 once onCreate has run. The adapter is built with this list.
     */
    public ArrayList<ThemeItem> themeItems = new ArrayList<>();

    public BannerLayoutDatar bannerLayout;
    public ThemeAdapter themeAdapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Absolute paths of the matching wallpaper files. It is emptied at the start of onCreate, so
     * it holds only what the current scan finds.
     */
    public ArrayList<String> wallpaperPaths = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_theme);
        wallpaperPaths.clear();
        // The folder path is the external cache directory's string form plus fixed subfolders.
        String cacheDirPath = String.valueOf(getExternalCacheDir());
        File wallpaperDir = new File(cacheDirPath + "/Wallpaper/Wallpapers/wallpaper_compress");
        // listFiles returns null when the folder is missing, is not a directory, or cannot be
        // read. The null check then leaves the path list empty, and the adapter still gets a list.
        File[] wallpaperFiles = wallpaperDir.listFiles();

        if (wallpaperFiles != null) {
            for (int i = 0; i < wallpaperFiles.length; i++) {
                // contains matches ".jpg" anywhere in the name, so both "a.jpg" and "a.jpg.bak"
                // are taken. Files are taken in the order listFiles returns them.
                if (wallpaperFiles[i].getName().contains(".jpg")) {
                    // Uri.parse on a plain path keeps the text, so String.valueOf gives back the
                    // file's absolute path as the list entry.
                    wallpaperPaths.add(String.valueOf(Uri.parse(wallpaperFiles[i].getAbsolutePath())));
                } else if (wallpaperFiles[i].getName().contains(".jpg")) {
                    wallpaperPaths.add(String.valueOf(Uri.parse(wallpaperFiles[i].getAbsolutePath())));
                }
            }
        }
        // Both views must be in activity_change_theme, or the calls on them below throw a
        // NullPointerException.
        backButton = (ImageView) findViewById(R.id.ivback);
        titleView = (TextView) findViewById(R.id.tvtitle);
        titleView.setText(getResources().getString(R.string.change_theme));
        bannerLayout = findViewById(R.id.Chnagerecycler);

        // Ids run in order from 0. Item 0 passes 0 where the others pass a drawable id.
        AppUtils.addItem(0, "Hello. This is the Text-only View Type. Nice to meet you", 0, themeItems);
        AppUtils.addItem(1, "Hi. I display a cool image too besides the omnipresent TextView.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(2, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(3, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(4, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(5, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(6, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(7, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(8, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(9, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(10, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(11, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(12, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(13, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(14, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(15, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(16, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(17, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(18, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(19, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(20, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(21, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(22, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(23, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, themeItems);
        // The last item, id 24, is built with the ThemeItem constructor directly and added to the
        // list here.
        themeItems.add(new ThemeItem(24, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));


        // Built only after both lists are complete, so it receives the full item list and scan
        // results.
        themeAdapter = new ThemeAdapter(this, themeItems, wallpaperPaths);
        bannerLayout.setAdapter(themeAdapter);

        // The back icon gives the same result as the hardware back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack(ChangeThemeActivity.this);
            }
        });
    }
    /**
     * Static helper used by the back icon, so it does the same as onBackPressed.
     */
    public static void goBack(ChangeThemeActivity activity) {
        activity.onBackPressed();
    }
}
