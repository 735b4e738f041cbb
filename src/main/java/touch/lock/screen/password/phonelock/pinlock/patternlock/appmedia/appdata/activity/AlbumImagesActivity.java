/*
 * Shows a three-column grid of every image found under the folder that holds the photo path passed
 * in the "PhotoUrl" extra, including nested non-hidden folders. collectImages fills the shared
 * static AlbumImageCache.imagePaths list, and the GalleryAdapter is given that same list. When a
 * crop screen returns successfully, the output URI is put in CropResultHolder and
 * SetPasswordActivity is started. A crop error is shown as a toast instead.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activity.listeners.PickResultListener;
import app.gallery.GalleryAdapter;

import helper.AlbumImageCache;
import h5.CropResultHolder;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.splashexit.activity.BackActivity.GridSpacingDecoration;

import java.io.File;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

public class AlbumImagesActivity extends Activity{

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;

    public GalleryAdapter adapter;
    public TextView titleView;
    public Intent intent;
    public ImageView backButton;
    public long lastClickTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_albumimages);
        intent = getIntent();
        backButton = findViewById(R.id.ivback);
        // When this check fails, the title, grid and adapter are never set up, but the back button
        // below is still wired.
        if(AlbumImageCache.hasPermission(this)) {
            titleView = findViewById(R.id.tvtitle);
            recyclerView = findViewById(R.id.rcv_album_images);
            // The column count 3 must match the first argument of GridSpacingDecoration below;
            // change both together.
            layoutManager = new GridLayoutManager(this, 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridSpacingDecoration(3, 10, true));
            // Any failure in this block is printed and leaves the grid without an adapter. For
            // example, a missing "PhotoUrl" extra makes new File(null) throw NullPointerException.
            try {
                String photoUrl = intent.getStringExtra("PhotoUrl");
                // For "/a/b/c.jpg", getParent gives "/a/b", so the whole album folder is scanned
                // rather than just the one file.
                String folderPath = new File(photoUrl).getParent();
                // The list is static and shared, so it is cleared first; otherwise images from a
                // previously opened album would stay in it.
                AlbumImageCache.imagePaths.clear();
                collectImages(new File(folderPath));

                adapter = new GalleryAdapter(this, AlbumImageCache.imagePaths, new PickResultListener(this));
                recyclerView.setAdapter(adapter);
                titleView.setText(getIntent().getExtras().getString("album_name"));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - AlbumImagesActivity.this.lastClickTime >= 1000) {
                    AlbumImagesActivity.this.lastClickTime = SystemClock.elapsedRealtime();
                    AlbumImagesActivity.this.onBackPressed();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 69 is the uCrop request code
        if (resultCode == RESULT_OK && requestCode == 69) {
            final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            Log.e("abc","handleCropResult: " + resultUri );
            if (resultUri != null) {
                // The cropped image's URI is kept in the static holder before SetPasswordActivity
                // is launched.
                CropResultHolder.imageUri = resultUri;
                startActivity(new Intent(getApplicationContext(),SetPasswordActivity.class));
            }
        }
        // 96 is the uCrop error result code
        if (resultCode == 96) {
            final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            if (cropError != null) {
                Log.e("As", "handleCropError: ", cropError);
                Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    // Recursively adds image files to the cache, skipping hidden folders
    public void collectImages(File folder) {
        // listFiles returns null when the path is not a readable directory; that case and an empty
        // folder both add nothing.
        File[] files = folder.listFiles();
        if(files != null && files.length != 0){
            for (File file : files) {
                if (file.isDirectory()) {
                    if (!file.getName().startsWith(".")) {
                        collectImages(file);
                    }
                } else if (file.getName().toLowerCase().endsWith(".png") || file.getName().toLowerCase().endsWith(".jpg") || file.getName().toLowerCase().endsWith(".jpeg") || file.getName().toLowerCase().endsWith(".bmp") || file.getName().toLowerCase().endsWith(".webp")) {

                    // Reaching here means the lowercased name ends in one of five extensions, so
                    // "IMG_01.JPG" qualifies. The contains check, a linear scan per file, keeps an
                    // absolute path from being added twice.
                    if (!AlbumImageCache.imagePaths.contains(file.getAbsolutePath()))
                        AlbumImageCache.imagePaths.add(file.getAbsolutePath());
                }
            }
        }
    }

    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
