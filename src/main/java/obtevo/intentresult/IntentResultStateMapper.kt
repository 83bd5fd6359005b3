/*
 * Builds the intent result view model from fixed strings and the intents in the params, and
 * ignores the empty state. Each intent becomes a ResultItem paired with its default category
 * names, parsed into IntentCategory values. A name that matches no constant is reported through
 * recordException on the coroutine scope and kept as UNKNOWN, so one bad category never drops its
 * intent.
 */
package obtevo.intentresult

import app.common.recordException
import app.mvi.StateMapper
import kotlinx.coroutines.CoroutineScope
import `in`.porter.driverapp.shared.root.loggedin.obtevo.result.view.ObteVoIntentResultStrings
import app.state.empty5.EmptyState
import voice.assistance.result.ObteVoIntentResultParams

class IntentResultStateMapper(
    private val string: ObteVoIntentResultStrings,
    private val coroutineScope: CoroutineScope
) : StateMapper<ObteVoIntentResultParams, EmptyState, ObteVoIntentResultVM> {

    private fun buildIntentResults(params: ObteVoIntentResultParams): List<ResultItem> {
        return params.intentResult.data.intents.map { intent ->
            val enums = intent.defaultCategories.map {
                // Normalises the name before lookup because valueOf needs an exact, case-sensitive
                // match; for example, " order related " becomes ORDER_RELATED.
                val categoryString = it.trim().replace(" ", "_").uppercase()
                try {
                    IntentCategory.valueOf(categoryString)
                } catch (e: IllegalArgumentException) {
                    coroutineScope.recordException(e)
                    IntentCategory.UNKNOWN
                }
            }
            ResultItem(intent, enums)
        }
    }

    override fun map(
        params: ObteVoIntentResultParams,
        state: EmptyState
    ): ObteVoIntentResultVM {
        return ObteVoIntentResultVM(
            title = string.title,
            retryDescription = string.retryDescription,
            retryButtonLabel = string.retryButtonLabel,
            helpSupportText = string.helpSupportText,
            intentResult = buildIntentResults(params)
        )
    }
}
