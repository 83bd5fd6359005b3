/*
 * Provides an Iterator over an array by moving an index from zero up to its size.
 */
@file:JvmName("c_2")

package kotlin.jvm.internal

private class b_2<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment leaves index at size; for size 2, index goes 2→3→2, so hasNext
            // stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}

public fun <T> iterator(array: Array<T>): Iterator<T> = b_2(array)
