/*
 * Dexter callback for the image picker's permission request: once every requested permission is
 * granted, it opens the system gallery picker with request code 1, and the chosen image comes back
 * to ImagePickerActivity.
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

public class ImagePickerPermissionListener implements MultiplePermissionsListener {
    public final ImagePickerActivity activity;

    public ImagePickerPermissionListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token lets Dexter go on to the system prompt without showing a rationale
        // of its own.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // If any permission is denied, nothing happens and no picker opens.
        if (report.areAllPermissionsGranted()) {
            this.activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        }

    }
}
