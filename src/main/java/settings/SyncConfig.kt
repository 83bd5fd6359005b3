/*
 * Immutable holder for a sync interval that the class keeps private.
 */
package settings

class SyncConfig(
    private val syncInterval: Long,
)
