/*
 * Sends clicks on the wallpaper screen's back button to onBackPressed, which gives the same result
 * as the system back key.
 */
package activity.listeners;

import android.view.View;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.WallpaperActivity;

public class WallpaperBackClickListener implements View.OnClickListener {
    public final WallpaperActivity activity;

    public WallpaperBackClickListener(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
