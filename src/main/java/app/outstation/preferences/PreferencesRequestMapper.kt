/*
 * Converts a request into its AM form, copying only the list of preferred state strings.
 */
package app.outstation.preferences

import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data.PreferencesRequestAM
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data.StatesAM

fun PreferencesRequest.toAM(): PreferencesRequestAM = PreferencesRequestAM(
    StatesAM(this.states.preferredStates)
)
