/*
 * Immutable snapshot of user properties as a key-to-value map.
 */
package analytics3

data class UserProperties(
    val properties: Map<String, Any>
)
