package app.time;

public final class DurationUtil {

    /**
     * Converts millis to whole seconds, dropping any remainder. -1 is returned
     * unchanged if the millis value was -1.
     *
     * @param millis A duration in milliseconds.
     * @return The duration in seconds.
     */
    public static int toSeconds(int millis) {
        if (millis == -1) {
            return -1;
        }
        // Integer division truncates, so 1999 gives 1 and -1500 gives -1.
        return (millis / 1000);
    }
}
