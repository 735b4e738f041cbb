package activity.listeners;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.OptionSelectedMainActivity;

/**
 * Page listener whose callback does nothing; the activity argument is not kept.
 */
public class OptionPageListener extends i2.b_2 {
    public OptionPageListener(OptionSelectedMainActivity activity) {
    }

    @Override
    public void a(int code) {
    }
}
