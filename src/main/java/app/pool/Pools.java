/*
 * Builds object pools on top of androidx SimplePool. FactoryPool takes from the wrapped pool and,
 * when it is empty, falls back to the Factory. For Poolable objects it sets their PoolState's
 * inPool flag on acquire and release, and it runs the Resetter before handing an object back to
 * the pool. createPool uses the shared no-op resetter, and createListPool uses a 20-slot pool of
 * lists.
 */
package app.pool;

import android.util.Log;

import java.util.List;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;
import strings.StringHelper;

public final class Pools {
    public static <T extends Poolable> Pool<T> createPool(int size, Factory<T> factory) {
        // The shared no-op resetter is used for every element type.
        @SuppressWarnings("unchecked")
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) noOpResetter;
        return new FactoryPool<>(new SimplePool<T>(size), factory, resetter);
    }

    public interface Resetter<T> {
        void reset(T data);
    }

    public static final Resetter<Object> noOpResetter =
            new Resetter<Object>() {
                @Override
                public void reset(Object data) {
                    // do nothing.
                }
            };

    public static final class FactoryPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(
                Pool<T> pool,
                Factory<T> factory,
                Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // SimplePool.acquire returns null when empty, so objects are created only on a miss.
            // The pool size caps how many are kept for reuse, not how many exist.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    // The message is built but not logged.
                    StringHelper.newBuilder("Created new ").append(result.getClass()).toString();
                }
            }
            // The cast requires that a Poolable's state is a PoolState.Default; any other
            // PoolState type throws ClassCastException.
            if (result instanceof Poolable) {
                ((PoolState.Default) ((Poolable) result).getPoolState()).inPool = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((PoolState.Default) ((Poolable) instance).getPoolState()).inPool = true;
            }
            // Reset happens before release. SimplePool.release returns false when the pool is full
            // and throws IllegalStateException for an instance already held.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    /**
     * FactoryPool tracks Poolable objects through this state object and expects it to be a
     * PoolState.Default.
     */
    public interface Poolable {
        PoolState getPoolState();
    }


    public interface Factory<T> {
        T create();
    }

    public static <T> Pool<List<T>> createListPool() {
        return new FactoryPool<>(
                new SimplePool<List<T>>(20),
                new ListFactory(),
                new ListResetter());
    }
}
