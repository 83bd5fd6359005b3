package ixredex

import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus

/**
 * Both values are read synchronously; neither one suspends.
 */
interface IxreDexConfigRepository {
    val outstationOrdersServiceabilityStatus: ServiceabilityStatus

    val enableIxreDexDefaultMessage: String
}
