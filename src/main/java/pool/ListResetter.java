package pool;

import java.util.List;

/**
 * Empties a list as it goes back into its pool.
 */
public class ListResetter<T> implements Pools.Resetter<List<T>> {
    @Override
    public void reset(List<T> list) {
        // Cleared so a reused list never shows entries from its previous user.
        list.clear();
    }
}
