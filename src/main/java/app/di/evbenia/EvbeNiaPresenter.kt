/*
 * Wraps the scoped EvbeNiaInteractor in the BaseInteractor type that the router and Dagger graph
 * inject.
 */
package app.di.evbenia

import app.orderflow.waypointmap.OrderMapView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.EvbeNiaInteractor
import javax.inject.Inject

class EvbeNiaPresenter @Inject constructor(
    interactorMP: EvbeNiaInteractor
) : BaseInteractor<EvbeNiaInteractor, OrderMapView, EvbeNiaRouter>(interactorMP)
