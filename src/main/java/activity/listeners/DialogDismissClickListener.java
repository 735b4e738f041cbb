/*
 * Click handler for a dialog button that calls the activity's openPlayStore, cancels the dialog
 * and then finishes the activity.
 */
package activity.listeners;

import android.app.Dialog;
import android.view.View;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.SampleHomeScreenActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    public final SampleHomeScreenActivity activity;
    public final Dialog dialog;

    public DialogDismissClickListener(SampleHomeScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.openPlayStore();
        this.dialog.cancel();
        // Finishing comes last, so the activity is still live when openPlayStore runs and when the
        // dialog is cancelled.
        this.activity.finish();
    }
}
