package helper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/** The images of the open album, the picked one, and the storage permission the gallery needs. */
public class AlbumImageCache {

    /**
     * Static, so it is shared by every screen and emptied when the process ends.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public static Uri selectedUri;
    public static String selectedPath;
    public static Object cachedImage;

    /** True when the storage permission is granted; otherwise asks for it and returns false. */
    public static boolean hasPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Request code 1. The answer arrives in the activity's onRequestPermissionsResult, and the
        // caller has to try again after a grant.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        return false;
    }

    public static void showAlert(Activity activity, String title, String message) {
        // A null listener means OK only dismisses the dialog.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
