/*
 * Feeds each card scheme value to CardSchemeIconsCollector, which restyles the icons.
 */
package app.cardscheme

class CollectCardScheme(private val viewModel: AppComponent) {
    suspend operator fun invoke() {
        viewModel.paymentStateManager.cardScheme.collect(CardSchemeIconsCollector(viewModel))
    }
}
