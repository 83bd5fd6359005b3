/*
 * Opens support either as chat or as a web view.
 */
package devicecontrol

import kotlin.coroutines.CoroutineContext

interface SupportChat {
    /**
     * Metadata here is nullable, while invokeWebView requires a non-null map.
     */
    operator fun invoke(
        ccNumber: String? = null,
        screenName: String? = null,
        supportMeta: Map<String, String>? = emptyMap(),
        coroutineContext: CoroutineContext
    )


    /**
     * Callers must always pass continueChatHint, includeHeaders and onWebViewClosed, as these have
     * no defaults.
     */
    suspend fun invokeWebView(
        url: String,
        screenName: String? = null,
        supportMeta: Map<String, String> = emptyMap(),
        coroutineContext: CoroutineContext,
        intentTitle: String? = null,
        movingToChat: String? = null,
        problemIdentifiedLabel: String? = null,
        continueChatHint: String?,
        includeHeaders: Boolean,
        onWebViewClosed: () -> Unit,
    )
}
