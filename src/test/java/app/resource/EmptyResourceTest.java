/*
 * Checks that EMPTY_FACTORY, asked for a remote source, returns the shared EMPTY instance itself
 * rather than a new object.
 */
package app.resource;

import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.DataSource;

import org.junit.Test;

public class EmptyResourceTest {

    @Test
    public void factoryAlwaysGivesTheSharedEmptyResource() {
        assertSame(EmptyResource.EMPTY, EmptyResource.EMPTY_FACTORY.create(DataSource.REMOTE, false));
    }
}
