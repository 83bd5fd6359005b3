/*
 * Declares an internal consumer of JSON object events that holds an SDK core and a data writer,
 * and creates a mapper and a context provider by default when none are passed in.
 */
package webview.rum

import batch.DataWriter
import com.google.gson.JsonObject
import sdk.SdkCore
import telemetry2.EventConsumer

internal class WebViewRumEventConsumer(
    private val sdkCore: SdkCore,
    private val dataWriter: DataWriter<Any>,
    private val webViewRumEventMapper: WebViewRumEventMapper = WebViewRumEventMapper(),
    private val contextProvider: WebViewRumEventContextProvider = WebViewRumEventContextProvider()
) : EventConsumer<JsonObject> {

    /**
     * Insertion-ordered map from string keys to long timestamps.
     */
    private val timestamps = LinkedHashMap<String, Long>()

    companion object {
        private val allowedEventTypes = setOf("view", "action", "resource", "long_task", "error", "rum")
    }
}
