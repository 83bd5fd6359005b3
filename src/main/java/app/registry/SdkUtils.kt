/*
 * Turns configuration into strings: the app id is checked and marked for test use, and each data
 * center maps to its host name.
 */
package app.registry

import app.core.DataCenter

object SdkUtils {

    @JvmStatic
    fun formatAppId(
        appId: String,
        isTestEnvironment: Boolean
    ): String {

        // Blank covers empty and whitespace-only ids, which throw before any formatting.
        if (appId.isBlank()) {
            throw IllegalStateException("App-id cannot be blank.")
        }

        // For example, "abc" in a test environment becomes "abc_DEBUG".
        return if (isTestEnvironment) "${appId}_DEBUG" else appId

    }

    @JvmStatic
    fun getAuthority(dataCenter: DataCenter, isTestEnvironment: Boolean): String {
        // Being an exhaustive expression over the enum, this stops compiling until any new
        // DataCenter value gets a host.
        return when (dataCenter) {
            DataCenter.DATA_CENTER_1 -> "sdk-01.moengage.com"
            DataCenter.DATA_CENTER_2 -> "sdk-02.moengage.com"
            DataCenter.DATA_CENTER_3 -> "sdk-03.moengage.com"
            DataCenter.DATA_CENTER_4 -> "sdk-04.moengage.com"
            DataCenter.DATA_CENTER_5 -> "sdk-05.moengage.com"
            DataCenter.DATA_CENTER_100 -> "sdk-100.moengage.com"
            DataCenter.DATA_CENTER_6 -> "sdk-06.moengage.com"
        }
    }
}
