/*
 * Returns the Optional's value, or null when get throws, as it does on an empty Optional.
 */
package app.util5

import com.annimon.stream.Optional

fun <T : Any> Optional<T>.toValueOrNull(): T? {
    return try {
        this.get()
    } catch (e: Exception) {
        null
    }
}
