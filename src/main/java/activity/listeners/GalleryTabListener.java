package activity.listeners;

import com.google.android.material.tabs.TabLayout;

import crop.GalleryFragment;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.GalleryActivity;

/**
 * Tab listener that swaps the content fragment when a tab is picked in the gallery screen.
 */
public class GalleryTabListener implements TabLayout.d_2 {
    public final GalleryActivity activity;

    public GalleryTabListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        GalleryFragment fragment;
        // Only the tab with d equal to 0 builds a fragment; any other tab passes null to
        // showFragment.
        if (tab.d != 0) {
            fragment = null;
        } else {
            this.activity.subtitleText.setText("Gallery");
            fragment = GalleryFragment.newInstance();
        }

        this.activity.showFragment(fragment);

    }

    @Override
    public void c(TabLayout.g_2 tab) {
    }
}
