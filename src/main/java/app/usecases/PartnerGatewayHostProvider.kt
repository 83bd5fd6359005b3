/*
 * Picks the partner gateway host from two inputs: the build type chooses between the staging and
 * production host sets, and the current country chooses within each set.
 */
package app.usecases

import app.country3.Country2 as Country
import country.CountryRepo
import root.config.BuildConfigUtil

class PartnerGatewayHostProvider(
  private val countryRepo: CountryRepo,
  private val buildConfigUtil: BuildConfigUtil
) {
  private fun prodHost(): String {
    // Only India gets its own host; every other country shares the second host.
    return when (countryRepo.country) {
      Country.India -> "partnerapp-gateway.fleetco.example"
      else -> "partnerapp-gateway-ktor.prod.fleetco-ae.example"
    }
  }

  private fun stagingHost(): String {
    return when (countryRepo.country) {
      Country.India -> "pag.staging-internal.fleetco.example"
      else -> "partnerapp-gateway-ktor.staging-internal.fleetco-ae.example"
    }
  }

  operator fun invoke(): String {
    return if (buildConfigUtil.isStaging()) {
      stagingHost()
    } else {
      prodHost()
    }
  }
}
