/*
 * Collects pairs into an insertion-ordered LinkedHashMap, where later duplicate keys overwrite
 * earlier values.
 */
package common.util

internal val NULL_MAP_VALUE = Any()

fun <K, V> Iterable<Pair<K, V>>.toMutableMap(): Map<K, V> {
    return toMap(LinkedHashMap())
}
