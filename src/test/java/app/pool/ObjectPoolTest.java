/*
 * Runs ObjectPool with capacity 2 through a full cycle. acquire on an empty pool gives null. A
 * release beyond capacity drops the item, and acquire returns the last item put in. releaseChecked
 * reports a full pool with false and throws for an item already held. A capacity of 0 is refused.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectPoolTest {
    @Test
    public void keepsAtMostItsCapacityLastInFirstOut() {
        ObjectPool<String> pool = new ObjectPool<>(2);
        assertNull(pool.acquire());
        pool.release("a");
        pool.release("b");
        // The pool already holds a and b, so this item is silently dropped and never comes back.
        pool.release("dropped");
        assertEquals("b", pool.acquire());
        assertTrue(pool.releaseChecked("c"));
        assertFalse(pool.releaseChecked("full"));
        // c is already in the pool, so a second checked release throws instead of storing a
        // duplicate.
        assertThrows(IllegalStateException.class, () -> pool.releaseChecked("c"));
        assertEquals("c", pool.acquire());
        assertEquals("a", pool.acquire());
        assertNull(pool.acquire());
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool<String>(0));
    }
}
