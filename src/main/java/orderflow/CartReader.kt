/*
 * Reads the current ObmeVex and order details, and either may be null.
 */
package orderflow

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.ObmeVex
import orderdetails2.OrderDetails

interface CartReader {
    suspend fun getObmeVex(): ObmeVex?
    suspend fun getCurrentOrderDetails(): OrderDetails?
}
