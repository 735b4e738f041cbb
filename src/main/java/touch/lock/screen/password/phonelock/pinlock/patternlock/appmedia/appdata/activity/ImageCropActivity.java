/*
 * Lets the user crop a picture before setting the lock password. onCreate loads the image at
 * CropResultHolder.imageUri through Glide, sized to fit 600 by 600 pixels, into a CropImageView. A
 * non-cancellable spinner blocks the screen while that load runs. Each ratio button sets a crop
 * mode, then highlights itself after resetButtonBackgrounds clears all the others, and the two
 * rotate buttons turn the image by 90 degrees. Tapping done calls cropImage, whose cropCallback
 * stores the result in CropResultHolder.croppedBitmap and opens SetPasswordActivity. onPause drops
 * the shown image and onResume reloads it from the same Uri, so that Uri must stay set while this
 * screen is alive.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import helper.AlbumImageCache;
import h5.CropResultHolder;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import i5.AppState;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

public class ImageCropActivity extends AppCompatActivity {

    /**
     * The crop widget holds the loaded bitmap and the current crop mode and rotation, and it
     * performs the crop itself in startCrop.
     */
    public CropImageView cropImageView;
    /**
     * The eight crop-mode buttons are kept as fields so resetButtonBackgrounds can clear their
     * highlight. The rotate buttons are not kept because their look never changes.
     */
    public Button fitImageButton;
    public Button ratio1x1Button;
    public Button ratio3x4Button;
    public Button ratio9x16Button;
    public Button ratio4x3Button;
    public Button ratio16x9Button;
    public Button customRatioButton;
    public Button freeRatioButton;
    /**
     * The back arrow goes through onBackPressed, so it follows the same navigation as the system
     * back key.
     */
    public ImageView backView;

    public ProgressDialog loadingDialog;
    /**
     * Built by createCropProgressDialog and dismissed through dismissCropProgress.
     */
    public ProgressDialog cropProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagecrop);
        Log.e("CropActivity", "onCredted");
        backView = findViewById(R.id.ivback);
        fitImageButton = findViewById(R.id.buttonFitImage);
        ratio1x1Button = findViewById(R.id.button1_1);
        ratio3x4Button = findViewById(R.id.button3_4);
        ratio9x16Button = findViewById(R.id.button9_16);
        ratio4x3Button = findViewById(R.id.button4_3);
        ratio16x9Button = findViewById(R.id.button16_9);
        customRatioButton = findViewById(R.id.buttonCustom);
        freeRatioButton = findViewById(R.id.buttonFree);
        cropImageView = findViewById(R.id.cropImageView);

        // Every button shares clickListener, which dispatches on the view id.
        findViewById(R.id.ivdone).setOnClickListener(clickListener);
        findViewById(R.id.buttonFitImage).setOnClickListener(clickListener);
        findViewById(R.id.button1_1).setOnClickListener(clickListener);
        findViewById(R.id.button3_4).setOnClickListener(clickListener);
        findViewById(R.id.button4_3).setOnClickListener(clickListener);
        findViewById(R.id.button9_16).setOnClickListener(clickListener);
        findViewById(R.id.button16_9).setOnClickListener(clickListener);
        findViewById(R.id.buttonFree).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateLeft).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateRight).setOnClickListener(clickListener);
        findViewById(R.id.buttonCustom).setOnClickListener(clickListener);

        // The dialog cannot be cancelled, so the screen stays blocked until the load succeeds or
        // fails.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setProgress(0);
        loadingDialog.show();
        // This must run before the Glide request, because the success callback calls
        // dismissCropProgress, which would hit a null field without it.
        createCropProgressDialog();
        Log.e("onViewCreated TAG", "image uri1111:==>" + CropResultHolder.imageUri);
        // Glide decodes off the main thread and delivers the callbacks on it, so setting the
        // bitmap and dismissing dialogs here is done on the UI thread.
        Glide.with(ImageCropActivity.this).asBitmap().load(CropResultHolder.imageUri).placeholder(R.mipmap.ic_launcher).override(600, 600).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap result, Transition<? super Bitmap> into) {
                dismissCropProgress();
                cropImageView.setImageBitmap(result);
                loadingDialog.dismiss();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure only the spinner is hidden, and the crop view stays without an image.
                loadingDialog.dismiss();
            }
        });
        Log.e("ImageCropActivity", "onViewCreated: dasds" + AlbumImageCache.cachedImage);
        // The view keeps this 9:16 mode and applies it to whatever bitmap it receives later, so
        // setting it before the async load finishes is fine.
        cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);


        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    /**
     * Called when the first bitmap arrives. It needs createCropProgressDialog to have run at least
     * once, or the field is null.
     */
    public void dismissCropProgress() {
        cropProgressDialog.dismiss();
    }

    /**
     * Replaces the field with a fresh non-cancellable spinner but does not show it.
     */
    public final void createCropProgressDialog() {
        cropProgressDialog = new ProgressDialog(this);
        cropProgressDialog.setCancelable(false);
        cropProgressDialog.setMessage("Loading");
        cropProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        cropProgressDialog.setProgress(0);
    }

    /**
     * When AppState.fromLockSettings is set, back opens ChangeLockSettingActivity and finishes
     * this screen. Otherwise it opens MainActivity and leaves this activity on the back stack,
     * since super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        Log.e("CropActivity", "onBackPress");

        if (AppState.fromLockSettings) {
            startActivity(new Intent(getApplicationContext(), ChangeLockSettingActivity.class));
            finish();
        } else {
            startActivity(new Intent(ImageCropActivity.this, MainActivity.class));
        }
    }

    /**
     * Clearing the drawable releases the shown bitmap while the screen is hidden. onResume then
     * sees a null bitmap and fetches the image again.
     */
    @Override
    public void onPause() {
        super.onPause();
        cropImageView.setImageDrawable(null);
    }

    /**
     * CheckResult is suppressed because the target returned by into() is not used.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, the load started in onCreate is normally still running, so this
        // check is true and a second request for the same Uri is issued.
        if (cropImageView.getImageBitmap() == null) {
            // Unlike the load in onCreate, this reload shows no spinner and has no failure
            // callback.
            Glide.with(ImageCropActivity.this).asBitmap().load(CropResultHolder.imageUri).override(600, 600).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap result, Transition<? super Bitmap> into) {
                    cropImageView.setImageBitmap(result);
                }
            });
        }
    }


    /**
     * The cropped bitmap is handed to SetPasswordActivity through the static
     * CropResultHolder.croppedBitmap rather than the intent. The activity then finishes, so back
     * from the next screen does not return here.
     */
    public final CropCallback cropCallback = new CropCallback() {
        @Override
        public void onSuccess(final Bitmap cropped) {

            CropResultHolder.croppedBitmap = cropped;
            startActivity(new Intent(ImageCropActivity.this, SetPasswordActivity.class));
            finish();
        }

        @Override
        public void onError(Throwable e) {
            // The error message is shown and the user stays on this screen. They can tap done
            // again once canClickDone is reset.
            Toast.makeText(ImageCropActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * startCrop also writes the result to getCroppedUri; this callback only logs that save
     * succeeded.
     */
    public final SaveCallback saveCallback = new SaveCallback() {
        @Override
        public void onSuccess(Uri outputUri) {
            Log.e("mSaveCallback", "mSaveCallback");
        }

        @Override
        public void onError(Throwable e) {
            // Save errors are ignored
        }
    };

    /**
     * The name is the same every time, so each crop overwrites the previous cropped file in the
     * cache directory.
     */
    public Uri getCroppedUri() {
        return Uri.fromFile(new File(getCacheDir(), "cropped"));
    }


    /**
     * The crop runs asynchronously, and its outcome arrives on cropCallback and saveCallback.
     */
    public void cropImage() {
        Log.e("cropImage", "cropImage");
        createCropProgressDialog();
        cropImageView.startCrop(getCroppedUri(), cropCallback, saveCallback);
    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivdone:
                    Log.e("MainFragment", "tv_done onClick: ");
                    try {
                        // Ignore further taps on done for one second
                        if (canClickDone) {
                            cropImage();
                            canClickDone = false;
                            // new Handler() binds to the looper of the clicking thread, which is
                            // the UI thread. The flag is therefore reset on the same thread that
                            // reads it, about 1000 ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    canClickDone = true;
                                }
                            }, 1000);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.buttonRotateLeft:
                    // ROTATE_M90D turns the image by minus 90 degrees and ROTATE_90D by plus 90.
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    break;
                case R.id.buttonRotateRight:
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    break;
                // Each mode case keeps the same order: set the mode, clear every highlight, then
                // highlight the pressed button. Clearing after highlighting would leave no button
                // selected.
                case R.id.buttonFitImage:
                    cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                    resetButtonBackgrounds(ImageCropActivity.this);
                    fitImageButton.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.button1_1:
                    cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                    resetButtonBackgrounds(ImageCropActivity.this);
                    ratio1x1Button.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.button3_4:
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    resetButtonBackgrounds(ImageCropActivity.this);
                    ratio3x4Button.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.button4_3:
                    Log.e("button", "onClick: in");
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    resetButtonBackgrounds(ImageCropActivity.this);
                    ratio4x3Button.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.button9_16:
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                    resetButtonBackgrounds(ImageCropActivity.this);
                    ratio9x16Button.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.button16_9:
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    resetButtonBackgrounds(ImageCropActivity.this);
                    ratio16x9Button.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.buttonCustom:
                    // The custom button always uses a 7:5 ratio; for example, a frame 700 pixels
                    // wide is 500 pixels tall.
                    cropImageView.setCustomRatio(7, 5);
                    resetButtonBackgrounds(ImageCropActivity.this);
                    customRatioButton.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.buttonFree:
                    cropImageView.setCropMode(CropImageView.CropMode.FREE);
                    resetButtonBackgrounds(ImageCropActivity.this);
                    freeRatioButton.setBackgroundResource(R.drawable.select_drawable);
                    break;
            }
        }
    };

    /**
     * The done-tap guard is read and written only on the UI thread, by clickListener and by its
     * delayed Runnable.
     */
    public boolean canClickDone = true;

    /**
     * Static helper that takes the activity explicitly and gives every mode button the bordered
     * transparent background.
     */
    public static void resetButtonBackgrounds(ImageCropActivity imageCropActivity) {
        imageCropActivity.ratio16x9Button.setBackgroundResource(R.drawable.transparent_bg_bordered);
        imageCropActivity.fitImageButton.setBackgroundResource(R.drawable.transparent_bg_bordered);
        imageCropActivity.ratio1x1Button.setBackgroundResource(R.drawable.transparent_bg_bordered);
        imageCropActivity.ratio3x4Button.setBackgroundResource(R.drawable.transparent_bg_bordered);
        imageCropActivity.ratio4x3Button.setBackgroundResource(R.drawable.transparent_bg_bordered);
        imageCropActivity.ratio9x16Button.setBackgroundResource(R.drawable.transparent_bg_bordered);

        imageCropActivity.ratio16x9Button.setBackgroundResource(R.drawable.transparent_bg_bordered);
        imageCropActivity.customRatioButton.setBackgroundResource(R.drawable.transparent_bg_bordered);
        imageCropActivity.freeRatioButton.setBackgroundResource(R.drawable.transparent_bg_bordered);
    }
}
