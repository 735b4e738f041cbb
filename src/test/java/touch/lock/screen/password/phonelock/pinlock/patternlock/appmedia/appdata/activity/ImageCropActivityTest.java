/*
 * Tests the image crop screen and the set-password screen it hands off to, under Robolectric with
 * native graphics so that bitmaps hold real decoded pixels. Each test puts its input into static
 * fields of CropResultHolder and AppState before the activity is built. It then reads the result
 * back from those fields, from the shadow's queue of started activities and from the finishing
 * flag. Images load off the main thread, so await pumps the main looper until the bitmap or
 * drawable appears, and only then do the assertions touch it.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import h5.CropResultHolder;
import i5.AppState;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropActivityTest {

    /** A real PNG of the given size in the app cache, as the gallery or camera hands it over. */
    static Uri picture(String name, int width, int height) throws Exception {
        // The file goes in the application's cache dir, so Uri.fromFile yields a file uri that the
        // crop screen can open like one handed over by the gallery or camera.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The pixels stay black because only the size matters; 300 by 200 is not square, so a 1:1
        // crop has to cut it.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    /** Runs the main looper until Glide's background load has delivered. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep, about five seconds, and each round drains the main
        // looper so that a callback posted from the loader thread can run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a timeout fails here with a
        // message instead of a later null dereference.
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void pickedImageIsRotatedCroppedToSquareAndHandedToSetPassword() throws Exception {
        // This must be set before the activity is built, because the image is loaded as the screen
        // is set up.
        CropResultHolder.imageUri = picture("picked.png", 300, 200);
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class).setup().get();
        // The rotate, ratio and done buttons act on the loaded bitmap, so nothing is clicked until
        // it exists.
        await(() -> crop.cropImageView.getImageBitmap() != null);

        crop.findViewById(R.id.buttonRotateRight).performClick();
        crop.findViewById(R.id.button1_1).performClick();
        crop.findViewById(R.id.ivdone).performClick();

        Bitmap cropped = CropResultHolder.croppedBitmap;
        assertEquals(cropped.getWidth(), cropped.getHeight());
        // The square crop is as wide as the bitmap the view holds after the rotation, not as wide
        // as the 300-pixel source.
        assertEquals(crop.cropImageView.getImageBitmap().getWidth(), cropped.getWidth());
        Intent next = Shadows.shadowOf(crop).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(crop.isFinishing());
    }

    @Test
    public void setPasswordShowsTheCroppedImage() throws Exception {
        // A 90 by 160 bitmap filled solid red stands in for a finished crop.
        CropResultHolder.croppedBitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        CropResultHolder.croppedBitmap.eraseColor(Color.RED);
        // The "activitystart" flag and the "Selection" source are set by hand as the state the
        // set-password screen starts from, without running the crop screen first.
        CropResultHolder.putBoolean(RuntimeEnvironment.getApplication(), "activitystart", true);
        AppState.source = "Selection";

        SetPasswordActivity next = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        ImageView shown = next.findViewById(R.id.setpassimage);
        // The image view is filled asynchronously, so the test waits until it holds a
        // BitmapDrawable.
        await(() -> shown.getDrawable() instanceof BitmapDrawable);

        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // The centre pixel is sampled so that scaling or padding at the edges cannot change the
        // outcome; red there shows the cropped bitmap itself is displayed.
        assertEquals(Color.RED, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    @Test
    public void backFromLockSettingsReturnsThereAndCloses() {
        AppState.fromLockSettings = true;
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class).setup().get();

        crop.findViewById(R.id.ivback).performClick();

        assertEquals(ChangeLockSettingActivity.class.getName(),
                Shadows.shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crop.isFinishing());
        // The static flag is cleared so that code run after this test does not inherit the
        // lock-settings path.
        AppState.fromLockSettings = false;
    }
}
