/*
 * Holds a coroutine context as a left-leaning chain: each node keeps one element plus a left
 * context that is either another node or a single element. Lookup, size, equality and key removal
 * walk that chain from the newest element toward the oldest. Fold recurses into left first, so
 * operations and toString see elements oldest-first.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
        @JvmField val left: CoroutineContext,
        @JvmField val element: CoroutineContext.Element
) : CoroutineContext, Serializable {
    /**
     * This node's element is checked before left, so if a key appears twice, the rightmost copy
     * wins; the walk ends by delegating to the first left that is not a CombinedContext.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
            operation(left.fold(initial, operation), element)

    /**
     * Starts at 2 because a single node already holds its element and a plain left element; a
     * chain of three nodes returns 4.
     */
    val size: Int get() {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Equal sizes plus every element of other being found here by key means both hold the same
     * elements, whatever their order.
     */
    override fun equals(other: Any?): Boolean =
            this === other || other is CombinedContext && other.size == size && other.containsAll(this)

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
            get(element.key) == element

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * If this node's element has the key, dropping it leaves just left; otherwise identity checks
     * return this unchanged or collapse to the bare element when left empties.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
