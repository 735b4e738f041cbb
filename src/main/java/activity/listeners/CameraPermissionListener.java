/*
 * Dexter callback that launches the system camera once every requested permission is granted,
 * asking it to save the photo to a URI that ImagePickerActivity builds from a fresh, time-based
 * file name.
 */
package activity.listeners;

import android.content.Intent;
import android.provider.MediaStore;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.ImagePickerActivity;

/**
 * Opens the camera once every permission is granted; the photo is written to the file named by
 * ImagePickerActivity.cameraFileName, which onActivityResult (request 0) reads back.
 */
public class CameraPermissionListener implements MultiplePermissionsListener {
    public final ImagePickerActivity activity;

    public CameraPermissionListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing lets the system permission dialog be shown again without the app displaying a
        // rationale of its own.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // If any permission is denied, nothing happens: no camera, no message.
        if (report.areAllPermissionsGranted()) {
            // The name is the current milliseconds plus .jpg, e.g. 12345.jpg. It is kept in a
            // static field so the result handler can find the file, because the camera saves to
            // EXTRA_OUTPUT instead of returning the image.
            ImagePickerActivity.cameraFileName = System.currentTimeMillis() + ".jpg";
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.getCameraImageUri(ImagePickerActivity.cameraFileName));
            activity.startActivityForResult(intent, 0);
        }
    }
}
