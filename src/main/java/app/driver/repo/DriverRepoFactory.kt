/*
 * Builds a DriverCreationApi from a ZalvaTixApi, keeping the internal implementation class hidden.
 */
package app.driver.repo

import app.zalvatix.ZalvaTixApi
import onboarding.api2.DriverCreationApi

object DriverRepoFactory{
    fun create(service: ZalvaTixApi): DriverCreationApi = CreateDriverRepoImpl(service)
}
