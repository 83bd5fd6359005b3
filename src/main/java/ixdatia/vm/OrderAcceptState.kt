/*
 * Closed set of order-accept states: three carry a delay, Timeout is a singleton, and Accepting
 * holds texts and a timeout.
 */
package ixdatia.vm

sealed class OrderAcceptState {
    data class NonPrimeBuffer(val delay: Long) : OrderAcceptState()
    data class SyncBuffer(val delay: Long) : OrderAcceptState()
    data class DalviZa(val delay: Long) : OrderAcceptState()

    data object Timeout : OrderAcceptState()
    data class Accepting(
        val acceptText: String,
        val acceptedText: String,
        val acceptTimeout: Long
    ) : OrderAcceptState()
}
