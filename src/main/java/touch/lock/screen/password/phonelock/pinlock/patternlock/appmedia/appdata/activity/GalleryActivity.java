package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import base.BaseAppActivity;

import com.google.android.material.tabs.TabLayout;

import crop.GalleryFragment;

import fragments.PendingTransaction;
import fragments.RecordedTransaction;

import activity.listeners.GalleryTabListener;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

import utils.AlbumImageCache;

public class GalleryActivity extends BaseAppActivity {

    public static GalleryActivity instance;
    public ImageView backButton;
    public TextView titleText;
    public Activity activity;
    public TabLayout tabLayout;
    public TextView subtitleText;

    /**
     * Adds the fragment to the frame layout. Transition 4097 is the fragment open transition. The
     * commit is made without allowing state loss.
     */
    public void showFragment(Fragment fragment) {
        PendingTransaction transaction = fragmentManager().beginTransaction();
        transaction.doAdd(R.id.simpleFrameLayout, fragment, null, 2);
        transaction.transition = 4097;
        ((RecordedTransaction) transaction).commitInternal(false);
    }

    @Override
    public void onBackPressed() {
        ExitDialogHelper.handleBackPress();
        finish();
        // Clears the shared album image cache when leaving, so cached images are not kept after
        // the gallery closes.
        AlbumImageCache.images.clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery);
        activity = this;
        // The views, tabs and first fragment are set up only when the cache helper allows this
        // activity to show.
        if (AlbumImageCache.canShow(activity)) {
            this.backButton = (ImageView) findViewById(R.id.ivback);
            this.titleText = (TextView) findViewById(R.id.tvtitle);
            this.titleText.setText("Gallery");
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.simpleFrameLayout);
            this.tabLayout = (TabLayout) findViewById(R.id.simpleTabLayout);
            // Sets the static instance so other components can reach the current gallery. It holds
            // the most recently created gallery.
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
}
