/*
 * Maps customer support state to a message and dot flag. A new message from the customer takes
 * priority over an order update notification.
 */
package customersupport4

import app.mvi.StringScreen
import customersupport2.CustomerSupportParams
import customersupport3.CustomerSupportState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport.view.CustomerSupportStrings

public class CustomerSupportMapper(private val strings: CustomerSupportStrings): StringScreen<CustomerSupportParams, CustomerSupportState, CustomerSupportVM>(){

    private fun mapNewMessage(state: CustomerSupportState): CustomerSupportVM {
        // map calls this only when isNewMessage is true, so dotVisibility is true here.
        return CustomerSupportVM(strings.newMessageFromCustomer, state.isNewMessage)
    }

    /**
     * With no notification, the message is null and dotVisibility is false, which hides the dot.
     */
    private fun mapUpdateOrderNotification(state: CustomerSupportState): CustomerSupportVM {
        return CustomerSupportVM(
            state.updateOrderNotification?.message,
            state.updateOrderNotification != null
        )
    }

    override fun map(params: CustomerSupportParams, state: CustomerSupportState): CustomerSupportVM {
        return if (state.isNewMessage) mapNewMessage(state) else mapUpdateOrderNotification(state)
    }
}
