/*
 * Declares web view diagnostics: a blocking request-to-response call, and suspend actions that
 * enable GPS or change a setting. It also exposes a shared flow of per-DiagnoseType setting-change
 * outcomes and a flow of boolean notification results.
 */
package app.webview2

import location.provider.GpsEnabler
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseRequest
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseResponse
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseType
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface DiagnoseController {

    fun invoke(request: DiagnoseRequest): DiagnoseResponse
    suspend fun invokeEnableGPS(enableGPS: GpsEnabler)
    suspend fun changeSetting(diagnoseType: DiagnoseType)
    fun getDeviceSettingModificationResult(): SharedFlow<Pair<DiagnoseType, Boolean>>
    fun getDiagnoseTestOrderNotificationResult(): Flow<Boolean>
}
