/*
 * Helpers shared by the string-values types: entry-set equality and hashing used by
 * StringValuesMap, bulk copying from one builder into another, and flattening to name-value pairs.
 */
package http.headers

import io.ktor.util.StringValues

internal fun entriesEqual(
    a: Set<Map.Entry<String, List<String>>>,
    b: Set<Map.Entry<String, List<String>>>
): Boolean {
    return a == b
}

public fun StringValuesBuilder.appendAll(builder: StringValuesBuilder): StringValuesBuilder =
    apply {
        for ((name, values) in builder.entries()) {
            appendAll(name, values)
        }
    }

/**
 * Folds the seed in before the entry set's hash; StringValuesMap passes its case flag's hash times
 * 31 as the seed.
 */
internal fun entriesHashCode(entries: Set<Map.Entry<String, List<String>>>, seed: Int): Int =
    (seed * 31 + entries.hashCode())

/**
 * Each value becomes its own pair, e.g. a -> [1, 2] gives (a, 1), (a, 2).
 */
public inline fun StringValues.flattenEntries(): List<Pair<String, String>> =
    entries().flatMap { entry -> entry.value.map { entry.key to it } }
