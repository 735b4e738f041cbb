/*
 * Gives 8 for capacities up to 4, otherwise doubles: 10 gives 20.
 */
package app.font;

public final class BufferSizes {

    public static int minimumCapacity(int initialCapacity) {
        return initialCapacity <= 4 ? 8 : 2 * initialCapacity;
    }
}
