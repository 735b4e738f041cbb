/*
 * Lets the user crop an image before setting a password. The image at CropResultHolder.imageUri is
 * loaded through Glide at a 600 by 600 target size into a CropImageView, behind a spinner. Ratio
 * buttons change the crop mode and highlight the chosen button, rotate buttons turn the image, and
 * the done button crops into a cache file and stores the bitmap in CropResultHolder before moving
 * to the password screen. The canCropOrRotate flag is shared by done and both rotate buttons and
 * blocks them for one second after a crop starts. The bitmap is dropped in onPause and reloaded in
 * onResume.
 */
package crop;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import helper.AlbumImageCache;
import h5.CropResultHolder;

import java.io.File;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.ChangeLockSettingActivity;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.CropActivity;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.MainActivity;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.SetPasswordActivity;

public class CropFragment extends Fragment {
    public ProgressDialog imageLoadingDialog, cropProgressDialog;

    /**
     * Cleared for 1000 ms after each crop starts, and read by the done and rotate buttons.
     */
    public boolean canCropOrRotate = true;



    public Button fitImageButton, customRatioButton, ratio3x4Button, ratio4x3Button, ratio16x9Button, ratio9x16Button;

    public Button ratio1x1Button;

    public Button freeRatioButton;



    public CropImageView cropImageView;

    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();

