/*
 * Persists the FlashInfo list as a JSON string in user preferences under UserPrefKey.FlashId. The
 * list is encoded when the property is set and decoded every time it is read.
 */
package flashinfo

import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig.domain.FlashInfo
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class PrefsFlashValuesStore(private val rootPrefs: UserPrefsWrapper) : FlashValuesStore {

  private fun writeFlashValues(flashValues: List<FlashInfo>?) {
    print("abc setting flashValues $flashValues")
    if (flashValues == null) {
      rootPrefs.remove(UserPrefKey.FlashId)
    } else {
      rootPrefs.writeString(UserPrefKey.FlashId, JsonHolder.json.encodeToString(flashValues))
    }
  }

  override var value: List<FlashInfo>?
    get() = rootPrefs.readString(UserPrefKey.FlashId)?.let {
      JsonHolder.json.decodeFromString<List<FlashInfo>?>(it)
    }
    set(value) {
      writeFlashValues(value)
    }
}
