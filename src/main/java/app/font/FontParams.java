/*
 * Immutable holder pairing a FontRequest with the style and weight it was requested for.
 */
package app.font;

import androidx.core.provider.FontRequest;

public final class FontParams implements ResultCallback {
    public final FontRequest fontRequest;
    public final int style;
    public final int weight;

    public FontParams(FontRequest request, int style, int weight) {
        this.fontRequest = request;
        this.style = style;
        this.weight = weight;
    }
}
