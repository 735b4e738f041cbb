/*
 * Drives a whole launch under Robolectric and prints what each screen shows. The main looper is
 * advanced six seconds after the launcher activity is set up. The first started intent that names
 * a component is then built as the next screen. That screen is polled until a RecyclerView has
 * items, and both screens are printed. CatalogServer runs on port 8089 throughout and is stopped
 * in finally even if a step throws.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import catalog.CatalogServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The program's start under Robolectric, its host: LockApplication is created, the launcher activity is
 * started from its launcher intent, its 6 s hand-off runs, and the screen reached is printed, with the
 * catalog server stand-in running.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        CatalogServer server = CatalogServer.start(8089);
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                    .setup().get();
            print(splash);
            // idleFor moves the paused main looper's clock forward, so messages posted with delays
            // of up to six seconds run without real waiting.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            // Intents without a component are skipped, because only a named class can be built. If
            // none is left, next is null and getComponent below throws.
            while (next != null && next.getComponent() == null) {
                next = Shadows.shadowOf(app).getNextStartedActivity();
            }
            Activity reached = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // Waits at most 50 rounds of 100 ms, about five seconds. The real sleep lets
            // background work progress, and idling the main looper runs what it posted.
            for (int i = 0; i < 50 && !filled(reached.getWindow().getDecorView()); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            print(reached);
        } finally {
            server.stop();
        }
    }

    /**
     * A depth-first search that is true once any RecyclerView in the tree has an adapter with at
     * least one item; other views count only through their children.
     */
    private static boolean filled(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            return adapter != null && adapter.getItemCount() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (filled(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            // Only positive ids are looked up; View.NO_ID, which is -1, stays blank.
            id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException generatedId) {
            // an id made at run time has no name
        }
        // Prints one line per view by priority: non-empty text first, then a clickable view with a
        // name, then a list's item count. Children keep the same indent, so the output is flat.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + ": "
                    + ((TextView) view).getText());
        } else if (view.isClickable() && !id.isEmpty()) {
            System.out.println(indent + "button " + id);
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println(indent + "list " + id + ": " + ((RecyclerView) view).getAdapter().getItemCount()
                    + " items");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
