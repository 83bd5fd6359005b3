package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emission, repeats included, logs and calls onAutoDismiss; nothing is deduplicated.
 */
internal class OrderPopupDismissCollector(private val interactor: MideTiaInteractor) : FlowCollector<Unit> {
    /**
     * Collect from the flow.
     *
     * @param value the value emitted from the upstream flow
     */
    override suspend fun emit(value: Unit) {
        interactor.logMessage("orderPopupDismissed invoked")
        interactor.listener.onAutoDismiss()
    }
}
