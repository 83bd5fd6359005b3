package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2

import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(private val interactor: CalnoRioInteractor) : FlowCollector<Unit> {
    /**
     * Each emitted Unit opens support chat in the interactor's coroutine context.
     */
    override suspend fun emit(value: Unit) {
        with(interactor) {
            // Only the context is passed; the other arguments keep their defaults.
            contactCustomerSupport.invoke(coroutineContext = interactor.coroutineContext)
        }
    }
}
