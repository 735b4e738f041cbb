/*
 * Exit-confirmation click handler that cancels the dialog, stores true under the keys "service"
 * and "activitystart" through CropResultHolder, then finishes the activity.
 */
package activity.listeners;

import android.app.Dialog;
import android.view.View;

import h5.CropResultHolder;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.SampleHomeScreenActivity;

public class ExitConfirmClickListener implements View.OnClickListener {
    public final SampleHomeScreenActivity activity;
    public final Dialog dialog;

    public ExitConfirmClickListener(SampleHomeScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();
        // The application context is passed rather than the activity itself, which finishes two
        // lines later.
        CropResultHolder.putBoolean(this.activity.getApplicationContext(), "service", true);
        CropResultHolder.putBoolean(this.activity.getApplicationContext(), "activitystart", true);
        this.activity.finish();
    }
}
