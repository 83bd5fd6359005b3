package app.util3

/**
 * Sequence whose source is built on first use; elements already produced are buffered,
 * so the sequence can be iterated more than once.
 */
internal class LazySequence<out T>(
    private val buildSequence: () -> Sequence<T>,
) : Sequence<T> {

    private val buffer = mutableListOf<T>()

    /**
     * Built at most once, on the first hasNext or next of any iterator, and shared by all of them.
     */
    private val cachedIterator = lazy { buildSequence().iterator() }

    private fun obtainIterator(): Iterator<T> {
        return cachedIterator.value
    }

    override fun iterator(): Iterator<T> {
        return BufferedIterator()
    }

    private inner class BufferedIterator: Iterator<T> {

        private var position = 0

        override fun hasNext(): Boolean {
            return if (position < buffer.size) {
                true
            } else {
                obtainIterator().hasNext()
            }
        }

        override fun next(): T {
            // Only an iterator at the end of the buffer pulls from the source; the others replay
            // buffered elements.
            if (buffer.size == position) {
                buffer.add(obtainIterator().next())
            }
            return buffer[position++]
        }
    }
}
