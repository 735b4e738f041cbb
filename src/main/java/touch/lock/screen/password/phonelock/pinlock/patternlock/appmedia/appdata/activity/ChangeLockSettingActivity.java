/*
 * Lock-screen settings menu with three options: background, theme and PIN. The background option
 * opens a dialog with wallpaper, camera and gallery choices. Each choice asks for camera and
 * storage permissions through Dexter; once granted, it sets AppState, saves the source in
 * DatabaseHelper under key "1" (update or insert) and moves on. The camera path creates a
 * MediaStore entry and starts a capture with request 1. onActivityResult then forwards that URI
 * through CropResultHolder to ImageCropActivity, or deletes the entry if the capture is cancelled.
 * The theme and PIN options open only once a stored lock source exists.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import syvovik.DatabaseHelper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import h5.CropResultHolder;

import i5.AppState;

import java.util.List;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

public class ChangeLockSettingActivity extends AppCompatActivity implements View.OnClickListener
{
    public LinearLayout backgroundOption;
    public LinearLayout themeOption;
    public LinearLayout pinOption;
    /**
     * Holds the stored lock source: the background choices write it under key "1", and the theme
     * and PIN options read it with getActivity.
     */
    public DatabaseHelper lockSettings;
    public Context context;
    public String selectedWallpaper;
    public Activity activity;
    /**
     * The media-store entry created just before the camera launch. onActivityResult reads it for
     * request 1, either to forward it or to delete it.
     */
    public Uri imageUri;
    public ImageView backButton;
    public TextView titleView;

    /**
     * The first three branches form one chain: request 1 with OK starts cropping, 69 handles the
     * crop result, and request 1 with any other result cleans up. The resultCode 96 check after
     * them is a separate if, so it runs whichever branch was taken.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            CropResultHolder.imageUri = imageUri;
            Intent intent = new Intent(context, ImageCropActivity.class);
            startActivity(intent);
        } else if (requestCode == 69) {
            // 69 is the uCrop request code
            if (data == null) {
                // A crop screen that returns without data only shows this toast; nothing is stored
                // and no screen is started.
                Toast.makeText(getApplicationContext(), "Back", Toast.LENGTH_SHORT).show();
            } else {
                final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (resultUri != null) {
                    CropResultHolder.imageUri = resultUri;
                    Intent intent = new Intent(getApplicationContext(), SetPasswordActivity.class);
                    startActivity(intent);
                }
            }
        } else if (requestCode == 1 && imageUri != null) {
            // A cancelled capture leaves the empty media entry made before launch; it is removed.
            getContentResolver().delete(imageUri, null, null);
        }
        // 96 is the uCrop error result code
        if (resultCode == 96) {
            final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            if (cropError != null) {
                Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "unExpected error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_lock_setting);

        context = this;
        lockSettings = new DatabaseHelper(this);
        // Kept so the anonymous permission listeners can reach this activity; the wallpaper
        // listener passes it to Dexter.
        this.activity = this;
        String mPath = getExternalCacheDir() + "/Wallpaper/";
        this.backButton = (ImageView) findViewById(R.id.ivback);
        this.titleView = (TextView) findViewById(R.id.tvtitle);
        this.titleView.setText("Lock Screen Setting");
        this.backgroundOption = (LinearLayout) findViewById(R.id.ll1_view_option);
        this.themeOption = (LinearLayout) findViewById(R.id.ll2_view_option);
        this.pinOption = (LinearLayout) findViewById(R.id.ll3_view_option);
        backgroundOption.setOnClickListener(this);
        themeOption.setOnClickListener(this);
        pinOption.setOnClickListener(this);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so the back arrow and the system back
                // key both lead to OptionSelectedMainActivity.
                ChangeLockSettingActivity.this.onBackPressed();
            }
        });
    }

    @SuppressLint({"ResourceType"})
    public void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_permission_title));
        builder.setMessage(getString(R.string.dialog_permission_message));
        builder.setPositiveButton(getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                ChangeLockSettingActivity.this.openAppSettings();
            }
        });
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    public void onBackPressed()
    {
        // Starts the options screen and finishes this one instead of relying on the back stack, so
        // this screen does not stay underneath.
        Intent intent=new Intent(getApplicationContext(), OptionSelectedMainActivity.class);
        startActivity(intent);
        finish();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The platform delivers empty arrays when a permission request is interrupted; that case
        // is skipped entirely.
        if (permissions.length != 0) {
            if (grantResults.length > 0) {
                boolean allGranted = true;
                int length = grantResults.length;
                // Any result other than PERMISSION_GRANTED counts as not granted.
                for (int i = 0; length > i; i++)
                {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    {
                        allGranted = false;
                        break;
                    }
                }
            }
            // Only a result with request code 23 while selectedWallpaper matches "wallpaper1"
            // writes this log line.
            if (requestCode == 23 && this.selectedWallpaper == "wallpaper1") {
                Log.e("dev_user", "onRequestPermissionsResult: permission g");
            }
        }
    }

    public void onClick(View v)
    {
        String lockMode;
        switch (v.getId())
        {
            case R.id.ll1_view_option:
                // A new dialog is built on every tap. The inner listeners capture it so they can
                // cancel it once permissions are granted.
                Dialog dialog = new Dialog(context, R.style.MyDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_option);
                ImageView wallpaperButton = (ImageView) dialog.findViewById(R.id.btn_wallpaper);
                ImageView cameraButton = (ImageView) dialog.findViewById(R.id.btn_camera);
                ImageView galleryButton = (ImageView) dialog.findViewById(R.id.btn_gallery);
                wallpaperButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // All three dialog buttons ask for the same two permissions. The rationale
                        // callback continues at once, so the system prompt appears without an
                        // explanation screen.
                        Dexter.withActivity(ChangeLockSettingActivity.this.activity).withPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}).withListener(new MultiplePermissionsListener() {
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                permissionToken.continuePermissionRequest();
                            }

                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                // The grant check and the permanent-denial check are independent.
                                // With a partial grant nothing happens unless some permission is
                                // permanently denied, in which case the settings dialog appears.
                                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                    MainActivity.sourceName = "Wallpaper";
                                    AppState.mode = 2;
                                    AppState.source = "Wallpaper";
                                    dialog.cancel();
                                    // The row keyed "1" is updated when it exists and inserted
                                    // otherwise. The wallpaper choice stores "Wallpaper"; the
                                    // camera and gallery choices store "Selection".
                                    if (ChangeLockSettingActivity.this.lockSettings.hasActivity(String.valueOf(1))) {
                                        ChangeLockSettingActivity.this.lockSettings.updateActivity(String.valueOf(1), AppState.source);
                                    } else {
                                        ChangeLockSettingActivity.this.lockSettings.insertActivity(AppState.source);
                                    }
                                    AppState.source = "Wallpaper";
                                    ChangeLockSettingActivity.this.startActivity(new Intent(ChangeLockSettingActivity.this.context, WallpaperActivity.class));
                                    // Finishing removes this screen, so backing out of
                                    // WallpaperActivity does not return here.
                                    ChangeLockSettingActivity.this.finish();
                                }
                                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                    ChangeLockSettingActivity.this.showPermissionDeniedDialog();
                                }
                            }
                        }).check();
                    }
                });
                cameraButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Dexter.withActivity(ChangeLockSettingActivity.this).withPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}).withListener(new MultiplePermissionsListener() {
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                permissionToken.continuePermissionRequest();
                            }

                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                    MainActivity.sourceName = "Camera";
                                    AppState.source = "Selection";
                                    AppState.mode = 2;
                                    if (ChangeLockSettingActivity.this.lockSettings.hasActivity(String.valueOf(1))) {
                                        ChangeLockSettingActivity.this.lockSettings.updateActivity(String.valueOf(1), AppState.source);
                                    } else {
                                        ChangeLockSettingActivity.this.lockSettings.insertActivity(AppState.source);
                                    }
                                    dialog.cancel();
                                    // An empty MediaStore image row is inserted to get a content
                                    // URI for the camera app to write into. It is kept in imageUri
                                    // so onActivityResult can forward it to cropping or delete it
                                    // on cancel.
                                    ContentValues values = new ContentValues();
                                    values.put("title", "Image File name");
                                    ChangeLockSettingActivity.this.imageUri = ChangeLockSettingActivity.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, ChangeLockSettingActivity.this.imageUri);
                                    // This screen is not finished here, unlike the wallpaper and
                                    // gallery paths, because the capture result must come back to
                                    // its onActivityResult under request code 1.
                                    ChangeLockSettingActivity.this.startActivityForResult(intent, 1);
                                }
                                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                    ChangeLockSettingActivity.this.showPermissionDeniedDialog();
                                }
                            }
                        }).check();
                    }
                });
                galleryButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Set before the permission check, so the flag stays true even if the
                        // permissions are then refused.
                        AppState.fromLockSettings = true;
                        Dexter.withActivity(ChangeLockSettingActivity.this).withPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}).withListener(new MultiplePermissionsListener() {
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                permissionToken.continuePermissionRequest();
                            }

                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                    MainActivity.sourceName = "Gallery";
                                    AppState.source = "Selection";
                                    AppState.mode = 2;
                                    if (ChangeLockSettingActivity.this.lockSettings.hasActivity(String.valueOf(1))) {
                                        ChangeLockSettingActivity.this.lockSettings.updateActivity(String.valueOf(1), AppState.source);
                                    } else {
                                        ChangeLockSettingActivity.this.lockSettings.insertActivity(AppState.source);
                                    }
                                    dialog.cancel();
                                    // The gallery path hands over to GalleryActivity and finishes
                                    // this screen.
                                    ChangeLockSettingActivity.this.startActivity(new Intent(ChangeLockSettingActivity.this, GalleryActivity.class));
                                    ChangeLockSettingActivity.this.finish();
                                }
                                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                    ChangeLockSettingActivity.this.showPermissionDeniedDialog();
                                }
                            }
                        }).check();
                    }
                });
                dialog.show();
                return;
            case R.id.ll3_view_option:
                // An empty or null stored source means no background has been chosen yet. Theme
                // and PIN changes are then refused with a toast and the user stays here.
                lockMode = this.lockSettings.getActivity();
                if (TextUtils.isEmpty(lockMode) || lockMode == null) {
                    Toast.makeText(this, "Please first set lock screen", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    startActivity(new Intent(getApplicationContext(), CheckExistingPinActivity.class));
                    finish();
                    return;
                }
            case R.id.ll2_view_option:
                // Same stored-source check as the PIN option, leading to ChangeThemeActivity
                // instead.
                lockMode = this.lockSettings.getActivity();
                if (TextUtils.isEmpty(lockMode) || lockMode == null) {
                    Toast.makeText(this, "Please first set lock screen", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    startActivity(new Intent(getApplicationContext(), ChangeThemeActivity.class));
                    finish();
                    return;
                }
            // Clicks from any other view that has this activity as its listener are ignored.
            default:
                return;
        }
    }

    public void onResume()
    {
        super.onResume();
    }

    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // Request code 101 matches no branch in onActivityResult, so returning from the settings
        // page changes nothing here unless the result code is 96.
        startActivityForResult(intent, 101);
    }

}
