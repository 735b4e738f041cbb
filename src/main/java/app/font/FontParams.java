package app.font;

import fontprovider.FontQuery;

/**
 * Holds the request, style and weight that go together for one font lookup.
 */
public final class FontParams implements ResultCallback {
    public final FontQuery fontRequest;
    public final int style;
    public final int weight;

    public FontParams(FontQuery request, int style, int weight) {
        this.fontRequest = request;
        this.style = style;
        this.weight = weight;
    }
}
