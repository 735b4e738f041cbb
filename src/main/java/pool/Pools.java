package pool;

import android.util.Log;

import java.util.List;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

/**
 * Provides factory methods to create instances of {@link Pool} with various
 * implementations.
 */
public final class Pools {

    /**
     * @param <T> The type of object to store in the pool
     * @see Pool
     */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pool <T> createPool (int poolSize, Factory <T> factory) {
        // The SynchronizedPool lets acquire and release be called from several threads. The double
        // cast adapts the shared Object resetter to T; this works because its reset ignores the
        // argument.
        return createFactoryPool (new SynchronizedPool <T> (poolSize), factory, (Resetter <T>) (Resetter <?>) NO_OP_RESETTER);
    }

    /**
     * Shared resetter that leaves released objects as they are.
     */
    public static final Resetter <Object> NO_OP_RESETTER = new Resetter <Object> () {
        @ Override
        public void reset (Object instance) { /*no-op*/
        }
    };

    /**
     * @param <T> The type of objects inside the list pool
     * @see Pool
     */
    public static <T > Pool < List < T > > createListPool () {
        // The list pool keeps at most DEFAULT_POOL_SIZE idle lists. Lists released beyond that are
        // not retained.
        return createFactoryPool (new SynchronizedPool < List < T > > (DEFAULT_POOL_SIZE), new ListFactory (), new ListResetter ());
    }

    /**
     * @param <T> The type of object to store in the pool
     */
    public static <T > Pool < T > createFactoryPool (Pool < T > pool, Factory < T > factory, Resetter < T > resetter) {
        return new FactoryPool < T > (pool, factory, resetter);
    }

    public interface Factory<T > {
        T create ();
    }

    public interface Resetter<T > {
        void reset (T instance);
    }

    /**
     * Wraps a bounded pool so that acquire does not return null: when the delegate is empty, the
     * factory supplies a new object.
     */
    public static final class FactoryPool <T > implements Pool < T > {
        public final Pool < T > delegate;
        public final Factory < T > factory;
        public final Resetter < T > resetter;

        public FactoryPool (Pool < T > pool, Factory < T > factory, Resetter < T > resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @ Override
        public T acquire () {
            T result = delegate.acquire ();
            if (result == null) {
                result = factory.create ();
                if (Log.isLoggable (TAG, Log.VERBOSE)) {
                    Log.v (TAG, "Created new " + result.getClass ());
                }
            }
            // Poolable objects are marked in use on every acquire, whether reused or new.
            // getPoolState must return a PoolState.Tracker, or this cast throws
            // ClassCastException.
            if (result instanceof Poolable) {
                ( (PoolState.Tracker) ( (Poolable) result).getPoolState ()).isReleased = false;
            }
            return result;
        }

        @ Override
        public boolean release (T instance) {
            // The instance is marked released and reset before it is handed to the delegate. This
            // happens even when the delegate is full and returns false without keeping it.
            if (instance instanceof Poolable) {
                ( (PoolState.Tracker) ( (Poolable) instance).getPoolState ()).isReleased = true;
            }
            resetter.reset (instance);
            return delegate.release (instance);
        }
    }

    private static final String TAG = "FactoryPools";

    /**
     * Capacity used by createListPool.
     */
    private static final int DEFAULT_POOL_SIZE = 20;

    /**
     * Implemented by pooled objects whose pool state is marked on acquire and release.
     */
    public interface Poolable {

        PoolState getPoolState ();
    }
}
