/*
 * Reacts to each terms-and-privacy checkbox value by recording it to analytics as "checked" or
 * "unchecked", then storing the boolean through updateTnCPrivacyChecked.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration

import kotlinx.coroutines.flow.FlowCollector

internal class TnCCheckedCollector(private val interactor: RegistrationInteractor) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val stringValue = if (value) {
            "checked"
        } else {
            "unchecked"
        }
        interactor.analytics.recordTNCCheck(stringValue)
        interactor.reducer.updateTnCPrivacyChecked(value)
    }

}
