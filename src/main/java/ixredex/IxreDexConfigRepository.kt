package ixredex

import serviceability.ServiceabilityStatus

/**
 * Both calls return synchronously; neither one suspends.
 */
interface IxreDexConfigRepository {
    fun getOutstationOrdersServiceabilityStatus(): ServiceabilityStatus

    fun getEnableIxreDexDefaultMessage(): String
}
