/*
 * Start screen that turns four image taps into flows. Gallery and camera produce an image Uri that
 * is handed to a crop screen, the wallpaper tap opens a wallpaper screen, and the settings tap
 * opens the option screen. Each tap first plays one shared jump animation and continues from that
 * animation's end callback. On API 23 and later, the gallery, camera and wallpaper flows first
 * pass a chain of checks: overlay permission, then notification-listener access (on API 27 and
 * later, except on two named device models), then a runtime request for camera and storage
 * permission. Image Uris travel between screens through the static CropResultHolder.imageUri.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import syvovik.DatabaseHelper;
import h5.CropResultHolder;
import i5.AppState;

import java.util.List;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.splashexit.activity.FirstActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to "Wallpaper", "Gallery" or "Camera" by the flows below and starts as a single space.
     * It is static, so it outlives this activity and other classes can read it.
     */
    public static String sourceName = " ";
    public static Drawable defaultDrawable;
    /**
     * One Animation object shared by all four buttons. Each tap replaces its listener, so a second
     * tap before the first animation ends makes that end run the second tap's action.
     */
    public Animation jumpAnimation;
    public ImageView wallpaperView;
    public ImageView galleryView;
    public ImageView cameraView;
    public ImageView settingView;
    public DatabaseHelper dbHelper;
    public Context activityContext;
    /**
     * Media-store entry created in launchImageSource before the camera starts, and passed as the
     * capture target. It is saved and restored across recreation, and it is deleted if the capture
     * comes back without RESULT_OK.
     */
    public Uri cameraImageUri;
    /**
     * Compared with two model names in both permission chains; a match skips the
     * notification-listener check.
     */
    public String deviceModel = Build.MODEL;

    @SuppressLint({"ResourceType"})
    public void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_permission_title));
        builder.setMessage(getString(R.string.dialog_permission_message));
        builder.setPositiveButton(getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openAppSettings();
            }
        });
        // The negative button only dismisses the dialog.
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



        // A cancelled pick or shot falls through and does nothing.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            CropResultHolder.imageUri = data.getData();
            data = new Intent(activityContext, ImageCropActivity.class);
            startActivity(data);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            CropResultHolder.imageUri = cameraImageUri;
            data = new Intent(activityContext, ImageCropActivity.class);
            startActivity(data);
        } else if (requestCode == 69 && data != null) {
            Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (resultUri != null) {
                CropResultHolder.imageUri = resultUri;
                startActivity(new Intent(getApplicationContext(), SetPasswordActivity.class));
            } else {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1 && cameraImageUri != null) {
            // A cancelled capture leaves the empty media entry made before launch; it is removed.
            getContentResolver().delete(cameraImageUri, null, null);
        }
        // Checked on its own after the chain above, whatever the request code. It reads a
        // Throwable from the crop library's error extra and shows its message, or shows a fixed
        // text when there is none.
        if (resultCode == 96) {
            Throwable error = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            if (error != null) {
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "unExpected error", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so a camera result still finds its image after the system recreates this screen.
        outState.putParcelable("cameraImageUri", cameraImageUri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without saved state the field stays null, so a later cancelled capture skips the delete.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("cameraImageUri");
        }
        // Both must be set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        dbHelper = new DatabaseHelper(this);
        activityContext = this;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wallpaperView = (ImageView) findViewById(R.id.ivWallpaper);
            galleryView = (ImageView) findViewById(R.id.ivGallery);
            cameraView = (ImageView) findViewById(R.id.ivCamera);
            settingView = (ImageView) findViewById(R.id.ivSetting);
        }


        // Asks at startup on API 23 and later. The same check runs again before each flow, because
        // the user can come back without granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialog();
            }
        }
        wallpaperView.setOnClickListener(this);
        galleryView.setOnClickListener(this);
        cameraView.setOnClickListener(this);
        settingView.setOnClickListener(this);

     String   wallpaperDir = getExternalCacheDir() + "/Wallpaper/";

    }

    /**
     * The dialog cannot be cancelled and has one button, so the only way out is the overlay
     * settings page.
     */
    public final void showOverlayPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Overlay Permission");
        builder.setMessage("This app need permission to draw overlay other apps.\nEnable the permission from setting.");
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openOverlaySettings();
            }
        };
        builder.setPositiveButton("ENABLE PERMISSION", listener);
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

    @Override
    public void onClick(View v) {
        Animation animation;
        Animation.AnimationListener animationListener;
        switch (v.getId()) {
            case R.id.ivCamera:
                cameraView.startAnimation(jumpAnimation);
                animation = jumpAnimation;
                animationListener = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        checkAccessThenSelect(2);
                    }
                };
                break;
            case R.id.ivGallery:
                galleryView.startAnimation(jumpAnimation);
                animation = jumpAnimation;
                animationListener = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        checkAccessThenSelect(1);
                    }
                };
                break;
            case R.id.ivSetting:
                settingView.startAnimation(jumpAnimation);
                animation = jumpAnimation;
                animationListener = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        AppState.settingsOpened = true;
                        startActivity(new Intent(MainActivity.this, OptionSelectedMainActivity.class));
                    }
                };
                break;
            case R.id.ivWallpaper:
                wallpaperView.startAnimation(jumpAnimation);
                animation = jumpAnimation;
                animationListener = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        proceedToWallpaper();
                    }
                };
                break;
            default:
                return;
        }
        animation.setAnimationListener(animationListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint({"WrongConstant"})
    public final void proceedToWallpaper() {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialog();
                return;
            } else if (deviceModel.equals("Nokia 1") || deviceModel.equals("Gome C7")) {
                requestWallpaperPermissions();
                return;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                if (isNotificationListenerEnabled()) {
                    requestWallpaperPermissions();
                } else {
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                return;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                requestWallpaperPermissions();
                return;
            } else if (!isNotificationListenerEnabled()) {
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }
        }

        requestWallpaperPermissions();
    }

    /**
     * Records "Wallpaper" in AppState and in the database row keyed "1" (updated if it exists,
     * inserted if not) before asking, so the record is written even if permission is then refused.
     * The rationale callback continues without explaining. Full grant opens WallpaperActivity; a
     * permanent denial shows the settings dialog; a plain denial does neither.
     */
    public void requestWallpaperPermissions() {

        AppState.source = "Wallpaper";
        sourceName = "Wallpaper";
        AppState.mode = 1;
        if (dbHelper.hasActivity(String.valueOf(1))) {
            dbHelper.updateActivity(String.valueOf(1), AppState.source);
        } else {
            dbHelper.insertActivity(AppState.source);
        }
        Dexter.withActivity(this).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    startActivity(new Intent(MainActivity.this, WallpaperActivity.class));
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    showPermissionDeniedDialog();
                }
            }
        }).check();
    }

    /**
     * Uses request code 90. onActivityResult has no branch for 90, so coming back does nothing
     * here, and the next tap checks again.
     */
    public void openOverlaySettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 90);
        }
    }

    @SuppressLint({"WrongConstant"})
    public final void checkAccessThenSelect(int sourceType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialog();
                return;
            } else if (deviceModel.equals("Nokia 1") || deviceModel.equals("Gome C7")) {
                requestSourcePermissions(sourceType);
                return;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                requestSourcePermissions(sourceType);
                return;
            } else if (!isNotificationListenerEnabled()) {
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            if (!isNotificationListenerEnabled()) {
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }
        }

        requestSourcePermissions(sourceType);
    }

    /**
     * Whether this package appears in the secure setting that lists enabled notification
     * listeners; a missing setting counts as not enabled.
     */
    public boolean isNotificationListenerEnabled() {
        return String.valueOf(Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners")).contains(getApplicationContext().getPackageName());
    }

    /**
     * Request code 101 has no branch in onActivityResult; returning from settings does nothing
     * here.
     */
    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 101);
    }

    /**
     * Same permission flow as requestWallpaperPermissions, but it records "Selection" and leaves
     * sourceName to launchImageSource. sourceType is final so the callback can pass it on.
     */
    public void requestSourcePermissions(final int sourceType) {
        AppState.source = "Selection";
        if (dbHelper.hasActivity(String.valueOf(1))) {
            dbHelper.updateActivity(String.valueOf(1), AppState.source);
        } else {
            dbHelper.insertActivity(AppState.source);
        }
        Dexter.withActivity(this).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    launchImageSource(sourceType);
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    showPermissionDeniedDialog();
                }
            }
        }).check();
    }

    /**
     * Example: 1 sets "Gallery" and opens an ACTION_GET_CONTENT chooser for images with request
     * code 11; 2 sets "Camera" and starts a capture with the default code 1. Any other value
     * returns without starting anything.
     */
    public void launchImageSource(int sourceType) {
        int requestCode = 1;
        Intent chooser;
        if (sourceType == 1) {
            sourceName = "Gallery";
            AppState.mode = 1;
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            chooser = Intent.createChooser(intent, "Select Picture");
            requestCode = 11;
        } else if (sourceType == 2) {
            sourceName = "Camera";
            AppState.mode = 1;
            // An entry with only a title is inserted first, so the camera has a Uri to write into.
            ContentValues values = new ContentValues();
            values.put("title", "Image File name");
            cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            chooser = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            chooser.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        } else {
            return;
        }

        startActivityForResult(chooser, requestCode);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, FirstActivity.class));
        finish();
    }
}
