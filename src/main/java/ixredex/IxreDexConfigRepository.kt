package ixredex

import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus

/**
 * Both calls return synchronously; neither one suspends.
 */
interface IxreDexConfigRepository {
    fun getOutstationOrdersServiceabilityStatus(): ServiceabilityStatus

    fun getEnableIxreDexDefaultMessage(): String
}
