/*
 * Immutable settings with a private sync interval and a public whiteListedOems set.
 */
package settings

class PelroTroConfig(
    private val pelroTroSyncInterval: Long,
    val whiteListedOems: Set<String>
)
