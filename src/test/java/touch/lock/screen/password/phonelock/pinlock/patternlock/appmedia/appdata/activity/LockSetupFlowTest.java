/*
 * Runs the whole set-up flow and then the lock screen it leaves behind. Each screen is built from
 * the intent the previous one started, so the chain stops if any screen no longer starts the next.
 * The same four points from SetPasswordActivityTest.POINTS are tapped to define the lock and again
 * to open it. PIN 1234 is entered twice, and the first theme preview is applied. A SCREEN_ON
 * broadcast must then add the lock view as a window, and the four touches must remove it and close
 * the lock activity.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.bannerlayoutdata.BannerLayoutDatar;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service.LockscreenService;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service.NotificationListener;

/** The whole set-up as the screens hand on to each other, then the lock screen it leaves behind. */
@RunWith(RobolectricTestRunner.class)
public class LockSetupFlowTest {

    private static Intent next(Activity activity) {
        // Pops the next started intent, so each call consumes one entry from the queue.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pointsPinAndThemeSetUpALockThatOpensOnThosePoints() {
        Application app = RuntimeEnvironment.getApplication();
        // The service is built from the intent already queued on the application and started with
        // a command, so it is running when SCREEN_ON is broadcast later.
        Robolectric.buildService(LockscreenService.class, Shadows.shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Overlay permission and listener access are both granted; MainActivityTest shows that
        // without listener access the wallpaper button opens the listener settings instead of the
        // next screen.
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get()
                .findViewById(R.id.ivWallpaper).performClick();
        ConfirmPasswordActivity confirm = ConfirmPasswordActivityTest.open();
        ViewGroup surface = confirm.findViewById(R.id.constraintconfirm);
        // The points are tapped in the same order that the lock screen is given them at the end.
        for (int[] p : SetPasswordActivityTest.POINTS) {
            SetPasswordActivityTest.tap(surface, p[0], p[1]);
        }
        SetPasswordActivityTest.click(confirm.findViewById(R.id.button2));

        Activity setPin = Robolectric.buildActivity(SetRecovryPasswordActivity.class, next(confirm)).setup().get();
        // Four digits 1, 2, 3 and 4 on the set screen, and the same four on the confirm screen,
        // which starts ThemeActivity.
        SetRecovryPasswordActivityTest.tap(setPin, R.id.iv_onenum, R.id.iv_twonum, R.id.iv_threenum, R.id.iv_fournum);
        Activity confirmPin = Robolectric.buildActivity(ConfirmRecoveryPassActivity.class, next(setPin)).setup().get();
        SetRecovryPasswordActivityTest.tap(confirmPin,
                R.id.iv_oneConfnum, R.id.iv_twoConfnum, R.id.iv_threeConfnum, R.id.iv_fourConfnum);

        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class, next(confirmPin)).setup().get();
        // The looper is idled so the RecyclerView lays out and binds its first holder; otherwise
        // findViewHolderForAdapterPosition(0) finds nothing.
        ShadowLooper.idleMainLooper();
        RecyclerView previews = ((BannerLayoutDatar) theme.findViewById(R.id.recycler)).recyclerView;
        previews.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();

        // Earlier screens have queued activities, so the queue is cleared before the broadcast to
        // make the next entry the lock screen.
        Shadows.shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        CustomHomeScreenActivity lock = Robolectric.buildActivity(CustomHomeScreenActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // The shadow of the window manager lists the views added as windows, which is where the
        // lock view must appear.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService("window"));
        assertTrue(windows.getViews().contains(lock.homeScreenView));
        for (int[] p : SetPasswordActivityTest.POINTS) {
            // Each touch gets a fresh timestamp, and a single ACTION_DOWN per point is enough for
            // the lock to register it.
            long now = SystemClock.uptimeMillis();
            lock.sampleHomeLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        }
        assertFalse(windows.getViews().contains(lock.homeScreenView));
        assertTrue(lock.isFinishing());
        // The recovery PIN entered during set-up must survive the whole flow in the database.
        assertEquals("1234", new syvovik.DatabaseHelper(app).getRecoveryPass());
    }
}
