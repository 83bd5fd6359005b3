/*
 * Describes one sync run. extras defaults to an empty map when it is omitted.
 */
package core.sync.meta

import app.sync.SyncTrigger

internal data class SyncMeta(
    val syncInterval: Long,
    val syncType: String,
    val triggerPoint: SyncTrigger,
    val extras: Map<String, Any> = emptyMap()
)
