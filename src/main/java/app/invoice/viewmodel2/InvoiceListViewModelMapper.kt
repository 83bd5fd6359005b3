/*
 * Maps onboarding container params and an empty state to a new InvoiceListViewModel, ignoring both
 * inputs because the model holds no data.
 */
package app.invoice.viewmodel2

import app.mvi.StringScreen
import onboarding.container.OnboardingContainerParams
import state.holder.EmptyState

class InvoiceListViewModelMapper : StringScreen<OnboardingContainerParams, EmptyState, InvoiceListViewModel>() {
    override fun map(
        params: OnboardingContainerParams,
        state: EmptyState,
    ): InvoiceListViewModel = InvoiceListViewModel()
}
