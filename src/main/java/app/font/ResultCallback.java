package app.font;

/**
 * Type tag for the values handed back by a font lookup; it declares no methods.
 */
public interface ResultCallback {
}
