/*
 * Pools up to maxSize instances in an array used as a stack: release pushes onto the top, and
 * acquire pops the most recently released instance or returns null when empty.
 */
package pool

import androidx.core.util.Pools.Pool

public open class ObjectPool<T : Any>(maxSize: Int) : Pool<T> {
    val items: Array<T?>
    var size: Int = 0
    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        } else {
            @Suppress("UNCHECKED_CAST")
            this.items = arrayOfNulls<Any>(maxSize) as Array<T?>
        }
    }
    override fun release(instance: T): Boolean {
        var found = false
        // Compares by reference, so an equal but distinct object is accepted, and the scan makes
        // each release cost O(size).
        for (index in 0 until size) {
            if (items[index] === instance) {
                found = true
                break
            }
        }
        if (found) {
            throw IllegalStateException("Already in the pool!")
        }

        if (this.size < this.items.size) {
            this.items[this.size] = instance
            this.size++
            return true
        } else {
            // A full pool rejects the instance without storing it, so the caller must discard it.
            return false
        }
    }
    override fun acquire(): T? {
        if (this.size > 0) {
            val lastIndex: Int = this.size - 1
            val instance: T? = this.items[lastIndex]
            this.items[lastIndex] = null
            this.size--
            return instance
        } else {
            return null
        }
    }
}
