package pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the empty lists a list pool hands out when it has none to reuse.
 */
public class ListFactory<T> implements Pools.Factory<List<T>> {
    @Override
    public List<T> create() {
        // Returns a new list each call. The pool decides when to call it.
        return new ArrayList<>();
    }
}
