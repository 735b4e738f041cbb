/*
 * Shows a centred "Thank You" message built in code. Two seconds later it closes this activity and
 * the ones below it in the task that share its affinity.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.splashexit.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown when the user exits from BackActivity: thanks the user, then closes the app's task.
 */
public class Thank_you_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(22);
        message.setText("Thank You");
        setContentView(message);
        // The no-argument Handler uses the main looper because onCreate runs on the main thread;
        // the delay is 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }
}
