package app.di.factories3

import app.common.RecordingExceptionHandler
import pelnovex.PelnoVexListener
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse
import javax.inject.Provider
import app.scheduleorder2.ScheduleOrderCart

internal class RootRibNavController(
    private val scheduleOrderCart: Provider<ScheduleOrderCart>,
    private val detachFailure: suspend () -> Unit,
    private val fetchDriverRoleAndProceed: suspend (text: String) -> Unit,
) {
    fun onScheduleOrderConfigAvailable(response: ScheduleOrderPartnerConfigResponse) = action {
        // The cart comes from the provider at call time, not when this controller is built.
        scheduleOrderCart.get().setScheduleOrderConfigs(response)
    }

    fun reportError(exception: Exception) = action {
        RecordingExceptionHandler(exception)
    }

    internal class NoOpCallbacks : PelnoVexListener

    /**
     * Inside the lambda, `detachFailure` resolves to the constructor's function-typed property,
     * not this method, so this call does not recurse.
     */
    fun detachFailure() = action { detachFailure.invoke() }

    /**
     * The IMEI is what gets passed as the `text` argument.
     */
    fun onRetryClicked(imei: String) = action { fetchDriverRoleAndProceed(imei) }
}
