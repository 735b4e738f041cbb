/*
 * Abstract receiver for font load results. failAsync and fontLoadedAsync post the matching
 * callback to the given handler, or to a new main-looper handler when it is null. The callbacks
 * therefore run on that handler's thread, after the caller returns.
 */
package app.font;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontCallback {

    public abstract void onFontLoaded(Typeface typeface);

    public abstract void onFailed(int reason);

    public final void failAsync(final int reason, Handler handler) {
        Handler toUse = (handler == null) ? new Handler(Looper.getMainLooper()) : handler;
        toUse.post(new Runnable() {
            @Override
            public void run() {
                FontCallback.this.onFailed(reason);
            }
        });
    }

    public final void fontLoadedAsync(
            final Typeface typeface, Handler handler) {
        Handler toUse = (handler == null) ? new Handler(Looper.getMainLooper()) : handler;
        toUse.post(new Runnable() {
            @Override
            public void run() {
                FontCallback.this.onFontLoaded(typeface);
            }
        });
    }
}
