/*
 * Checks how the activity call requests lay out their parcels. A local Binder, Service, parses
 * each transaction and records what it read. Each test routes calls through a RemoteClient whose
 * remote is a RemoteServiceProxy over that binder, so execute reaches onTransact directly. The
 * tests cover the transaction codes, the order of request ids, the optional extra binder and the
 * rethrowing of the service's exception.
 */
package app.activity.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.dynamic.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class ActivityCallRequestTest {

    /** The measurement service's side: reads each call in the order the client writes it. */
    static class Service extends Binder {
        int code;
        IBinder activity;
        IBinder extra;
        long requestId;
        boolean withExtra;
        RuntimeException fail;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws SecurityException unless the parcel starts with
            // RemoteService.DESCRIPTOR.
            data.enforceInterface(RemoteService.DESCRIPTOR);
            this.code = code;
            // Reads must follow the client's write order: activity binder, then the extra binder
            // if any, then the long id; reading an extra that was not written would misread the
            // id.
            activity = data.readStrongBinder();
            if (withExtra) {
                extra = data.readStrongBinder();
            }
            requestId = data.readLong();
            if (fail != null) {
                // The written exception is what the proxy's exception reading turns back into a
                // thrown exception on the client side.
                reply.writeException(fail);
            } else {
                reply.writeNoException();
            }
            return true;
        }
    }

    static class Extra extends Binder implements ExtraData {
        @Override
        public IBinder asBinder() {
            // Returning itself lets the binder read on the service side be compared with
            // assertSame.
            return this;
        }
    }

    private Service service;
    private RemoteClient.RemoteOwner owner;
    private Activity activity;

    @Before
    public void setUp() {
        service = new Service();
        // A fresh client per test restarts the request counter at zero.
        RemoteClient client = new RemoteClient();
        client.remote = new RemoteServiceProxy(service);
        owner = client.new RemoteOwner();
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    private void assertSent(int code, RemoteClient.RemoteCall call) throws RemoteException {
        call.execute();
        assertEquals(code, service.code);
        // The activity must arrive as an ObjectWrapper binder.
        assertTrue(service.activity instanceof ObjectWrapper);
        assertEquals(call.requestId, service.requestId);
    }

    @Test
    public void eachCallWritesTheActivityThenItsIdOnItsCode() throws Exception {
        assertSent(25, new ActivityCallRequest25(owner, activity));
        assertSent(26, new ActivityCallRequest26(owner, activity));
        assertSent(28, new ActivityCallRequest28(owner, activity));
        assertSent(29, new ActivityCallRequest29(owner, activity));
        assertSent(30, new ActivityCallRequest30(owner, activity));
        // The five calls from one fresh client get ids 1 to 5, so the last one recorded is 5.
        assertEquals(5, service.requestId);
    }

    @Test
    public void callWithExtraWritesTheExtraBinderBetween() throws Exception {
        service.withExtra = true;
        Extra extra = new Extra();

        assertSent(31, new ActivityCallRequestWithExtra31(owner, activity, extra));
        assertSame(extra, service.extra);

        // A null extra is written as a null binder and reads back as null.
        assertSent(31, new ActivityCallRequestWithExtra31(owner, activity, null));
        assertNull(service.extra);
    }

    @Test(expected = SecurityException.class)
    public void theServicesExceptionIsRethrown() throws Exception {
        // The test expects exactly this SecurityException type to come back out of execute.
        service.fail = new SecurityException("denied");

        new ActivityCallRequest25(owner, activity).execute();
    }
}
