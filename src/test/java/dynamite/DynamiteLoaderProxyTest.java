/*
 * Checks how DynamiteLoaderProxy.createModuleContext marshals its call, by handing it a local
 * Binder in place of the loader. The Binder first checks the interface token, then reads the
 * context binder, the module name and the version, in that order. It replies with the no-exception
 * header and its own module context binder. The proxy must unwrap that binder into the same
 * IObjectWrapper.
 */
package dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderProxyTest {

    /** The loader's side: records what each call sent and answers with a module context binder. */
    static class Loader extends Binder {
        final IObjectWrapper moduleContext = ObjectWrapper.wrap("module");
        int code;
        IBinder sentContext;
        String name;
        int version;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // The call must carry this interface descriptor; enforceInterface throws if it does
            // not.
            data.enforceInterface("com.google.android.gms.dynamite.IDynamiteLoader");
            this.code = code;
            sentContext = data.readStrongBinder();
            name = data.readString();
            version = data.readInt();
            // The no-exception header goes first, ahead of the result binder, as in a standard
            // AIDL reply.
            reply.writeNoException();
            reply.writeStrongBinder(moduleContext.asBinder());
            return true;
        }
    }

    @Test
    public void createModuleContextSendsContextNameAndVersionOnCode2() throws Exception {
        Loader loader = new Loader();
        IObjectWrapper context = ObjectWrapper.wrap("app");

        IObjectWrapper result = new DynamiteLoaderProxy(loader).createModuleContext(context, "ads", 7);

        assertEquals(2, loader.code);
        assertSame(context.asBinder(), loader.sentContext);
        assertEquals("ads", loader.name);
        assertEquals(7, loader.version);
        assertSame(loader.moduleContext, result);
    }
}
