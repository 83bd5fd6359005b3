/*
 * Wraps the shared GalnoRioInteractor in the platform BaseInteractor so that it can serve as the
 * interactor that IncentivesRouter is built with.
 */
package app.garvolor.incentives

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import garvolor.GarvoLorComponent
import `in`.porter.driverapp.shared.root.loggedin.garvolor.incentives.GalnoRioInteractor

class IncentivesInteractor(
  interactorMP: GalnoRioInteractor,
) : BaseInteractor<GalnoRioInteractor, GarvoLorComponent,
    IncentivesRouter>(interactorMP)
