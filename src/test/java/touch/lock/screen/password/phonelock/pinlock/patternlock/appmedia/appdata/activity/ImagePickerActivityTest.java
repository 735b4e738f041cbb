/*
 * Drives the image picker through camera capture and uCrop by using Robolectric's record of
 * startActivityForResult calls. At each step the test takes the picker's pending request, plays
 * the other activity's part and feeds the result back with receiveResult, the way the framework
 * would. Permissions are granted before each test so the picker goes straight to the camera
 * request. The success path checks the cropped file's size, the returned "path" extra against the
 * static croppedUriString, the next screen and finishing; the failure path checks a cancelled
 * result with no extras.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerActivityTest {

    private Application app;

    @Before
    public void permissionsGranted() throws Exception {
        // Each test gets a fresh application instance with its own cache dir, so the field is
        // assigned again here.
        app = RuntimeEnvironment.getApplication();
        // FileProvider caches its roots per authority for the process; each test has its own cache dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The map inside the static field is cleared rather than replaced. This has to happen
        // before the picker builds any FileProvider uri, or the uri would resolve against a
        // directory from an earlier test.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // With both permissions already granted, the Dexter check completes without a dialog and
        // the camera request is made during setup.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The camera request the picker made once Dexter found the permissions granted. */
    private ShadowActivity.IntentForResult openCamera(ImagePickerActivity picker) {
        ShadowActivity.IntentForResult capture = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera request uses request code 0, which is what lets the picker route the returned
        // result to its capture handling.
        assertEquals(0, capture.requestCode);
        return capture;
    }

    /** Runs uCrop on the request the picker made and hands its answer back to the picker. */
    private void runUCrop(ImagePickerActivity picker) {
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // uCrop is built from the exact intent the picker sent, so it reads the source and
        // destination the picker chose.
        UCropActivity uCrop = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        ShadowActivity shadowUCrop = Shadows.shadowOf(uCrop);
        // uCrop's result code and result intent are passed back unchanged, so the picker takes the
        // same branch it would on a device.
        Shadows.shadowOf(picker).receiveResult(crop.intent, shadowUCrop.getResultCode(), shadowUCrop.getResultIntent());
    }

    @Test
    public void cameraPhotoIsCroppedAndPublishedToTheCaller() throws Exception {
        // Option 0 selects the camera, as openCamera's check of the capture action confirms;
        // lock_aspect_ratio asks for a fixed crop frame.
        Intent start = new Intent(app, ImagePickerActivity.class)
                .putExtra("image_picker_option", 0).putExtra("lock_aspect_ratio", true);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, start).setup().get();
        ShadowActivity.IntentForResult capture = openCamera(picker);

        Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes the photo to EXTRA_OUTPUT itself, the place where a camera app would
        // save it.
        try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            ImageIO.write(new BufferedImage(320, 320, BufferedImage.TYPE_INT_RGB), "png", out);
        }
        // The data intent is null because the camera hands over the photo through the output file,
        // not through the result.
        Shadows.shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, null);
        runUCrop(picker);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        Uri path = Shadows.shadowOf(picker).getResultIntent().getParcelableExtra("path");
        // The uri returned to the caller and the static field must name the same file.
        assertEquals(path.toString(), ImagePickerActivity.croppedUriString);
        Bitmap cropped = BitmapFactory.decodeFile(path.getPath());
        assertEquals(320, cropped.getWidth());
        // A 320 by 320 photo comes out 320 by 180, a 16:9 frame: 320 × 9 / 16 = 180.
        assertEquals(180, cropped.getHeight());
        assertEquals(SetPasswordActivity.class.getName(),
                Shadows.shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void uCropErrorCancelsThePick() {
        Intent start = new Intent(app, ImagePickerActivity.class).putExtra("image_picker_option", 0);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, start).setup().get();
        // The camera reports success but wrote no photo, so uCrop cannot read its input.
        Shadows.shadowOf(picker).receiveResult(openCamera(picker).intent, Activity.RESULT_OK, null);
        runUCrop(picker);

        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(picker).getResultCode());
        // A cancelled pick carries a result intent with no extras, so the caller gets no path.
        assertNull(Shadows.shadowOf(picker).getResultIntent().getExtras());
        assertTrue(picker.isFinishing());
    }
}
