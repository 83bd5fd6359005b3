/*
 * Display data for the intent result screen: fixed texts plus categorised intents.
 */
package obtevo.intentresult

data class ObteVoIntentResultVM(
    val title: String,
    val retryDescription: String,
    val retryButtonLabel: String,
    val helpSupportText: String,
    val intentResult: List<ResultItem>,
)
