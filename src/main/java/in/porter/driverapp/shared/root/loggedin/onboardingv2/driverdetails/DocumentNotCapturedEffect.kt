/*
 * Handles a capture that yielded no document by only detaching the capture flow, leaving document
 * state unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

import kotlinx.coroutines.CoroutineScope

internal class DocumentNotCapturedEffect(
    private val interactor: CreateDriverInteractor,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        interactor.router.detachEvmeLioCapture()
    }
}
