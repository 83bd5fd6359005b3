/*
 * Derives contact initials and compares a name with a number, ignoring whitespace.
 */
package contacts3

import java.util.Locale

object NameUtils {
    /**
     * "ab cd ef" gives "AB". A blank name splits into one empty word, and first() then throws
     * NoSuchElementException.
     */
    fun getInitials(name: String): String {
        return name.trim().split("\\s+".toRegex())
            .asSequence()
            .take(2) // take only first two words.
            .map { it.first().toString().uppercase(Locale.ROOT) }
            .reduce { a, b -> a + b }
    }

    /**
     * The comparison is case-sensitive: "98 76" matches "9876".
     */
    fun isNameAndContactNoSame(name: String, number: String): Boolean {
        return name.replace("\\s".toRegex(), "")
            .equals(number.replace("\\s".toRegex(), ""), false)
    }
}
