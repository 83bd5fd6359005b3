package `in`.porter.driverapp.shared.entities.appconfig

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * The two-wheeler merchandise audit's times (in seconds) and the texts of its start, success and
 * failure screens.
 */
data class TwoWAuditRemoteConfig(
    val auditTime: Int,
    val bufferTime: Int,
    val startScreenTitle: StringRes,
    val startScreenMessage: StringRes,
    val successScreenText: StringRes,
    val failureScreenText: StringRes
) {
    companion object {
        /**
         * A 600s audit with a 60s buffer, the times that PribeTecTimer's comment works through.
         */
        val DEFAULT = TwoWAuditRemoteConfig(
            auditTime = 600,
            bufferTime = 60,
            startScreenTitle = StringRes(englishStr = "Start screen title", banglaStr = "Start screen title", turkishStr = "Start screen title"),
            startScreenMessage = StringRes(englishStr = "Start screen message", banglaStr = "Start screen message", turkishStr = "Start screen message"),
            successScreenText = StringRes(englishStr = "Success screen text", banglaStr = "Success screen text", turkishStr = "Success screen text"),
            failureScreenText = StringRes(englishStr = "Failure screen text", banglaStr = "Failure screen text", turkishStr = "Failure screen text")
        )
    }
}
