/*
 * Reacts to each Boolean from a validation trigger flow. On true it validates the view model's
 * current text and shows an error on failure. On false, or when validation succeeds, it does
 * nothing.
 */
package B6

import analytics5.ResourceProvider
import checkout.ui.CheckoutStringResources
import com.garvatro.components.card.operations.model.ValidationResult
import kotlinx.coroutines.flow.FlowCollector

internal class CardValidationCollector(
    private val viewModel: InputComponentViewModel,
    private val resourceProvider: ResourceProvider,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            val currentText = viewModel.state.inputFieldState.text.value
            when (val validationResult = viewModel.validate(currentText)) {
                is ValidationResult.Success -> Unit
                is ValidationResult.Failure -> {
                    // Blank text gets the generic required-field message from resources instead of
                    // the validator's own error, so an empty field reads as missing rather than
                    // malformed.
                    if (currentText.isBlank()) {
                        viewModel.showError(
                            resourceProvider.getString(
                                CheckoutStringResources.cko_form_required
                            )
                        )
                    } else {
                        viewModel.showError(validationResult.error.message)
                    }
                }
            }
        }
    }
}
