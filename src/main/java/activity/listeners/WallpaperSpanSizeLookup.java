/*
 * Sets span sizes for the wallpaper grid: each image position takes one span, and the position
 * equal to imagePaths.size(), one past the last image, takes three.
 */
package activity.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.WallpaperActivity;

public class WallpaperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final WallpaperActivity activity;
    public final boolean enabled;

    public WallpaperSpanSizeLookup(WallpaperActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public int getSpanSize(int position) {
        // the item after the last image spans the whole row
        if(this.activity.imagePaths.size() != position) {
            return 1;
        }
        // With 7 images, for example, positions 0 to 6 get 1 and position 7 gets 3.
        return 3;
    }
}
