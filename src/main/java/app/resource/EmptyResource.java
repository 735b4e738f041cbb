/*
 * Shares one stateless EMPTY instance. The factory ignores its arguments and returns that instance
 * cast to the caller's type, which works because nothing in it depends on R.
 */
package app.resource;

import com.bumptech.glide.load.DataSource;

public class EmptyResource<R> implements Loadable<R> {
    public static final EmptyResource<?> EMPTY = new EmptyResource<>();
    public static final ResourceFactory<?> EMPTY_FACTORY = new EmptyResourceFactory<>();

    public static class EmptyResourceFactory<R> implements ResourceFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Loadable<R> create(DataSource dataSource, boolean isFromCachedResult) {
            return (Loadable<R>) EMPTY;
        }
    }

}
