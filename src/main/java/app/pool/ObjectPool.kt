/*
 * Keeps up to a fixed number of reusable objects, 256 by default, in an array used as a stack.
 * release pushes and silently drops the object when the pool is full. acquire pops the newest
 * object, or returns null when empty. releaseChecked throws if the same instance is already pooled
 * and returns false when full.
 */
package app.pool

open class ObjectPool<T : Any> {
  private val items: Array<Any?>
  private var size = 0

  constructor(): this(256)

  constructor(maxPoolSize: Int) {
    require(maxPoolSize > 0) { "The max pool size must be > 0" }
    items = arrayOfNulls(maxPoolSize)
  }

  @Suppress("UNCHECKED_CAST")
  open fun acquire(): T? {
    return if (size > 0) {
      val item: T = items[--size] as T
      items[size] = null
      item
    } else {
        null
    }
  }

  open fun release(instance: T) {
    if (size < items.size) {
      items[size++] = instance
    }
  }

  open fun releaseChecked(instance: Any): Boolean {
    for (i in 0 until size) {
      if (items[i] === instance) {
        throw IllegalStateException("Already in the pool!")
      }
    }
    if (size < items.size) {
      items[size] = instance
      size++
      return true
    }
    return false
  }
}
