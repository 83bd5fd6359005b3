/*
 * Feeds each preferred card scheme value to a SelectedSchemeCollector and suspends while
 * collecting.
 */
package app.cardscheme

class CollectPreferredCardScheme(private val viewModel: AppComponent) {
    suspend operator fun invoke() {
        viewModel.paymentStateManager.preferredCardScheme.collect(SelectedSchemeCollector(viewModel))
    }
}
