package app.garvolor.trips2

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import garvolor.api.GarvoLorTripsComponent as GarvoLorTripsPresenter
import `in`.porter.driverapp.shared.root.loggedin.garvolor.trips.GarvoLorTripsInteractor

/**
 * Interactor for the Trips screen
 *
 * [interactorMP] is [GarvoLorTripsInteractor], the baseInteractor in Multi-Platform Model
 *
 */
class TripsInteractor(
  interactorMP: GarvoLorTripsInteractor,
) : BaseInteractor<GarvoLorTripsInteractor, GarvoLorTripsPresenter, TripsRouter>(interactorMP)
