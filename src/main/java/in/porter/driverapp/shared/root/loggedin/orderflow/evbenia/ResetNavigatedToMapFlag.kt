/*
 * Clears the UserNavigatedToGoogleMap preference by writing false to the interactor's root prefs;
 * SetNavigatedToMapFlag writes true.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import app.userprefs.UserPrefKey

class ResetNavigatedToMapFlag(private val interactor: EvbeNiaInteractor) {

    suspend operator fun invoke() =
        interactor.rootPrefs.writeBooleanSuspend(UserPrefKey.UserNavigatedToGoogleMap, false)
}
