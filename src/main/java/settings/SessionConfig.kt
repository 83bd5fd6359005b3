/*
 * Immutable session settings: an inactivity duration and a set of source identifiers.
 */
package settings

class SessionConfig(
    val sessionInActiveDuration: Long,
    val sourceIdentifiers: Set<String>
)
