/*
 * Clears the list so that a reused list starts empty; the list object itself is kept.
 */
package app.pool;

import java.util.List;

/**
 * Empties a list before it goes back to its pool.
 */
public class ListResetter<T> implements Pools.Resetter<List<T>> {
    @Override
    public void reset(List<T> list) {
        list.clear();
    }
}
