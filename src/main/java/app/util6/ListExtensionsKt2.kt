package app.util6

/**
 * extension function which converts -1 to null when element is not found.
 */
inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    // Only the first matching position is returned; later matches are ignored.
    val index = indexOfFirst(predicate)
    return when (index) {
        -1 -> null
        else -> index
    }
}
