/*
 * Type marker with no methods, plus an empty nested Marker interface.
 */
package app.resource;

public interface Loadable<R> {
    interface Marker { }
}
