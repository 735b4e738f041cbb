/*
 * Checks the pools built by Pools. A list pool empties a released list before handing it back. A
 * Poolable's tracker is flagged released while pooled and cleared when acquired again. A pool
 * whose store holds one item refuses a second release. When the pool is empty, acquire makes a new
 * item through the factory.
 */
package pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoolsTest {

    static class Item implements Pools.Poolable {
        final PoolState.Tracker state = new PoolState.Tracker();

        @Override
        public PoolState getPoolState() {
            return state;
        }
    }

    @Test
    public void listPoolHandsBackAReleasedListEmptied() {
        Pool<List<String>> pool = Pools.createListPool();
        List<String> list = pool.acquire();
        list.add("x");

        assertTrue(pool.release(list));

        List<String> again = pool.acquire();
        assertSame(list, again);
        assertTrue(again.isEmpty());
        // The reused list has been taken out again, so this acquire creates a new list.
        assertNotSame(list, pool.acquire());
    }

    @Test
    public void poolableIsMarkedReleasedAndInUse() {
        Pool<Item> pool = Pools.createPool(2, new Pools.Factory<Item>() {
            @Override
            public Item create() {
                return new Item();
            }
        });
        Item item = pool.acquire();
        assertFalse(item.state.isReleased);

        pool.release(item);
        assertTrue(item.state.isReleased);

        assertSame(item, pool.acquire());
        assertFalse(item.state.isReleased);
    }

    @Test
    public void fullPoolRefusesTheRelease() {
        // A SimplePool of capacity 1 holds one idle list; the second release finds it full and
        // returns false.
        Pool<List<String>> pool = Pools.createFactoryPool(new SimplePool<List<String>>(1),
                new ListFactory<String>(), new ListResetter<String>());
        List<String> first = pool.acquire();
        List<String> second = pool.acquire();

        assertTrue(pool.release(first));
        assertFalse(pool.release(second));
        assertSame(first, pool.acquire());
    }
}
