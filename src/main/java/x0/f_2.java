package x0;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Glide's ArrayPool, handing on to the given pool.
 */
public final class f_2 implements ArrayPool {
    public final ArrayPool pool;

    public f_2(ArrayPool pool) {
        this.pool = pool;
    }

    @Override
    public <T> void put(T array, Class<T> arrayClass) {
        pool.put(array, arrayClass);
    }

    @Override
    public <T> void put(T array) {
        pool.put(array);
    }

    @Override
    public <T> T get(int size, Class<T> arrayClass) {
        return pool.get(size, arrayClass);
    }

    @Override
    public <T> T getExact(int size, Class<T> arrayClass) {
        return pool.getExact(size, arrayClass);
    }

    @Override
    public void clearMemory() {
        pool.clearMemory();
    }

    @Override
    public void trimMemory(int level) {
        pool.trimMemory(level);
    }
}
