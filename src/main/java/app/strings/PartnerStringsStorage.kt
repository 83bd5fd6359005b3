/*
 * Keeps the partner strings in user preferences as JSON under "porter_strings", with the last sync
 * time under a separate key. get decodes on read and save encodes on write, both with the same
 * serializer and Json instance.
 */
package app.strings

import app.common.recordException
import app.localization2.Marker
import app.prefs5.UserPrefs
import `in`.porter.driverapp.shared.base.exceptions.ViewStringException
import `in`.porter.driverapp.shared.vernac.PartnerStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import strings.StringsCache

class PartnerStringsStorage(
  private val userPrefs: UserPrefs,
  private val json: Json,
  private val coroutineScope: CoroutineScope,
) : StringsCache {
  companion object {}

  override fun get(): Marker? {
    // An empty stored value means nothing is cached and gives null without decoding. A decode
    // failure is recorded as a ViewStringException and also gives null, so callers see a corrupt
    // cache as an empty one.
    return userPrefs.readString("porter_strings", "").takeIf { it.isNotEmpty() }?.let {
      runCatching {
        json.decodeFromString(PartnerStrings.serializer(), it)
      }.onFailure { failureCause ->
        val failure = ViewStringException(failureCause)
        coroutineScope.recordException(failure)
      }.getOrNull()
    }
  }

  override suspend fun getLastSyncTimestamp(): Long? {
    // 0 is passed as the fallback for a missing key.
    return userPrefs.readLongSuspend("last_strings_synced_timestamp", 0)
  }

  override fun save(data: Marker) {
    // Only PartnerStrings can be saved, and any other Marker throws ClassCastException here.
    val marker = data as PartnerStrings
    val key = "porter_strings"
    userPrefs.writeString(key, json.encodeToString(PartnerStrings.serializer(), marker))
  }

  override suspend fun saveLastSyncTimestamp(timestamp: Long) {
    userPrefs.writeLongSuspend("last_strings_synced_timestamp", timestamp)
  }
}
