package activity.listeners;

import android.app.Activity;

/**
 * Page listener whose callback does nothing; the activity argument is not kept.
 */
public class OptionPageListener extends i2.b_2 {
    public OptionPageListener(Activity activity) {
    }

    @Override
    public void a(int code) {
    }
}
