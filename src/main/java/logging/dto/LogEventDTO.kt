/*
 * Gson payload describing the app, device and environment that produced a log entry. The entry
 * itself is a free-form event map, and it is the only field that must not be null.
 */
package logging.dto

import com.google.gson.annotations.SerializedName

data class LogEventDTO(
    @SerializedName("productVersion") val productVersion: String?,
    @SerializedName("environment") val environment: String?,
    @SerializedName("appPackageName") val appPackageName: String?,
    @SerializedName("appPackageVersion") val appPackageVersion: String?,
    @SerializedName("appInstallID") val appInstallID: String?,
    @SerializedName("deviceName") val deviceName: String?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("osVersion") val osVersion: String?,
    @SerializedName("event") val event: Map<String, Any>,
){
    /**
     * This empty companion object lets extension functions be declared on LogEventDTO.Companion.
     */
    companion object
}
