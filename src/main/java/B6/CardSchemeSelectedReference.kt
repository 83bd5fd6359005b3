/*
 * Adapts a card-number input into a function value that forwards each chosen card scheme to
 * onCardSchemeSelected.
 */
package B6

import app.cardscheme.CardNumberInput
import com.garvatro.components.card.operations.model.CardScheme

internal class CardSchemeSelectedReference(
    private val viewModel: CardNumberInput,
) : (CardScheme) -> Unit {

    override operator fun invoke(cardScheme: CardScheme) {
        viewModel.onCardSchemeSelected(cardScheme)
    }
}
