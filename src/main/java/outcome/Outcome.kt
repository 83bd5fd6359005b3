package outcome

import app.webview.error.WebError

/**
 * Outcome of a web page load: it finished, or it failed with a [WebError].
 */
sealed class Outcome {
    object Success : Outcome()

    class Failure(val errorType: WebError) : Outcome()
}
