/*
 * Declares a suspending, invokable source of order history that may return null.
 */
package voiceintent

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.OrdersResponse

interface FetchOrderHistoryUseCase {
    suspend operator fun invoke(): OrdersResponse?
}
