package `in`.porter.driverapp.shared.root.loggedin.home.incentives

import kotlinx.coroutines.flow.FlowCollector

internal class PopupNextCollector(
    private val interactor: IncentiveInteractor
) : FlowCollector<Unit> {
    /**
     * Answers each popup-next emission by asking the interactor's reducer to update the popup; the
     * Unit is ignored.
     */
    override suspend fun emit(value: Unit) {
        interactor.reducer.updateIncentivePopup()
    }
}
