/*
 * Collects strings from a flow and passes each one unchanged to the reducer's updateOtp, with no
 * filtering.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2

import kotlinx.coroutines.flow.FlowCollector

internal class OtpCollector(private val interactor: CalnoRioInteractor) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        interactor.reducer.updateOtp(value)
    }
}
