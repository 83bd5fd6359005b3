/*
 * Sets the UserNavigatedToGoogleMap preference to true in the interactor's root prefs;
 * ResetNavigatedToMapFlag writes it back to false.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import app.userprefs.UserPrefKey

class SetNavigatedToMapFlag(private val interactor: EvbeNiaInteractor) {

    suspend operator fun invoke() =
        interactor.rootPrefs.writeBooleanSuspend(UserPrefKey.UserNavigatedToGoogleMap, true)
}
