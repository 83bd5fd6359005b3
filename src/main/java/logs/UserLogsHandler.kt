/*
 * Consumes pairs of a JSON object and a String, holding an SDK core, a JSON writer and a web view
 * RUM context provider.
 */
package logs

import core.SdkCore
import batch.DataWriter
import com.google.gson.JsonObject
import telemetry2.EventConsumer
import webview.rum.WebViewRumEventContextProvider

internal class UserLogsHandler(
    private val sdkCore: SdkCore,
    private val userLogsWriter: DataWriter<JsonObject>,
    private val rumContextProvider: WebViewRumEventContextProvider
) : EventConsumer<Pair<JsonObject, String>> {

    companion object {
        private val allowedSources = setOf("log")
    }
}
