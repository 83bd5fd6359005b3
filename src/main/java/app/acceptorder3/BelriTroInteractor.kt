/*
 * Wraps the shared RallaRelInteractor in the app's BaseInteractor, tying it to RallaRelView and
 * BelriTroRouter without adding logic.
 */
package app.acceptorder3

import rallarel.RallaRelView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.rallarel.RallaRelInteractor

class BelriTroInteractor(
    interactorMP: RallaRelInteractor
) :
    BaseInteractor<RallaRelInteractor, RallaRelView, BelriTroRouter>(interactorMP)
