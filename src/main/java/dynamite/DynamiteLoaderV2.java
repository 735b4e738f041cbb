package dynamite;

import android.os.IInterface;

/**
 * Binder interface of the second module loader; it declares no calls of its own.
 */
public interface DynamiteLoaderV2 extends IInterface {
}
