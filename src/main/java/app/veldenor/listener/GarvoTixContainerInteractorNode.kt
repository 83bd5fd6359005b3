/*
 * Adapts the shared GarvoTixContainerInteractor to BaseInteractor, typed with EndTripContract and
 * GarvoTixContainerRouter, so the container router can attach it as its interactor.
 */
package app.veldenor.listener

import app.endtrip.EndTripContract
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerInteractor

class GarvoTixContainerInteractorNode(
    interactorMP: GarvoTixContainerInteractor
) : BaseInteractor<GarvoTixContainerInteractor, EndTripContract, GarvoTixContainerRouter>(
    interactorMP
)
