/*
 * Immutable StringValues built from a copy of a name-to-values map; every lookup, enumeration and
 * iteration reads that copy, and names and entries come out as unmodifiable views. Equality and
 * hashing combine the case-sensitivity flag with the entry helpers from StringValuesKt.
 */
package http.headers

import io.ktor.util.StringValues
import io.ktor.util.caseInsensitiveMap
import io.ktor.util.unmodifiable

public open class StringValuesMap(
    final override val caseInsensitiveName: Boolean,
    values: Map<String, List<String>>
) : StringValues {

    private val values: Map<String, List<String>>

    init {
        // When case-insensitive, names differing only in case share one entry, and the later one
        // in the source's iteration replaces the earlier value; otherwise LinkedHashMap keeps
        // insertion order.
        val map: MutableMap<String, List<String>> = if (caseInsensitiveName) caseInsensitiveMap() else LinkedHashMap()
        for ((k, v) in values) {
            // Each list is copied into a new ArrayList, so later changes to the caller's lists
            // don't show here.
            map[k] = ArrayList(v)
        }
        this.values = map
    }

    private fun findValues(name: String): List<String>? = values[name]

    /**
     * Returns the first value for the name, or null when the name is absent or its list is empty.
     */
    override fun get(name: String): String? = findValues(name)?.firstOrNull()

    override fun getAll(name: String): List<String>? = findValues(name)

    override fun names(): Set<String> = values.keys.unmodifiable()

    override fun isEmpty(): Boolean = values.isEmpty()

    override fun entries(): Set<Map.Entry<String, List<String>>> = values.entries.unmodifiable()

    override fun forEach(body: (String, List<String>) -> Unit) {
        for ((k, v) in values) {
            body(k, v)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValues) return false

        // Maps that differ only in case sensitivity are never equal, even with identical entries.
        if (caseInsensitiveName != other.caseInsensitiveName) return false
        return entriesEqual(entries(), other.entries())
    }

    override fun hashCode(): Int = entriesHashCode(entries(), caseInsensitiveName.hashCode() * 31)
}
