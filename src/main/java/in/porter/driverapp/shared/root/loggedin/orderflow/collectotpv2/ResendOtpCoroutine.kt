/*
 * Forwards the given request unchanged to calnoRioService.resendOtp. Nothing is caught here, so
 * any exception reaches the caller.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2

import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models.ResendOtpRequest

internal suspend fun resendOtpCoroutine(
    interactor: CalnoRioInteractor,
    request: ResendOtpRequest,
) {
    interactor.calnoRioService.resendOtp(request)
}
