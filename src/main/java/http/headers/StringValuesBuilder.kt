/*
 * Declares a mutable multi-map from names to lists of string values, filled by single or bulk
 * appends (including from a StringValues) and read back through lookup, name and entry sets, with
 * clearing and an emptiness check.
 */
package http.headers

import io.ktor.util.StringValues

public interface StringValuesBuilder {

    public fun append(name: String, value: String)

    public fun appendAll(name: String, values: Iterable<String>)

    public fun appendAll(stringValues: StringValues)

    public fun contains(name: String): Boolean

    public fun getAll(name: String): List<String>?

    public fun names(): Set<String>

    public fun entries(): Set<Map.Entry<String, List<String>>>

    public val caseInsensitiveName: Boolean

    public fun clear()

    public fun isEmpty(): Boolean
}
