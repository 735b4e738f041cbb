/*
 * Click handler that routes the options screen's back button to the activity's onBackPressed, so
 * it behaves like the system back key.
 */
package activity.listeners;

import android.view.View;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.OptionSelectedMainActivity;

public class OptionBackClickListener implements View.OnClickListener {
    public final OptionSelectedMainActivity activity;

    public OptionBackClickListener(OptionSelectedMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
