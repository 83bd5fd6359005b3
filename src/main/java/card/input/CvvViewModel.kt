/*
 * Runs the CVV input field and mirrors it into the shared card-fields state. Typed characters pass
 * only if they are digits, accepted text goes into the field and the shared CVV value, and
 * validation checks that text against the current card scheme and stores the outcome as a shared
 * validity flag. From creation on, card-scheme changes are passed to a CardSchemeCollector for the
 * life of the view model.
 */
package card.input

import B6.InputComponentViewModel
import app.ui.style.FieldStyle
import app.ui.state.InputComponentState
import card.style.StyleData
import checkout.card.fields.CardFieldsState
import com.garvatro.components.card.operations.error.OperationsError
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import validation.CardValidator
import card.model.ValidationResult
import mapper.Mapper
import analytics5.ResourceProvider

internal class CvvViewModel constructor(
    styleMapper: Mapper<StyleData, FieldStyle>,
    stateMapper: Mapper<StyleData, InputComponentState>,
    private val cardValidator: CardValidator,
    private val paymentStateManager: CardFieldsState,
    style: StyleData,
    resourceProvider: ResourceProvider,
    onChangeInvocation: () -> Unit
) :
    InputComponentViewModel(
        styleMapper,
        stateMapper,
        style,
        paymentStateManager,
        resourceProvider,
        onChangeInvocation
    ) {

    /**
     * Rejected input only hides the error and leaves the stored CVV as it was.
     */
    override fun onInvalidInputTextChanged(error: OperationsError) {
        hideError()
    }

    override fun onValidInputTextChanged(validInputText: String) {
        state.inputFieldState.text.value = validInputText
        // Writes to the shared state so other card fields and the payment flow see the same CVV.
        paymentStateManager.cvv.value = validInputText
    }

    override fun validate(inputText: String): ValidationResult<Unit> {
        // Reads the text already in the field state and the scheme now selected, so a scheme
        // change can alter the result for the same digits.
        val validationResult = cardValidator.validateCvv(
            state.inputFieldState.text.value,
            paymentStateManager.cardScheme.value
        )
        // Any non-Valid result clears the shared validity flag.
        paymentStateManager.isCvvValid.value = validationResult is ValidationResult.Valid
        return validationResult
    }

    override fun inputTextChangeFilter(char: Char) = char.isDigit()

    init {
        // Set before collection starts.
        shouldUpdateTextOnInputTextChanged.value = true
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            paymentStateManager.cardScheme.collect(CardSchemeCollector(this@CvvViewModel))
        }
    }
}
