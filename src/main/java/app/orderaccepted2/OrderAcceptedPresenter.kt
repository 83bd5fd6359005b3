/*
 * Local RIB interactor that wraps the shared OrderAcceptedInteractor through BaseInteractor.
 */
package app.orderaccepted2

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted.OrderAcceptedInteractor
import javax.inject.Inject
import orderaccepted2.OrderAcceptedPresenter as SharedOrderAcceptedPresenter

/**
 * Dagger builds it by constructor injection from the provided shared interactor.
 */
class OrderAcceptedPresenter @Inject constructor(
  interactorMP: OrderAcceptedInteractor
) : BaseInteractor<OrderAcceptedInteractor, SharedOrderAcceptedPresenter, OrderAcceptedRouter>(interactorMP)
