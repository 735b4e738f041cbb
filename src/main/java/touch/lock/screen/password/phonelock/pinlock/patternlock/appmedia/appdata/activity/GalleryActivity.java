package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import crop.GalleryFragment;

import activity.listeners.GalleryTabListener;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

import helper.AlbumImageCache;

public class GalleryActivity extends AppCompatActivity {

    public static GalleryActivity instance;
    public ImageView backButton;
    public TextView titleText;
    public Activity activity;
    public TabLayout tabLayout;
    public TextView subtitleText;

    /**
     * Replaces the fragment in the frame layout with the fragment open transition. The commit is
     * made without allowing state loss.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.simpleFrameLayout, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Clears the shared album image cache when leaving, so cached images are not kept after
        // the gallery closes.
        AlbumImageCache.imagePaths.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        activity = this;
        this.backButton = findViewById(R.id.ivback);
        // The title, tabs and first fragment are set up only when the cache helper allows this
        // activity to show.
        if (AlbumImageCache.hasPermission(activity)) {
            this.titleText = findViewById(R.id.tvtitle);
            this.titleText.setText("Gallery");
            this.tabLayout = findViewById(R.id.simpleTabLayout);
            // Sets the static instance so other components can reach the current gallery. It holds
            // the most recently created gallery until that gallery is destroyed.
            instance = this;
            this.tabLayout.setOnTabSelectedListener(new GalleryTabListener(this));
            showFragment(GalleryFragment.newInstance());
        }
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GalleryActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
