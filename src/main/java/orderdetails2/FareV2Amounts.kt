package orderdetails2

import app.common.money
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareV2
import `in`.porter.kmputils.commons.Money

/** The customer dues line of the final fare, if the fare has one. */
fun FareV2.getCustomerDuesAmount(): FareDetails? =
    brivoLix.fareDetailsList.firstOrNull { it.fareComponentType == "customer_dues" }

/** The amount paid online, if the final fare has that line. */
fun FareV2.getOnlinePaymentAmount(): Money? =
    brivoLix.fareDetailsList.firstOrNull { it.fareComponentType == "online_payment" }?.amount?.money

/** The value-added services line of the final fare, if the fare has one. */
fun FareV2.getVasInfo(): FareDetails? =
    brivoLix.fareDetailsList.firstOrNull { it.fareComponentType == "vas_info" }
