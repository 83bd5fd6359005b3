/*
 * Adapts a card-number input into a function value that forwards text changes to
 * onInputTextChanged.
 */
package B6

import app.cardscheme.CardNumberInput

internal class InputTextChangedReference(
    private val viewModel: CardNumberInput,
) : (String) -> Unit {

    override operator fun invoke(cardNumber: String) {
        viewModel.onInputTextChanged(cardNumber)
    }
}
