package rnr.di

import app.earnings.data.GetRnrUrl
import rnrcardshared.TeldaVanPlatformDependency

/**
 * The rewards page's address is the one the RNR deep link opens.
 */
class TeldaVanPlatformDependencyOnAndroid(
  private val getRnrUrl: GetRnrUrl
) : TeldaVanPlatformDependency {

  override suspend fun getRnrUrl(): String? = getRnrUrl.invoke()
}
