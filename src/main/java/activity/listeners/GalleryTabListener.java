/*
 * Reacts to tab changes in GalleryActivity: selecting the first tab sets the title to "Gallery"
 * and shows a new GalleryFragment through showFragment. Reselect and unselect events do nothing.
 */
package activity.listeners;

import com.google.android.material.tabs.TabLayout;

import crop.GalleryFragment;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.GalleryActivity;

public class GalleryTabListener implements TabLayout.OnTabSelectedListener {
    public final GalleryActivity activity;

    public GalleryTabListener(GalleryActivity activity) {
        this.activity = activity;
    }

    /**
     * Tapping the tab that is already selected leaves the current fragment in place.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        GalleryFragment fragment;
        // Only the tab at position 0 builds a fragment; any other tab passes null to
        // showFragment.
        if (tab.getPosition() != 0) {
            fragment = null;
        } else {
            this.activity.titleText.setText("Gallery");
            // Each selection of tab 0 creates a fresh fragment, so no fragment state carries over
            // between selections.
            fragment = GalleryFragment.newInstance();
        }

        this.activity.showFragment(fragment);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
