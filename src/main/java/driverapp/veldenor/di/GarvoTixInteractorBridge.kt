package driverapp.veldenor.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixInteractor
import zenteria.OrderHelpEvents

/**
 * Adapts the shared interactor to the app's base interactor, with the view's events as presenter.
 */
class GarvoTixInteractorBridge(
  interactorMP: GarvoTixInteractor,
) : BaseInteractor<GarvoTixInteractor, OrderHelpEvents, GarvoTixRouter>(interactorMP)
