/*
 * Tests whether a string holds only ASCII digits, and turns underscore-separated names into
 * capitalized camel case.
 */
package app.throttle

private fun capitalizeFirst(it: String) =
    it.takeIf { it.isNotEmpty() }?.let { it[0].titlecase() + it.substring(1) } ?: it

/**
 * Only '0' to '9' pass, and an empty string returns true.
 */
val String.isDigitsOnly: Boolean
    get() {
        for (i in 0 until length) {
            if (this[i] !in '0'..'9') {
                return false
            }
        }

        return true
    }

/**
 * For example, "user_id" splits into "user" and "id" and joins as "UserId". Empty segments add
 * nothing.
 */
fun String.toCamelCase() =
    split('_').joinToString(separator = "") { name ->
        capitalizeFirst(name)
    }
