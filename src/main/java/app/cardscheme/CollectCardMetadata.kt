/*
 * Feeds each card metadata value to a PreferredSchemeCollector and suspends while collecting.
 */
package app.cardscheme

class CollectCardMetadata(private val viewModel: AppComponent) {
    suspend operator fun invoke() {
        viewModel.paymentStateManager.cardMetadata.collect(PreferredSchemeCollector(viewModel))
    }
}
