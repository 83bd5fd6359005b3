/*
 * Wires the customer support screen to three input streams once it becomes active: order
 * notification updates from the params, customer support taps from the presenter, and Sendbird
 * notification flags. Each stream is collected in its own coroutine by an inner handler. The
 * handler passes the interactor to a collector, which reaches the reducer, analytics and listener
 * through their internal visibility.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport

import customersupport2.CustomerSupportAnalytics
import customersupport2.CustomerSupportListener
import customersupport2.CustomerSupportParams
import customersupport3.CustomerSupportState
import customersupport3.CustomerSupportViewModel
import customersupport4.CustomerSupportEvents
import customersupport4.CustomerSupportMapper
import customersupport4.CustomerSupportVM
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import notification.SendbirdNotificationSource
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The reducer, analytics and listener are internal rather than private because the separate
 * collector classes call them through this interactor.
 */
class CustomerSupportInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: CustomerSupportMapper,
    internal val reducer: CustomerSupportViewModel,
    private val presenter: CustomerSupportEvents,
    private val params: CustomerSupportParams,
    internal val analytics: CustomerSupportAnalytics,
    internal val listener: CustomerSupportListener,
    private val sendbirdNotificationRepo: SendbirdNotificationSource
) : BaseStateVMInteractorV2<CustomerSupportParams, CustomerSupportState, CustomerSupportVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * The base setup runs first. Each stream then gets its own launch because collect suspends
     * until its flow completes, so a stream that never ends would starve later collectors if they
     * shared one coroutine.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            OrderUpdateHandler().invoke()
        }
        launch {
            CustomerSupportTapHandler().invoke()
        }
        launch {
            SendbirdNotificationHandler().invoke()
        }
    }

    inner class CustomerSupportTapHandler {
        suspend operator fun invoke() {
            presenter.didTapCustomerSupport().collect(CustomerSupportTapCollector(this@CustomerSupportInteractor))
        }
    }

    inner class SendbirdNotificationHandler {
        suspend operator fun invoke() {
            sendbirdNotificationRepo.sendbirdNotificationStream.collect(SendbirdNotificationCollector(this@CustomerSupportInteractor))
        }
    }

    inner class OrderUpdateHandler {
        suspend operator fun invoke() {
            // If the params carry no orderNotificationsRepo, or its stream is null, the safe calls
            // skip collection and no order updates reach the reducer.
            params.orderNotificationsRepo?.updateOrderNotificationStream?.collect(OrderUpdateCollector(this@CustomerSupportInteractor))
        }
    }
}
