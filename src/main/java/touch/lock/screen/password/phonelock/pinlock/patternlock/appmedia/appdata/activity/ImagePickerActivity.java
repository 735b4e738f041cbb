/*
 * Gets an image from the camera or the gallery, crops it with uCrop, and passes the result on.
 * onCreate reads crop settings from the launch intent and requests camera and storage permissions.
 * It hands the outcome to a camera or a gallery listener, chosen by image_picker_option.
 * onActivityResult sends the captured or picked image to startUCrop, which copies the settings
 * into a uCrop intent launched with request code 69. A successful crop stores its Uri string and
 * decoded Drawable in static fields, opens SetPasswordActivity, and returns the Uri to the caller
 * under path. Every other outcome ends in cancelAndFinish.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.karumi.dexter.Dexter;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import activity.listeners.CameraPermissionListener;
import activity.listeners.ImagePickerPermissionListener;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

public class ImagePickerActivity extends AppCompatActivity {
    public static final String TAG = ImagePickerActivity.class.getSimpleName();
    /**
     * These statics are read after this activity finishes. They are assigned only on a successful
     * crop, so a later failed crop leaves the previous values in place.
     */
    public static Drawable resultDrawable;
    public static String croppedUriString;

    /**
     * This is the capture file name inside the external cache camera folder. It must hold the name
     * the photo was saved under before request code 0 returns, since getCameraImageUri rebuilds
     * the Uri from it.
     */
    public static String cameraFileName;
    /**
     * These defaults apply when the intent lacks the matching extra. The 16:9 ratio reaches uCrop
     * only when lockAspectRatio is true, and the 1000 by 1000 limit only when setBitmapMaxSize is
     * true.
     */
    public int aspectRatioX = 16;
    public int aspectRatioY = 9;
    public int compressionQuality = 80;
    public int maxHeight = 1000;
    public int maxWidth = 1000;
    public boolean lockAspectRatio = false;
    public boolean setBitmapMaxSize = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);

        Intent intent = getIntent();
        // On a null intent only a toast appears. The activity stays open without requesting
        // permissions or returning a result.
        if (intent == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.toast_image_intent_null), Toast.LENGTH_LONG).show();
            return;
        }

        aspectRatioX = intent.getIntExtra("aspect_ratio_x", aspectRatioX);
        aspectRatioY = intent.getIntExtra("aspect_ratio_Y", aspectRatioY);
        compressionQuality = intent.getIntExtra("compression_quality", compressionQuality);
        lockAspectRatio = intent.getBooleanExtra("lock_aspect_ratio", false);
        setBitmapMaxSize = intent.getBooleanExtra("set_bitmap_max_width_height", false);
        maxWidth = intent.getIntExtra("max_width", maxWidth);
        maxHeight = intent.getIntExtra("max_height", maxHeight);


        // Option 0 sends the permission outcome to CameraPermissionListener. Any other value,
        // including the default -1 when the extra is missing, goes to
        // ImagePickerPermissionListener. Both ask for the same two permissions.
        int imagePickerOption = intent.getIntExtra("image_picker_option", -1);
        if (imagePickerOption == 0) {
            Dexter.withActivity(this)
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new CameraPermissionListener(this))
                    .check();
        } else {
            Dexter.withActivity(this)
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new ImagePickerPermissionListener(this))
                    .check();
        }
    }

    /**
     * The output file takes the source's display name inside the cache directory. The source Uri
     * must be queryable through the content resolver and return a row with DISPLAY_NAME.
     */
    public final void startUCrop(Uri sourceUri) {
        File cacheDir = getCacheDir();
        Cursor cursor = getContentResolver().query(sourceUri, null, null, null, null);
        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        cursor.moveToFirst();
        // getName keeps only the last path segment, so a display name such as a/b/photo.jpg
        // becomes photo.jpg.
        String fileName = new File(cursor.getString(nameIndex)).getName();
        cursor.close();
        File file = new File(cacheDir, fileName);
        // The canonical check still rejects names that resolve outside the cache, such as ..,
        // which would point at the cache's parent.
        if (!isInsideDirectory(cacheDir, file)) {
            cancelAndFinish();
            return;
        }
        Uri destinationUri = Uri.fromFile(file);
        Bundle options = new Bundle();
        // These option keys are later merged into the same bundle as the input and output Uris.
        options.putInt("com.yalantis.ucrop.CompressionQuality", compressionQuality);

        options.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.colorPrimary));
        options.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, R.color.colorPrimary));
        options.putInt("com.yalantis.ucrop.UcropColorWidgetActive", ContextCompat.getColor(this, R.color.colorPrimary));

        if (lockAspectRatio) {
            // The int ratio parts are widened to floats, so the defaults are sent as 16.0 and 9.0.
            options.putFloat("com.yalantis.ucrop.AspectRatioX", aspectRatioX);
            options.putFloat("com.yalantis.ucrop.AspectRatioY", aspectRatioY);
        }
        if (setBitmapMaxSize) {
            options.putInt("com.yalantis.ucrop.MaxSizeX", maxWidth);
            options.putInt("com.yalantis.ucrop.MaxSizeY", maxHeight);
        }

        Intent intent = new Intent();
        Bundle uCropBundle = new Bundle();
        uCropBundle.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
        uCropBundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
        uCropBundle.putAll(options);
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(uCropBundle);
        // onActivityResult matches request code 69 as the uCrop result.
        startActivityForResult(intent, 69);
    }


    /**
     * Compares canonical paths, which resolves .. and symbolic links. The separator appended to
     * the base accepts /cache/x but rejects a sibling such as /cache2/x, and it also rejects the
     * directory itself. Any IOException counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Creates the camera folder under the external cache if it is missing, then returns a content
     * Uri from FileProvider. The authority, the package name plus .provider, must match a provider
     * declared for this app, or getUriForFile throws.
     */
    public Uri getCameraImageUri(String fileName) {
        File cacheDir = new File(getExternalCacheDir(), "camera");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File file = new File(cacheDir, fileName);

        return FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", file);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 handles a camera capture, 1 a gallery pick, and 69 the crop. Any other
        // code cancels.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    // The camera result's data is not read; the source Uri is rebuilt from
                    // cameraFileName instead.
                    Uri sourceUri = getCameraImageUri(cameraFileName);
                    startUCrop(sourceUri);
                } else {
                    cancelAndFinish();
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    Uri selectedUri = data.getData();
                    startUCrop(selectedUri);
                } else {
                    cancelAndFinish();
                }
                break;
            case 69:
                switch (resultCode) {
                    case RESULT_OK:
                        if (data == null) {
                            cancelAndFinish();
                            break;
                        }
                        final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                        croppedUriString = resultUri.toString();
                        Log.e("SimpleUri", "handleUCropResult: " + croppedUriString);
                        startActivity(new Intent(getApplicationContext(), SetPasswordActivity.class));
                        // The Drawable is decoded from the output Uri after SetPasswordActivity is
                        // launched. An IOException is swallowed and leaves resultDrawable
                        // unchanged.
                        try (InputStream imageStream = getContentResolver().openInputStream(resultUri)) {
                            resultDrawable = Drawable.createFromStream(imageStream, resultUri.toString());
                        } catch (IOException e) {
                        }

                        Intent intent = new Intent();
                        // The caller receives the cropped Uri as a Parcelable extra named path.
                        intent.putExtra("path", resultUri);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    // Code 96 is the uCrop error result; its Throwable is only logged before
                    // cancelling.
                    case 96:
                        final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                        Log.e(TAG, "Crop error: " + cropError);
                        cancelAndFinish();
                        break;
                    default:
                        cancelAndFinish();
                        break;
                }
                break;
            default:
                cancelAndFinish();
        }


    }

    /**
     * Reports RESULT_CANCELED with an empty intent, so callers get a non-null intent that has no
     * path extra.
     */
    public final void cancelAndFinish() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
