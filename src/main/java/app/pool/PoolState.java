/*
 * Default keeps the flag volatile, so a change is seen by other threads at once.
 */
package app.pool;

/**
 * Whether a pooled object currently sits in its pool.
 */
public abstract class PoolState {

    public static class Default extends PoolState {
        public volatile boolean inPool;
    }
}
