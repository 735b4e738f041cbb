/*
 * Shows a crop screen: on a fresh start it places a CropFragment in the container view, and later
 * handles back presses and permission results around that fragment. A back press reads a stored
 * flag to choose between ChangeLockSettingActivity and MainActivity, then closes this screen. When
 * request code 1 returns with every permission granted, the fragment in the container is told to
 * crop. navigateToSetPassword opens SetPasswordActivity and closes this screen, unless it is
 * already closing.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import crop.CropFragment;

import i5.AppState;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

import h5.CropResultHolder;

public class CropActivity extends AppCompatActivity {

    public String tag = "CropActivity";

    public final void showInitialFragment(Bundle savedInstanceState) {
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // already in the container, so adding another would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new CropFragment();
            fragment.setArguments(new Bundle());
            transaction.add(R.id.container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // The "activitystart" flag read through CropResultHolder picks the back destination: true
        // opens the lock settings screen, false opens the main screen.
        boolean isFromSetting = CropResultHolder.getBoolean(getApplicationContext(), "activitystart");
        Log.e("abc", "onBackPressed: " + isFromSetting);
        if (isFromSetting) {
            startActivity(new Intent(getApplicationContext(), ChangeLockSettingActivity.class));
        } else {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        }
        // Finishing keeps the crop screen from staying on the back stack under the screen just
        // started.
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        showInitialFragment(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e(this.tag, "onRequestPermissionsResult: ");
        if (requestCode == 1 && permissions.length != 0) {
            if (grantResults.length > 0) {
                int length = grantResults.length;
                int index = 0;
                // The loop stops at the first result that is not granted, so index equals length
                // only if all are granted. For example, {GRANTED, DENIED} stops at index 1 with
                // length 2, so no crop runs.
                for (; index < length && grantResults[index] == PackageManager.PERMISSION_GRANTED; index++) {
                }
                Log.e(this.tag, "onRequestPermissionsResult: allPermissionsGranted:: " + (index == length));
                // The cast needs the container to hold a CropFragment, which showInitialFragment
                // places there.
                if (requestCode == 1 && index == length) {
                    ((CropFragment) getSupportFragmentManager().findFragmentById(R.id.container)).cropImage();
                }
            }
            Log.e(this.tag, "onRequestPermissionsResult: allPermissionsGranted:: " + true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void navigateToSetPassword() {
        Log.e("----back", "" + AppState.mode);
        // This guard keeps a closing screen from starting another activity.
        if (!isFinishing()) {
            startActivity(SetPasswordActivity.newIntent(this));
            finish();
        }
    }
}
