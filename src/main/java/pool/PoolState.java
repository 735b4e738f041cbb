package pool;

/**
 * Pool state of a pooled object; Pools marks it released on release and in use on acquire.
 */
public abstract class PoolState {

    public static final class Tracker extends PoolState {
        /**
         * volatile so a release on one thread is seen by an acquire on another.
         */
        public volatile boolean isReleased;
    }
}
