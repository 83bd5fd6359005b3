/*
 * Builds a FailureVM from FailureParams and ignores the EmptyState argument. The description
 * passes through unchanged, and the retry label comes from the string resources.
 */
package failure2

import app.emptystate2.EmptyState
import app.mvi.StringScreen
import failure.FailureParams
import `in`.porter.driverapp.shared.root.base.failure.FailureStrings
import root.config.ErrorMessageResolver

class FailureVmMapper(
    private val strings: FailureStrings,
    private val getDisplayExceptionMessage: ErrorMessageResolver,
) : StringScreen<FailureParams, EmptyState, FailureVM>() {

    override fun map(params: FailureParams, state: EmptyState) = params.run {
        FailureVM(
            errorMessage = when {
                // Message precedence: an explicit errorMsg, then the resolver's text for the
                // throwable, then the default string. For example, a null errorMsg with a null
                // resolver result gives strings.defaultError.
                errorMsg != null -> errorMsg
                else -> getDisplayExceptionMessage(throwable) ?: strings.defaultError
            },
            errorDescription = params.errorDescription,
            retryButtonText = strings.retryText,
        )
    }
}
