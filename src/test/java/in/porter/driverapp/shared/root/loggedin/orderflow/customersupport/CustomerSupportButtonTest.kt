package `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport

import analytics14.AnalyticsTracker
import app.flow.UndefinedFlowType
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import customersupport2.CustomerSupportAnalytics
import customersupport2.CustomerSupportListener
import customersupport2.CustomerSupportParams
import customersupport3.CustomerSupportViewModel
import customersupport4.CustomerSupportEvents
import customersupport4.CustomerSupportMapper
import customersupport4.CustomerSupportVM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport.view.CustomerSupportStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import notification.SendbirdNotificationSource
import orders.notification.OrderNotificationSource
import orders.notification.UpdateOrderNotification
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The support button of the trip screen: an order-update push shows its message with a dot, a
 * customer's chat message shows "new message" instead, and a tap (recorded) clears both and opens
 * support.
 */
class CustomerSupportButtonTest {

    @Test
    fun updatesAndMessagesShowOnTheButtonUntilTapped() = runBlocking {
        val errors = mutableListOf<Throwable>()
        val handler = CoroutineExceptionHandler { _, e -> errors += e }
        val updates = MutableSharedFlow<UpdateOrderNotification>()
        val messages = MutableSharedFlow<Boolean>()
        val taps = MutableSharedFlow<Unit>()
        val rendered = mutableListOf<CustomerSupportVM>()
        val pressed = mutableListOf<String>()
        var opened = 0
        val pushes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderNotificationSource::class.java)) { _, m, _ ->
            if (m.name == "getUpdateOrderNotificationStream") updates else error(m.name)
        } as OrderNotificationSource

        CustomerSupportInteractor(
            StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            flowOf(EnglishLocale),
            CustomerSupportMapper(CustomerSupportStrings("New message from the customer")),
            CustomerSupportViewModel(Dispatchers.Unconfined),
            object : CustomerSupportEvents {
                override fun didTapCustomerSupport() = taps
                override fun render(vm: CustomerSupportVM) { rendered += vm }
            },
            CustomerSupportParams(pushes, UndefinedFlowType.UNDEFINED_FLOW),
            CustomerSupportAnalytics(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, a ->
                if (m.name == "recordButtonPress") pressed += a[0] as String
                null
            } as AnalyticsTracker),
            object : CustomerSupportListener {
                override fun onCustomerSupportTap() { opened++ }
            },
            object : SendbirdNotificationSource {
                override val sendbirdNotificationStream = messages
            }
        ).didBecomeActive()
        assertEquals(CustomerSupportVM(null, false), rendered.last())

        updates.emit(UpdateOrderNotification("The drop was changed", emptyList(), "CRN42", "oms", 1L, Long.MAX_VALUE, null))
        assertEquals(CustomerSupportVM("The drop was changed", true), rendered.last())
        messages.emit(true)
        assertEquals(CustomerSupportVM("New message from the customer", true), rendered.last())

        taps.emit(Unit)
        assertEquals(CustomerSupportVM(null, false), rendered.last())
        assertEquals(1, opened)
        assertEquals(listOf("customer_support"), pressed)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
