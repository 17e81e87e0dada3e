/*
 * Lazily yields a seed value from a, then each next value from getNextValue applied to the
 * previous one, and stops at the first null. For example, with seed 1 and x -> if (x < 3) x + 1
 * else null, it yields 1, 2, 3. Each iterator keeps its own state, so iterating again calls a
 * again.
 */
package sequences

class GeneratorSequence<T : Any>(val a: () -> T?,
                                 val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var d: T? = null
        // -2: nothing computed yet, -1: next item must be computed, 0: no more items, 1: item ready
        var e: Int = -2

        fun b() {
            // When e is -1, d holds the item returned last, so the non-null assertion always has a
            // value to feed getNextValue.
            d = if (e == -2) a() else getNextValue(d!!)
            e = if (d == null) 0 else 1
        }

        override fun next(): T {
            if (e < 0)
                b()

            if (e == 0)
                throw NoSuchElementException()

            val result = d as T
            // The next item is left uncomputed until hasNext or next is called, so the generator
            // runs once per item.
            e = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (e < 0)
                b()

            return e == 1
        }
    }
}
