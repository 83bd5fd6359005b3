/*
 * Centres the map, through the interactor's presenter, on the one location given at construction.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import `in`.porter.kmputils.commons.entities.PorterLatLong

class CentreMapOnLocation(
    private val interactor: EvbeNiaInteractor,
    private val location: PorterLatLong
) {
    suspend operator fun invoke() = interactor.presenter.centreMap(location)
}
