package l5;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

/**
 * One-shot install notice: posts the app's name to the catalog server's "install" path off the UI
 * thread. FirstActivity's "gm" preference makes sure it is sent once per install.
 */
public class SendNotificationTask extends AsyncTask<String, Void, Void> {

    public SendNotificationTask(Context context) {
    }

    @Override
    protected Void doInBackground(String... params) {
        // params[0] is the body. Calling execute with no argument throws here. A failure is only
        // logged and never retried.
        HttpRequest.send(params[0], "install", true, new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(int responseCode, String responseDetails) {
                Log.e("---", "Install notice sent");
            }

            @Override
            public void onFailure(int responseCode, String responseDetails) {
                Log.e("---", "Install notice failed: " + responseCode);
            }
        });
        return null;
    }
}