        // Reload the image if it was released while the fragment was paused
        if (cropImageView.getImageBitmap() == null) {
            RequestBuilder<Bitmap> request = Glide.with(getActivity()).asBitmap();
            request.load(CropResultHolder.imageUri);
            // This reload shows no dialog and handles no failure, so a failed load leaves the view
            // empty.
            request.override(600, 600)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            cropImageView.setImageBitmap(resource);
                        }
                    });
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_main, null, false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Kept in fields so resetRatioButtons and the click cases can change their backgrounds.
        fitImageButton = view.findViewById(R.id.buttonFitImage);
        ratio1x1Button = view.findViewById(R.id.button1_1);
        ratio3x4Button = view.findViewById(R.id.button3_4);
        ratio9x16Button = view.findViewById(R.id.button9_16);
        ratio4x3Button = view.findViewById(R.id.button4_3);
        ratio16x9Button = view.findViewById(R.id.button16_9);
        customRatioButton = view.findViewById(R.id.buttonCustom);
        freeRatioButton = view.findViewById(R.id.buttonFree);
        cropImageView = view.findViewById(R.id.cropImageView);


        // Every button shares one listener, which dispatches on the view id.
        view.findViewById(R.id.ivdone).setOnClickListener(clickListener);
        view.findViewById(R.id.buttonFitImage).setOnClickListener(clickListener);
        view.findViewById(R.id.button1_1).setOnClickListener(clickListener);
        view.findViewById(R.id.button3_4).setOnClickListener(clickListener);
        view.findViewById(R.id.button4_3).setOnClickListener(clickListener);
        view.findViewById(R.id.button9_16).setOnClickListener(clickListener);
        view.findViewById(R.id.button16_9).setOnClickListener(clickListener);
        view.findViewById(R.id.buttonFree).setOnClickListener(clickListener);
        view.findViewById(R.id.buttonRotateLeft).setOnClickListener(clickListener);
        view.findViewById(R.id.buttonRotateRight).setOnClickListener(clickListener);
        view.findViewById(R.id.buttonCustom).setOnClickListener(clickListener);
        view.findViewById(R.id.ivback).setOnClickListener(clickListener);


        // A non-cancelable spinner stays up until the image arrives or fails to load.
        imageLoadingDialog = new ProgressDialog(getContext());
        imageLoadingDialog.setCancelable(false);
        imageLoadingDialog.setMessage("Loading");
        imageLoadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        imageLoadingDialog.setProgress(0);

        imageLoadingDialog.show();

        Log.e("onViewCreated TAG", "image uri1111:==>" + CropResultHolder.imageUri);

        RequestBuilder<Bitmap> request = Glide.with(getActivity()).asBitmap();
        request.load(CropResultHolder.imageUri);
        // Glide decodes at a 600 by 600 target size rather than full resolution, and shows the
        // launcher icon until the bitmap arrives.
        request.placeholder(R.mipmap.ic_launcher)
                .override(600, 600)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // cropProgressDialog is never null here, because onCreate calls
                        // initCropDialog before the view is created.
                        cropProgressDialog.dismiss();
                        cropImageView.setImageBitmap(resource);
                        imageLoadingDialog.dismiss();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure only the spinner is removed, and the crop view stays without
                        // an image.
                        imageLoadingDialog.dismiss();
                    }
                });


        Log.e("MainFragment", "onViewCreated: dasds" + AlbumImageCache.cachedImage);


    }

    /**
     * Buttons not listed in the switch do nothing.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ivback:

                    Log.e("MainFragment", "--> tv_back");

                    // The "activitystart" flag picks the back target: true returns to
                    // ChangeLockSettingActivity, false to MainActivity. Either way the host
                    // activity is finished, so the crop screen leaves the back stack.
                    boolean isFromSetting = CropResultHolder.getBoolean(getContext(), "activitystart");

                    Log.e("abc", "onBackPressed: " + isFromSetting);

                    if (isFromSetting) {
                        startActivity(new Intent(getContext(), ChangeLockSettingActivity.class));
                        getActivity().finish();
                    } else {
                        startActivity(new Intent(getContext(), MainActivity.class));
                        getActivity().finish();
                    }

                    break;
                case R.id.ivdone:

                    Log.e("MainFragment", "tv_done onClick: ");

                    try {
                        // A second tap within one second is ignored. A tap at 0 s crops, one at
                        // 0.5 s is skipped, and one at 1.2 s crops again. The Handler is created
                        // on the main thread, so it uses that thread's looper.
                        if (canCropOrRotate) {
                            cropImage();
                            canCropOrRotate = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    canCropOrRotate = true;
                                }
                            }, 1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
                case R.id.buttonFitImage:
                    // Each ratio case sets the mode, clears every highlight, then highlights its
                    // own button. If the reset ran after the highlight, it would erase it.
                    cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                    resetRatioButtons();
                    fitImageButton.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.button1_1:
                    cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                    resetRatioButtons();
                    ratio1x1Button.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.button3_4:
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    resetRatioButtons();
                    ratio3x4Button.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.button4_3:

                    Log.e("button", "onClick: in");

                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    resetRatioButtons();
                    ratio4x3Button.setBackgroundResource(R.drawable.select_drawable);

                    break;
                case R.id.button16_9:
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    resetRatioButtons();
                    ratio16x9Button.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.button9_16:
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                    resetRatioButtons();
                    ratio9x16Button.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.buttonFree:
                    cropImageView.setCropMode(CropImageView.CropMode.FREE);
                    resetRatioButtons();
                    freeRatioButton.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.buttonCustom:
                    // The custom button always applies a fixed 7:5 ratio.
                    cropImageView.setCustomRatio(7, 5);
                    resetRatioButtons();
                    customRatioButton.setBackgroundResource(R.drawable.select_drawable);
                    break;
                case R.id.buttonRotateLeft:
                    // Rotation is blocked during the same one-second window as cropping.
                    if (canCropOrRotate)
                        cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    break;
                case R.id.buttonRotateRight:
                    if (canCropOrRotate)
                        cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    break;
            }
        }
    };

    /**
     * Puts the bordered, unselected background on every ratio button before one of them is
     * highlighted.
     */
    private void resetRatioButtons() {
        ratio16x9Button.setBackgroundResource(R.drawable.transparent_bg_bordered);
        fitImageButton.setBackgroundResource(R.drawable.transparent_bg_bordered);
        ratio1x1Button.setBackgroundResource(R.drawable.transparent_bg_bordered);
        ratio3x4Button.setBackgroundResource(R.drawable.transparent_bg_bordered);
        ratio4x3Button.setBackgroundResource(R.drawable.transparent_bg_bordered);
        ratio9x16Button.setBackgroundResource(R.drawable.transparent_bg_bordered);
        ratio16x9Button.setBackgroundResource(R.drawable.transparent_bg_bordered);
        customRatioButton.setBackgroundResource(R.drawable.transparent_bg_bordered);
        freeRatioButton.setBackgroundResource(R.drawable.transparent_bg_bordered);
    }

    /**
     * Builds a fresh crop dialog, then asks the crop view to write its result to a file named
     * "cropped" in the app's cache directory. The results arrive through cropCallback and
     * saveCallback.
     */
    public void cropImage() {
        Log.e("cropImage", "cropImage");
        initCropDialog();
        cropImageView.startCrop(Uri.fromFile(new File(getActivity().getCacheDir(), "cropped")),
                cropCallback, saveCallback);
    }



    /**
     * The bitmap is stored in CropResultHolder before the next screen starts, so
     * SetPasswordActivity can read it. The cast requires the host activity to be a CropActivity.
     */
    public final CropCallback cropCallback = new CropCallback() {
        @Override
        public void onSuccess(final Bitmap cropped) {
            CropResultHolder.croppedBitmap = cropped;
            startActivity(new Intent(getActivity(), SetPasswordActivity.class));
            ((CropActivity) getActivity()).navigateToSetPassword();
        }

        @Override
        public void onError(Throwable e) {
            // A crop error shows its message as a long toast and does not navigate away.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * A successful save only logs the output URI, and a save error is ignored.
     */
    public final SaveCallback saveCallback = new SaveCallback() {
        @Override
        public void onSuccess(Uri outputUri) {
            Log.e("mSaveCallback", "mSaveCallback");
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    /**
     * Each call replaces cropProgressDialog with a new non-cancelable spinner, but does not show
     * it.
     */
    public final void initCropDialog() {
        cropProgressDialog = new ProgressDialog(getContext());
        cropProgressDialog.setCancelable(false);
        cropProgressDialog.setMessage("Loading");
        cropProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        cropProgressDialog.setProgress(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the image while paused. onResume sees the null bitmap and loads it again.
        cropImageView.setImageDrawable(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance and its fields survive configuration changes, so onCreate does not
        // run again, while onCreateView and onViewCreated do. The image is therefore reloaded with
        // each new view.
        setRetainInstance(true);
        Log.e("MainFragment", "onCreate");
        // Creating the dialog here guarantees cropProgressDialog exists before the first Glide
        // callback dismisses it.
        initCropDialog();


    }
}
