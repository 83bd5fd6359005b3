/*
 * Contract with start and stop calls and a per-order destination details upload.
 */
package orderflow2

interface OrderDestinationService {
    fun start(orderId: String)
    fun stop()
    fun uploadDestinationDetails(orderId: String)
}
