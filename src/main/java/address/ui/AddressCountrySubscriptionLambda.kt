/*
 * A suspend function object that, when invoked, calls subscribeAddressCountryUpdated on the held
 * observer and ignores the scope it receives.
 */
package address.ui

import address.viewmodel.AddressCountryObserver
import kotlinx.coroutines.CoroutineScope

internal class AddressCountrySubscriptionLambda(
    private val observer: AddressCountryObserver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        observer.subscribeAddressCountryUpdated()
    }
}
