/*
 * Builds the theme picker screen. It collects the paths of wallpaper images from a folder in the
 * app's external cache, builds a fixed list of 23 theme entries with ids 2 to 24, and hands both
 * lists to a ThemeAdapter2 shown in the BannerLayoutDatar view. The adapter owns a clockHandler,
 * and onDestroy clears the work still queued on it. The back arrow picks where to go by a stored
 * flag, and system back picks by AppState.mode.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.gallery.ThemeAdapter2;

import androidx.appcompat.app.AppCompatActivity;

import model.ThemeItem;

import h5.CropResultHolder;

import i5.AppState;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.bannerlayoutdata.BannerLayoutDatar;

public class ThemeActivity extends AppCompatActivity {
public ImageView backImage;
public TextView titleText;
public Context context;
public ArrayList<ThemeItem> themeItems;
public BannerLayoutDatar bannerLayout;
public ThemeAdapter2 themeAdapter;
public ArrayList<String> wallpaperUris;
    /**
     * Both lists are created with the instance, so onCreate can fill them before the adapter
     * receives them.
     */
    public ThemeActivity() {
    themeItems = new ArrayList<>();
        wallpaperUris = new ArrayList<>();
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        context = this;
        wallpaperUris.clear();

        String wallpaperDirPath = getExternalCacheDir() + "/Wallpaper/Wallpapers/wallpaper_compress";
        File wallpaperDir = new File(wallpaperDirPath);
        Log.e("Files", "directory==> " + wallpaperDir);
        // listFiles returns null when the folder is missing or cannot be read; wallpaperUris then
        // stays empty and the adapter gets no wallpapers.
        File[] files = wallpaperDir.listFiles();
        if (files != null) {
            Log.d("Files", "Size: " + files.length);
            for (int i = 0; i < files.length; i++) {
                // Any name containing "jpg" is accepted, since the second test matches every name
                // the first one does. Both branches add the absolute path, passed through
                // Uri.parse and back to a string. Entries follow the order listFiles returns,
                // which is not sorted.
                if (files[i].getName().contains(".jpg")) {
                    wallpaperUris.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));
                } else if (files[i].getName().contains("jpg")) {
                    wallpaperUris.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));
                }

            }
        }
            backImage = (ImageView)findViewById(R.id.ivback);
            titleText = (TextView)findViewById(R.id.tvtitle);
            titleText.setText(getResources().getString(R.string.SelectTheme));
            bannerLayout = (BannerLayoutDatar)findViewById(R.id.recycler);
        // Entries share the label "Themes" and the launcher background drawable and differ only in
        // id; list order follows id order from 2 up to 24.
        AppUtils.addItem(2, "Themes", R.drawable.ic_launcher_background, themeItems);
            AppUtils.addItem(3, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(4, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(5, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(6, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(7, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(8, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(9, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(10, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(11, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(12, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(13, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(14, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(15, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(16, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(17, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(18, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(19, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(20, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(21, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(22, "Themes", R.drawable.ic_launcher_background, themeItems);
        AppUtils.addItem(23, "Themes", R.drawable.ic_launcher_background, themeItems);
        // The last entry is added directly rather than through AppUtils.addItem, but it has
        // the same id pattern, label and drawable as the others.
        themeItems.add(new ThemeItem(24, "Themes", R.drawable.ic_launcher_background));


        // The adapter gets both lists, so themeItems and wallpaperUris must be filled before this
        // line.
        themeAdapter = new ThemeAdapter2(this, themeItems, wallpaperUris);
            bannerLayout.setAdapter(themeAdapter);



            backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Return to the screen this flow was started from
                    if(CropResultHolder.getBoolean(getApplicationContext(),"activitystart")){
                        Intent intent = new Intent(context, ChangeLockSettingActivity.class);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                    }

                    finish();
                }
            });

        }
        /**
         * Removes every message and callback queued on the adapter's clockHandler, so none of them
         * run after the screen is gone. This depends on themeAdapter having been assigned in
         * onCreate.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            themeAdapter.clockHandler.removeCallbacksAndMessages(null);
        }

        /**
         * Only modes 1 and 2 lead anywhere. For any other mode the screen stays open, because the
         * default back handling is never invoked.
         */
        @Override
        public void onBackPressed() {
            Intent intent;
            if (AppState.mode == 1) {
                intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            } else if (AppState.mode == 2) {
                intent = new Intent(getApplicationContext(), ChangeLockSettingActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }
