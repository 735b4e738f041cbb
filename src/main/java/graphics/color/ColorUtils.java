/*
 * Static ARGB colour helpers. compositeColors lays a foreground over a background using
 * source-over alpha and calls blendChannel once for each of the red, green and blue channels;
 * withAlpha replaces a colour's alpha byte.
 */
package graphics.color;

import android.graphics.Color;

public final class ColorUtils {

    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // Integer form of 1-(1-fa)(1-ba) on a 0..255 scale; e.g. a foreground alpha of 128 over a
        // background alpha of 255 gives 255.
        int alpha = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;
        int red = blendChannel(Color.red(foreground), fgAlpha,
                Color.red(background), bgAlpha, alpha);
        int green = blendChannel(Color.green(foreground), fgAlpha,
                Color.green(background), bgAlpha, alpha);
        int blue = blendChannel(Color.blue(foreground), fgAlpha,
                Color.blue(background), bgAlpha, alpha);
        return Color.argb(alpha, red, green, blue);
    }

    public static int blendChannel(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
        // A fully transparent result would make the divisor zero, so 0 is returned instead.
        if (alpha == 0) {
            return 0;
        }
        // The foreground channel is weighted by its alpha and the background channel by its alpha
        // times the uncovered share, then divided by the result alpha; e.g. a foreground of 200 at
        // alpha 255 gives 200 whatever the background is.
        return (255 * fg * fgAlpha + bg * bgAlpha * (255 - fgAlpha)) / (alpha * 255);
    }

    public static int withAlpha(int color, int alpha) {
        // Out-of-range values are rejected rather than masked, because a larger value shifted left
        // by 24 would spill past the alpha byte.
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
