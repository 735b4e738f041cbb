/*
 * Copies the wallpaper images bundled in the app's assets into a folder under the external cache,
 * then lists the copied .jpg and .png files and shows them in a two-column grid. The copy runs on
 * every onCreate, so the folder is refreshed each time the screen opens. The sorted path list is
 * stored on the activity and also published through AppState.imagePaths. The adapter and the span
 * lookup both read one "show_btn" preference, so they work from the same setting.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activity.listeners.WallpaperBackClickListener;
import activity.listeners.WallpaperSpanSizeLookup;

import app.gallery.WallpaperAdapter;

import androidx.appcompat.app.AppCompatActivity;

import i5.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.splashexit.activity.BackActivity.GridSpacingDecoration;

public class WallpaperActivity extends AppCompatActivity {
    public ImageView ivBack;
    public TextView titleView;

    public RecyclerView imageRecyclerView;
    public ArrayList<String>imagePaths;
    public String wallpaperCacheDir;
    public String wallpaperFolder="Wallpapers/";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallpaper);

        ivBack = findViewById(R.id.ivback);
        titleView = findViewById(R.id.tvtitle);
        titleView.setText(getResources().getString(R.string.select_wallpaper));

        imageRecyclerView = findViewById(R.id.rv_images);
        // The cache root is joined by string concatenation, so with wallpaperFolder and
        // "wallpaper_compress" the working folder becomes <external
        // cache>/Wallpaper/Wallpapers/wallpaper_compress.
        wallpaperCacheDir = getExternalCacheDir()+"/Wallpaper/";

        ivBack.setOnClickListener(new WallpaperBackClickListener(this));
       imagePaths  = new ArrayList<>();
        new File(getBaseContext().getCacheDir().getPath());
        File wallpaperDir = new File(wallpaperCacheDir +wallpaperFolder+ "wallpaper_compress");
        Log.e("WallpaperActivity", "setData: myDir path ==>"+wallpaperDir );
        // mkdirs also creates the missing parent folders. Without them, each FileOutputStream
        // below would throw FileNotFoundException, which the catch would log before any file was
        // copied.
        if (!wallpaperDir.exists())
            wallpaperDir.mkdirs();
        try
        {
            // Only the names directly inside the "imgwall" asset folder are returned. Each one is
            // written over any file with the same name already in the cache folder.
            String[] assets = getAssets().list("imgwall");

            // Copy every bundled wallpaper into the cache folder
            for (String asset : assets)
            {
                InputStream inputStream = this.getAssets().open("imgwall/" + asset);
                Log.e("WallpaperActivity", "copyAssets: "+inputStream );
                FileOutputStream fileOutputStream = new FileOutputStream(new File(wallpaperCacheDir +wallpaperFolder+ "wallpaper_compress", asset));
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream. Only len bytes are written because the last
                // chunk can be shorter than 1024; for example, a 2500-byte image is copied as
                // 1024, 1024 and 452.
                while ((len = inputStream.read(buf)) != -1)
                {
                    fileOutputStream.write(buf, 0, len);
                }
                inputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }
        catch (IOException e)
        {
            // An exception stops the copy loop, but images copied before it remain and are still
            // listed below.
            Log.e("tag", "Failed to get asset file list.", e);
        }
        SharedPreferences preferences = getSharedPreferences("img_ideas", Context.MODE_PRIVATE);
        // The flag defaults to false when the key has never been stored.
        boolean showBtn = preferences.getBoolean("show_btn",false);
        imagePaths.clear();
        new File(getBaseContext().getCacheDir().getPath());
        File directory = new File(wallpaperCacheDir +wallpaperFolder+ "wallpaper_compress");
        Log.e("Files", "directory==> "+directory );
        File[] files  = directory.listFiles();
        if (files != null) {
            Log.d("Files", "Size: " + files.length);
            // Sorted by name, so a grid position names the same file on every screen that lists
            // this folder.
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++) {
                // Only names containing ".jpg" or ".png" are kept; any other file in the folder is
                // left out of the grid.
                if (files[i].getName().contains(".jpg") || files[i].getName().contains(".png"))
                    imagePaths.add(files[i].getAbsolutePath());
            }
        }
        // The same list object is handed to the adapter, so AppState and the grid hold identical
        // entries.
        AppState.imagePaths = imagePaths;
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(),2);

        imageRecyclerView.setNestedScrollingEnabled(false);
        imageRecyclerView.setHasFixedSize(true);
        imageRecyclerView.setItemViewCacheSize(20);
        int spanCount = 2;
          // The decoration's span count must match the layout manager's two columns for the
          // spacing to line up with the grid.
          imageRecyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, 5, true));
        // The lookup gets the same showBtn value as the adapter, so span sizes and item views
        // follow one setting.
        layoutManager.setSpanSizeLookup(new WallpaperSpanSizeLookup(this,showBtn));
        imageRecyclerView.setLayoutManager(layoutManager);
        WallpaperAdapter adapter = new WallpaperAdapter(this, imagePaths,showBtn);
        imageRecyclerView.setAdapter(adapter);

    }


}
