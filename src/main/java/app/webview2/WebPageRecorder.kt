/*
 * Suspend hooks record web page success, WebError failures and free-form event strings.
 */
package app.webview2

import app.webview.error.WebError

interface WebPageRecorder {

    suspend fun recordWebPageSuccess()
    suspend fun recordWebPageFailure(errorType: WebError)
    suspend fun recordEvent(eventInfo: String)
}
