package app.resource;

import com.bumptech.glide.load.DataSource;

/**
 * Builds the resource for a load, given where the data came from.
 */
public interface ResourceFactory<R> {
    /**
     * Called once per load with the data's source and whether it came from a cached result.
     */
    Loadable<R> create(DataSource dataSource, boolean isFromCachedResult);
}
