package activity.listeners;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener whose failure callback does nothing; the activity argument is not kept.
 */
public class OptionPageListener extends AdListener {
    public OptionPageListener(Activity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
