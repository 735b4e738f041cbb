/*
 * Checks small AppUtils helpers under Robolectric. It covers setting text and building strings,
 * and inflating a layout into a given root. It also covers reading a binder from a Parcel back as
 * its IObjectWrapper, and putting a map entry only after two null checks pass.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Parcel;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;

import components.ComponentInfo;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void setsTextAndBuildsStrings() {
        TextView text = new TextView(app);

        StringBuilder sb = AppUtils.setTextReturnBuilder(text, "Battery ");

        assertEquals("Battery ", text.getText().toString());
        // The returned builder starts empty; it does not hold the text just set.
        assertEquals(0, sb.length());
        assertEquals("ab5", AppUtils.newStringBuilder("ab").append(5).toString());
        // A null first argument does not throw; together with 3 it yields 7.
        assertEquals(7, AppUtils.sumLength(null, 3));
        // Strings and ints are appended in the order given, giving "x1y2z".
        assertEquals("x1y2z", AppUtils.buildMixedBuilder("x", 1, "y", 2, "z").toString());
    }

    @Test
    public void inflatesIntoTheGivenRoot() {
        FrameLayout parent = new FrameLayout(app);
        LinearLayout root = new LinearLayout(app);

        // With the attach flag true, the inflated view ends up in root, and parent gains no child.
        AppUtils.inflateLayout(parent, R.layout.item_phone_photo, root, true);

        assertEquals(1, root.getChildCount());
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void readsTheObjectWrapperBinderBack() {
        IObjectWrapper wrapper = ObjectWrapper.wrap("x");
        Parcel parcel = Parcel.obtain();
        // Writes the wrapper's binder the way a binder call would send it. Reading it back in the
        // same process must give the very same wrapper object.
        parcel.writeStrongBinder(wrapper.asBinder());
        parcel.setDataPosition(0);

        assertSame(wrapper, AppUtils.readObjectWrapper(parcel));
    }

    @Test
    public void entryIsPutOnlyWhenBothChecksPass() {
        LinkedHashMap<String, ComponentInfo> map = new LinkedHashMap<>();
        try {
            // The key is present but the info is null. The second check throws with its own
            // message, and the map is left untouched.
            AppUtils.checkAndPutEntry("k", "key missing", null, "info missing", map, "v", new ComponentInfo());
            fail();
        } catch (NullPointerException e) {
            assertEquals("info missing", e.getMessage());
        }
        assertTrue(map.isEmpty());

        ComponentInfo info = new ComponentInfo();
        AppUtils.checkAndPutEntry("k", "key missing", info, "info missing", map, "v", info);
        assertSame(info, map.get("v"));
    }
}
