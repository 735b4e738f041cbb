/*
 * Exercises the exit screen against a local CatalogServer. Each test points HttpRequest.baseUrl at
 * a fresh server, launches BackActivity and waits for its catalog request to fill the grids. It
 * then drives the exit and rate dialogs through Robolectric's dialog shadow, using the polling
 * helper and the empty-catalog server from FirstActivityTest.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.splashexit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import catalog.CatalogServer;

import com.sun.net.httpserver.HttpServer;

import l5.HttpRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class BackActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private CatalogServer server;

    @Before
    public void startCatalog() throws Exception {
        // Port 0 lets the server take a free port; baseUrl is static, so it is set before each
        // launch and keeps pointing here until another test changes it.
        server = CatalogServer.start(0);
        HttpRequest.baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopCatalog() {
        server.stop();
    }

    /** Opens BackActivity with the intent FirstActivity's back key sends, and waits for the exit catalog. */
    private BackActivity launch() throws Exception {
        Intent intent = new Intent(app, BackActivity.class);
        final BackActivity back = Robolectric.buildActivity(BackActivity.class, intent).setup().get();
        // allAppsGrid gets its adapter only once the catalog answer has been applied, so this
        // returns after the fetch, polling for up to 15 seconds.
        FirstActivityTest.waitFor(() -> back.allAppsGrid.getAdapter() != null);
        return back;
    }

    @Test
    public void exitCatalogFillsBothListsAndExitGoesToThankYou() throws Exception {
        BackActivity back = launch();
        assertEquals(3, back.popularGrid.getAdapter().getItemCount());
        assertEquals(3, back.allAppsGrid.getAdapter().getItemCount());
        assertEquals("Sample App Four", BackActivity.appNames.get(0));

        back.onBackPressed();
        // Back is pressed before two seconds pass, so the latest dialog is the exit dialog, not
        // the rate dialog.
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.exit).performClick();

        Intent next = Shadows.shadowOf(back).getNextStartedActivity();
        assertEquals(Thank_you_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(back.isFinishing());
    }

    @Test
    public void anEmptyExitCatalogIsFetchedOnce() throws Exception {
        AtomicInteger fetches = new AtomicInteger();
        // emptyCatalog redirects baseUrl to a server that answers with no body; the server from
        // startCatalog keeps running but gets no catalog requests.
        HttpServer empty = FirstActivityTest.emptyCatalog(fetches);
        Robolectric.buildActivity(BackActivity.class, new Intent(app, BackActivity.class)).setup();
        FirstActivityTest.waitFor(() -> fetches.get() > 0);
        // The extra second gives time for a repeated request, which would raise the count above 1.
        Thread.sleep(1000);
        empty.stop(0);
        assertEquals(1, fetches.get());
    }

    @Test
    public void exitWithinTwoSecondsShowsNoRateDialog() throws Exception {
        BackActivity back = launch();
        back.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        // Two seconds is when the rate dialog appears in the last test; after exit, rateDialog
        // must still be null.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(back.rateDialog);
    }

    @Test
    public void cancelInExitDialogReturnsToFirstActivity() throws Exception {
        BackActivity back = launch();
        back.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle).performClick();

        // Cancel starts FirstActivity instead of only closing the dialog.
        Intent next = Shadows.shadowOf(back).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rateDialogAfterTwoSecondsOpensTheStorePage() throws Exception {
        BackActivity back = launch();
        // Advancing the main-looper clock by two seconds fires the delayed rate dialog without
        // real sleeping.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());

        rate.findViewById(R.id.ivRateIt).performClick();

        Intent store = Shadows.shadowOf(back).getNextStartedActivity();
        // The store intent targets the market URI built from the app's own package name.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), store.getData());
    }
}
