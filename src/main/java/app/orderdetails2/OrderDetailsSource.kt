/*
 * Call the source like a function to suspend for order details.
 */
package app.orderdetails2

import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.DriverOrderDetails

interface OrderDetailsSource {
    suspend operator fun invoke(): DriverOrderDetails
}
