/*
 * A suspend function object that, when invoked, calls subscribePhoneStateUpdated on the held
 * observer and ignores the scope it receives.
 */
package address.ui

import address.viewmodel.AddressCountryObserver
import kotlinx.coroutines.CoroutineScope

internal class PhoneStateSubscriptionLambda(
    private val observer: AddressCountryObserver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        observer.subscribePhoneStateUpdated()
    }
}
