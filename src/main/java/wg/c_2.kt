/*
 * Implements a coroutine context as a chain of nodes: each node holds one element plus everything
 * to its left, and the leftmost link is a plain element. Lookup walks from the newest element
 * leftwards, while fold visits elements oldest first.
 */
package wg

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

class c_2 constructor(
  private val left: CoroutineContext,
  private val element: Element,
) : CoroutineContext, Serializable {
  override fun <E : Element> get(key: CoroutineContext.Key<E>): E? {
    // Iterates instead of recursing, so long chains do not grow the stack.
    var cur = this
    while (true) {
      cur.element[key]?.let { return it }
      val next = cur.left
      if (next is c_2) {
        cur = next
      } else {
        return next[key]
      }
    }
  }

  override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
    operation(left.fold(initial, operation), element)

  override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    // If this node holds the key, dropping it leaves just the left part.
    element[key]?.let { return left }
    val newLeft = left.minusKey(key)
    return when {
      // Key found nowhere: returns this same instance instead of a copy.
      newLeft === left -> this
      // When only this element is left, it stands as the whole context.
      newLeft === EmptyCoroutineContext -> element
      else -> c_2(newLeft, element)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is c_2) return false
    // Both chains must hold the same number of elements.
    var otherSize = 2
    var otherCur: c_2 = other
    while (true) {
      otherCur = otherCur.left as? c_2 ?: break
      otherSize++
    }
    var size = 2
    var sizeCur: c_2 = this
    while (true) {
      sizeCur = sizeCur.left as? c_2 ?: break
      size++
    }
    if (otherSize != size) return false
    var cur = this
    while (true) {
      // Matches by key lookup, so A then B equals B then A.
      if (other[cur.element.key] != cur.element) return false
      val next = cur.left
      if (next !is c_2) {
        val last = next as Element
        return other[last.key] == last
      }
      cur = next
    }
  }

  /**
   * Summing the hashes makes the result independent of order, consistent with equals.
   */
  override fun hashCode(): Int = left.hashCode() + element.hashCode()

  /**
   * Elements print oldest first, e.g. "[A, B]".
   */
  override fun toString(): String =
    "[" + fold("") { acc, element ->
      if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
