/*
 * Runs dispatched tasks one at a time on the calling thread from a growable ring buffer, and
 * counts the users holding the loop. enqueue writes at tail and processNextTask reads at head;
 * both wrap their index with a bitmask. useCount packs unconfined and confined uses into one Long,
 * and decrementUseCount calls shutdown once the count falls to zero after a shutdown was
 * requested.
 */
package app.eventloop

import app.parallel.ParallelismChecks
import app.queue.ArrayQueue
import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    var useCount = ZERO.toLong()
    var shutdownRequested = false
    var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    open fun shutdown() {}

    fun enqueue(task: DispatchedTask<*>) {
        var pending = taskQueue
        if (pending == null) {
            pending = ArrayQueue()
            taskQueue = pending
        }
        val elements = pending.elements
        val tail = pending.tail
        elements[tail] = task
        // Masking wraps the index only while the array length is a power of two, which doubling
        // keeps; for example, length 16 and tail 15 give a new tail of 0.
        pending.tail = (elements.size - 1) and (tail + 1)
        val head = pending.head
        if (pending.tail == head) {
            // The ring buffer is full: double it and unroll it so that head starts at 0
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Example: length 8 and head 5: slots 5..7 move to new slots 0..2, then 0..4 move to
            // 3..7, so order from head is kept and tail becomes 8.
            elements.copyInto(newElements, startIndex = head)
            elements.copyInto(newElements, destinationOffset = elements.size - head, endIndex = head)
            pending.elements = newElements
            pending.head = 0
            pending.tail = size
        }
    }

    open val nextTime: Long
        get() {
            // Reading this property runs one queued task as a side effect: it gives 0 when a task
            // ran and Long.MAX_VALUE when the queue was empty.
            if (!processNextTask()) return Long.MAX_VALUE
            return ZERO.toLong()
        }

    fun processNextTask(): Boolean {
        val pending = taskQueue ?: return false
        val head = pending.head
        if (head == pending.tail) return false
        val elements = pending.elements
        val next = elements[head]
        elements[head] = null
        pending.head = (head + 1) and (elements.size - 1)
        val dispatchedTask = next as DispatchedTask<*>
        dispatchedTask.run()
        return true
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += unconfined.useCountDelta
        if (!unconfined) shutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= unconfined.useCountDelta
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    // Unconfined uses are counted in the upper 32 bits of useCount
    val Boolean.useCountDelta: Long
        get() = if (this) {
            4294967296L
        } else 1L

    val isUnconfinedLoopActive: Boolean
        get() = useCount >= true.useCountDelta

    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // Only the argument is validated; the loop itself is returned, so every requested
        // parallelism shares this one loop.
        ParallelismChecks.checkParallelism(parallelism)
        return this
    }

    companion object { const val ZERO = 0 }
}
