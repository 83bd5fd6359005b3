/*
 * Chooses the location request config for a mode from remote config, taking the first item whose
 * mode matches; when none matches, including when the list is empty, it falls back to that mode's
 * default config.
 */
package app.usecases

import analytics3.RemoteConfigRepo
import driver.location2.getDefaultRequestConfig
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfigItem
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode

class LocationConfigProvider(private val remoteConfigRepo: RemoteConfigRepo) {

  operator fun invoke(locationMode: LocationMode): LocationConfigItem {
    return remoteConfigRepo.remoteConfig.locationConfig.items
      .firstOrNull { it.locationMode == locationMode }
      ?: locationMode.getDefaultRequestConfig()
  }
}
