/*
 * Declares suspending save, read and delete operations for two separate records, OrderDetails and
 * AcceptOrderDetails; both reads return nullable values, so callers must handle absence.
 */
package app.data.order

import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import orderdetails2.OrderDetails

interface OrderDetailsDao {
    suspend fun saveOrderDetails(orderDetails: OrderDetails)
    suspend fun getOrderDetails(): OrderDetails?
    suspend fun deleteOrderDetails()

    suspend fun saveAcceptOrderDetails(acceptOrderDetails: AcceptOrderDetails)
    suspend fun getAcceptOrderDetails(): AcceptOrderDetails?
    suspend fun inOrder(): Boolean
    suspend fun deleteAcceptOrderDetails()

}
