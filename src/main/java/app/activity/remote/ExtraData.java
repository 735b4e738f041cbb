package app.activity.remote;

import android.os.IInterface;

/**
 * Binder the remote side hands its extra result to.
 */
public interface ExtraData extends IInterface {
}
