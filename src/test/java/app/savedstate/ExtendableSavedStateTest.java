/*
 * Writes an ExtendableSavedState to a Parcel and reads it back. The test shows that both the map
 * of named Bundles and the wrapped parent state survive the round trip.
 */
package app.savedstate;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    private static ExtendableSavedState roundTrip(ExtendableSavedState state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; otherwise createFromParcel would begin at the end
        // of the written data.
        parcel.setDataPosition(0);
        // The ClassLoaderCreator overload is used so that a class loader is supplied while the
        // nested Bundles are read back.
        ExtendableSavedState copy = ((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR)
                .createFromParcel(parcel, ExtendableSavedStateTest.class.getClassLoader());
        // Recycling comes after createFromParcel because the copy is read out of this parcel.
        parcel.recycle();
        return copy;
    }

    @Test
    public void statesAndParentStateSurviveAParcelRoundTrip() {
        Bundle parent = new Bundle();
        parent.putString("p", "parent");
        ExtendableSavedState state = new ExtendableSavedState(parent);
        Bundle first = new Bundle();
        first.putInt("x", 4);
        Bundle second = new Bundle();
        second.putString("y", "two");
        state.states.put("first", first);
        state.states.put("second", second);

        ExtendableSavedState copy = roundTrip(state);

        assertEquals(2, copy.states.size());
        assertEquals(4, copy.states.get("first").getInt("x"));
        assertEquals("two", copy.states.get("second").getString("y"));
        assertEquals("parent", ((Bundle) copy.getSuperState()).getString("p"));
    }
}
