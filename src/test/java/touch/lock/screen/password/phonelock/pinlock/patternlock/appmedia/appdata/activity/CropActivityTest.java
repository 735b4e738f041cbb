/*
 * Runs the crop screen with native graphics, so bitmaps are decoded and sized as on a device. Each
 * test puts the image URI in the static CropResultHolder before building the activity and waits
 * for the CropFragment in R.id.container. It then crops to 16:9, answers the storage permission
 * request, or loads a file that does not exist. The cropped bitmap comes back through
 * CropResultHolder.croppedBitmap, and success shows as a started SetPasswordActivity.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import crop.CropFragment;
import h5.CropResultHolder;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    @Test
    public void fragmentCropsToSixteenByNineAndOpensSetPassword() throws Exception {
        // Set before the activity is built, so the fragment finds it when it loads.
        CropResultHolder.imageUri = ImageCropActivityTest.picture("fragment.png", 320, 320);
        CropActivity activity = Robolectric.buildActivity(CropActivity.class).setup().get();
        CropFragment fragment = (CropFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Loading has not finished when setup returns, so the test waits until the view holds a
        // bitmap before clicking.
        ImageCropActivityTest.await(() -> fragment.cropImageView.getImageBitmap() != null);

        fragment.getView().findViewById(R.id.button16_9).performClick();
        fragment.getView().findViewById(R.id.ivdone).performClick();

        // Width is read from the loaded bitmap, not the file, since the view may scale it. The
        // crop keeps that full width and sets the height to width times 9/16 rounded, so 320 gives
        // 180.
        int width = fragment.cropImageView.getImageBitmap().getWidth();
        assertEquals(width, CropResultHolder.croppedBitmap.getWidth());
        assertEquals(Math.round(width * 9 / 16f), CropResultHolder.croppedBitmap.getHeight());
        assertEquals(SetPasswordActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cropRunsOnTheShownFragmentOnlyWhenThePermissionIsGranted() throws Exception {
        CropResultHolder.imageUri = ImageCropActivityTest.picture("granted.png", 320, 320);
        CropActivity activity = Robolectric.buildActivity(CropActivity.class).setup().get();
        CropFragment fragment = (CropFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ImageCropActivityTest.await(() -> fragment.cropImageView.getImageBitmap() != null);
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // A denial with request code 1 starts nothing; the same result with a grant crops the
        // shown fragment's image and opens SetPasswordActivity.
        activity.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        activity.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(SetPasswordActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anImageThatCannotBeLoadedClosesTheLoadingDialog() throws Exception {
        // A file URI that points nowhere; the test waits only for the loading dialog to close and
        // checks that the screen stays open.
        CropResultHolder.imageUri = Uri.fromFile(new File("missing.png"));
        CropActivity activity = Robolectric.buildActivity(CropActivity.class).setup().get();
        CropFragment fragment = (CropFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ImageCropActivityTest.await(() -> !fragment.imageLoadingDialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
