/*
 * Returns false when versionCode is below enableVersionCode or no suffixes are given. Otherwise
 * returns true for an "ALL" entry or a matching deviceId suffix.
 */
package app.products

object DeviceVersionChecker {
  operator fun invoke(
    deviceIdEndingWith: List<String>,
    deviceId: String,
    enableVersionCode: Int? = null,
    versionCode: Int? = null,
  ): Boolean {
    if (enableVersionCode != null && versionCode != null && enableVersionCode > versionCode) {
      return false
    }
    if (deviceIdEndingWith.isEmpty()) {
      return false
    }
    if (deviceIdEndingWith.contains("ALL")) {
      return true
    }
    return deviceIdEndingWith.any { deviceId.endsWith(it) }
  }
}
