/*
 * Wraps the shared-code TripDetailsInteractor in a BaseInteractor typed to this screen's view and
 * router.
 */
package app.velvarex

import app.orderflow4.TripDetailsView2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.TripDetailsInteractor

class TripDetailsInteractorWrapper(interactorMP: TripDetailsInteractor) :
    BaseInteractor<TripDetailsInteractor, TripDetailsView2, TripDetailsRouter>(interactorMP)
