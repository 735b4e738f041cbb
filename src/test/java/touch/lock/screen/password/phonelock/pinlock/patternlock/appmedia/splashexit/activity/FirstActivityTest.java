/*
 * Tests the home screen's more-apps grid, its catalog cache and its buttons against a local
 * CatalogServer. The shared state sits in helpers: startCatalog points the static
 * HttpRequest.baseUrl at a server, and cache seeds the JSON and fetch time in AppPreferences.
 * waitFor polls the main looper until background work lands, and emptyCatalog is also used by
 * BackActivityTest. Cache tests seed before launch, because the grid is already filled from a
 * fresh cache when setup returns.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.splashexit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import catalog.CatalogServer;

import com.sun.net.httpserver.HttpServer;

import l5.AppPreferences;
import l5.HttpRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    private static final String CACHED = "{\"data\":[{\"application_name\":\"Cached App\","
            + "\"application_link\":\"http://127.0.0.1/c\",\"icon\":\"c.png\"}]}";

    private final Application app = RuntimeEnvironment.getApplication();
    private CatalogServer server;

    @Before
    public void startCatalog() throws Exception {
        server = CatalogServer.start(0);
        HttpRequest.baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopCatalog() {
        server.stop();
    }

    /** A catalog server that answers every request with an empty body; counts the catalog fetches. */
    static HttpServer emptyCatalog(AtomicInteger fetches) throws Exception {
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            // Only paths containing "_18/", such as the splash and exit catalog paths, are
            // counted, so other requests like the install ping leave the count alone.
            if (exchange.getRequestURI().getPath().contains("_18/")) {
                fetches.incrementAndGet();
            }
            // A length of -1 tells HttpServer to send no body, so the app receives an empty answer
            // with status 200.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        HttpRequest.baseUrl = "http://127.0.0.1:" + empty.getAddress().getPort() + "/";
        return empty;
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is 15 seconds from now; each pass idles the main looper so results posted
        // by background threads are applied, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Re-checks after the loop so that a timeout fails here with the condition still false.
        assertTrue(condition.call());
    }

    private FirstActivity launch() {
        return Robolectric.buildActivity(FirstActivity.class, new Intent(app, FirstActivity.class)).setup().get();
    }

    private void cache(String json, long ageMillis) {
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.putString("splash1_json", json);
        // The timestamp is now minus ageMillis, in dd-MM-yyyy HH:mm:ss local time; an age of 0
        // marks the cache as just fetched.
        prefs.putString("time_of_get_app_splash",
                new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - ageMillis)));
    }

    private static String firstTitle(RecyclerView grid) {
        ShadowLooper.idleMainLooper();
        // Raw ints are passed as measure specs; with no mode bits set they mean UNSPECIFIED with
        // sizes 1080 and 1920.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // Assumes the grid has at least one child after layout; with none, getChildAt returns null
        // and this throws.
        return ((TextView) grid.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
    }

    /** Taps the given button of a home screen with a fresh cache and every permission granted. */
    private Intent clickWithPermissionsGranted(int id) {
        // An age of 0 fills the grid from the cache, and the granted storage and camera
        // permissions let the tap go straight to its action.
        cache(CACHED, 0);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FirstActivity first = launch();
        first.findViewById(id).performClick();
        // Advances the clock one second so any delayed handling of the tap runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return Shadows.shadowOf(first).getNextStartedActivity();
    }

    @Test
    public void firstRunFetchesTheGridAndPrivacyOpensWebActivity() throws Exception {
        final FirstActivity first = launch();

        // No cache is seeded, so the grid appears only after the fetch; the answer has four apps
        // and is saved under splash1_json.
        waitFor(() -> first.moreAppsGrid.getAdapter() != null);
        assertEquals(4, first.moreAppsGrid.getAdapter().getItemCount());
        assertEquals("Sample App One", firstTitle(first.moreAppsGrid));
        assertTrue(AppPreferences.getInstance(app).getString("splash1_json").contains("Sample App Four"));

        first.findViewById(R.id.ivPrivacy).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent web = Shadows.shadowOf(first).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // The privacy URL is fixed and does not follow the port in baseUrl.
        assertEquals("http://127.0.0.1:8089/privacy.html", Shadows.shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void anEmptyCatalogAnswerIsFetchedOnce() throws Exception {
        AtomicInteger fetches = new AtomicInteger();
        HttpServer empty = emptyCatalog(fetches);
        launch();
        waitFor(() -> fetches.get() > 0);
        // After the first fetch, one more second passes so a repeated request would be counted.
        Thread.sleep(1000);
        empty.stop(0);
        assertEquals(1, fetches.get());
    }

    @Test
    public void freshCacheFillsTheGridWithoutFetching() throws Exception {
        // A cache five hours old is still fresh: the grid holds the one cached app at launch, with
        // no waitFor.
        cache(CACHED, TimeUnit.HOURS.toMillis(5));

        FirstActivity first = launch();

        assertEquals(1, first.moreAppsGrid.getAdapter().getItemCount());
        assertEquals("Cached App", firstTitle(first.moreAppsGrid));
    }

    @Test
    public void staleCacheIsFetchedAgain() throws Exception {
        // A cache seven hours old counts as stale, so the server's four apps replace the cached
        // one; with the five-hour case, the limit lies between 5 and 7 hours.
        cache(CACHED, TimeUnit.HOURS.toMillis(7));

        final FirstActivity first = launch();

        waitFor(() -> first.moreAppsGrid.getAdapter() != null
                && first.moreAppsGrid.getAdapter().getItemCount() == 4);
        assertTrue(AppPreferences.getInstance(app).getString("splash1_json").contains("Sample App One"));
    }

    @Test
    public void startWithPermissionsGrantedOpensMainActivity() throws Exception {
        Intent next = clickWithPermissionsGranted(R.id.ivStart);
        assertEquals("touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.MainActivity",
                next.getComponent().getClassName());
    }

    @Test
    public void shareWithPermissionsGrantedOffersTheBannerImage() throws Exception {
        Intent chooser = clickWithPermissionsGranted(R.id.ivShare);
        // Share wraps the send intent in a chooser; the inner intent offers an image stream.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    @Test
    public void backOpensBackActivity() {
        cache(CACHED, 0);
        FirstActivity first = launch();

        first.onBackPressed();

        Intent next = Shadows.shadowOf(first).getNextStartedActivity();
        assertEquals(BackActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(first.isFinishing());
    }
}
