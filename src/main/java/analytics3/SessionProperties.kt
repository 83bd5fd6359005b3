/*
 * Wraps a map of session property names to their values.
 */
package analytics3

data class SessionProperties(val properties: Map<String, Any>)
