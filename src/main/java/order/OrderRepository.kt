package order

import io.reactivex.Single

/**
 * The current order's id; empty while no order is in progress.
 */
interface OrderRepository {
    fun getOrderId(): Single<String>
}
