/*
 * Rebuilds the scheme icon styles each time a card scheme is emitted: one 16 by 30 style per
 * supported scheme, in list order, written to the view model's icon style state.
 */
package app.cardscheme

import kotlinx.coroutines.flow.FlowCollector

class CardSchemeIconsCollector(private val viewModel: AppComponent) : FlowCollector<CardScheme> {
    override suspend fun emit(value: CardScheme) {
        viewModel.cardSchemeIconImageStyles.value =
            ImageStyle(height = 16, width = 30).let { imageStyle ->
                viewModel.paymentStateManager.supportedCardSchemeList.map { cardScheme ->
                    imageStyle.copy(
                        image = cardScheme.imageId,
                        opacity = if (cardScheme != value && value != CardScheme.UNKNOWN && viewModel.paymentStateManager.supportedCardSchemeList.size > 3) {
                            // Icons are dimmed only when a known scheme is detected and more than
                            // three schemes are supported. For example, with four supported and
                            // one detected, the other three get 0.2.
                            0.2f
                        } else {
                            null
                        }
                    )
                }
            }
    }
}
