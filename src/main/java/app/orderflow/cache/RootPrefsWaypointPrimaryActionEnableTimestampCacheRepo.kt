/*
 * Caches one timestamp per waypoint uid in a single JSON-encoded map of strings to longs, stored
 * under one user-preference key. Each write reads the whole map, adds or replaces one entry and
 * writes the whole map back. A read decodes the map and turns the stored long into a DateTime.
 * Clearing removes the key, which drops the entries for every waypoint at once.
 */
package app.orderflow.cache

import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import app.util6.parse
import app.util6.stringify
import com.soywiz.klock.DateTime
import encounter.json
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

class RootPrefsWaypointPrimaryActionEnableTimestampCacheRepo(private val rootPrefs: UserPrefsWrapper) : WaypointEnableTimestampCache {

    // A stored value that cannot be parsed is treated as missing
    private suspend fun getCurrentTimestampMap(): Map<String, Long>? = rootPrefs.readStringSuspend(UserPrefKey.EvbeNiaPrimaryActionEnableTimestampMap)?.let {
        kotlin.runCatching { json.parse(MapSerializer(String.serializer(), Long.serializer()), it) }.getOrNull()
    }

    override suspend fun cacheEnableTimestamp(waypoint: EvbeNia, timestamp: Long) {
        // A missing or unparseable map counts as empty, so a corrupt value is overwritten rather
        // than merged; for example, {a:1} plus waypoint b at 5 gives {a:1, b:5}.
        val currentMap = getCurrentTimestampMap() ?: mapOf()
        rootPrefs.writeStringSuspend(
            UserPrefKey.EvbeNiaPrimaryActionEnableTimestampMap,
            json.stringify(
                MapSerializer(String.serializer(), Long.serializer()),
                currentMap + (waypoint.uid to timestamp)
            )
        )
    }

    override suspend fun clear() {
        rootPrefs.removeSuspend(UserPrefKey.EvbeNiaPrimaryActionEnableTimestampMap)
    }

    override suspend fun getEnableTimestamp(waypoint: EvbeNia): DateTime? {
        // Returns null when the key, the map or the uid is absent; DateTime reads the long as Unix
        // milliseconds.
        return getCurrentTimestampMap()?.get(waypoint.uid)?.let { DateTime(it) }
    }
}
