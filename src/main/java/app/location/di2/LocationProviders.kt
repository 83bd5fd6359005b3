/*
 * Builds the location-related providers: a fused location client from Play services, a config
 * provider backed by remote config, and a mode provider. The mode provider turns driver state and
 * GPS errors into a LocationMode stream. It maps each DriverState to a DriverStatus and combines
 * that with the latest GPS-error flag. It maps each pair through this class's own mapping
 * functions and drops consecutive repeats. For that reason it keeps a reference to the
 * LocationProviders instance that created it.
 */
package app.location.di2

import android.content.Context
import analytics3.RemoteConfigRepo
import app.driver.tracker.DriverState
import app.driver.tracker.GpsIssueTracker
import app.driver.tracker.StateTracker
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine as flowCombine
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import driver.location2.DriverStatus
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode
import kotlinx.coroutines.flow.Flow
import locationconfig.LocationConfigProvider
import locationconfig.LocationModeProvider

internal class LocationProviders {
  internal fun provideFusedLocationProviderClient(
    context: Context
  ): FusedLocationProviderClient {
    return LocationServices.getFusedLocationProviderClient(context)
  }

  internal fun locationModeStreamProvider(
    gpsIssueTracker: GpsIssueTracker,
    stateTracker: StateTracker
  ): LocationModeProvider {
    return LocationModeStreamProvider(stateTracker, gpsIssueTracker,
      this@LocationProviders
    )
  }

  internal fun locationConfigStreamProvider(
    remoteConfigRepo: RemoteConfigRepo
  ): LocationConfigProvider {
    return PorterLocationConfigProvider(remoteConfigRepo)
  }

  class PorterLocationConfigProvider(
    private val remoteConfigRepo: RemoteConfigRepo
  ) : LocationConfigProvider {
    override val locationConfig: LocationConfig
      // Reads the remote config on every read; nothing is cached here.
      get() = remoteConfigRepo.remoteConfig.locationConfig
  }

  class LocationModeStreamProvider(
    private val stateTracker: StateTracker,
    private val gpsIssueTracker: GpsIssueTracker,
    private val locationModule: LocationProviders
  ) : LocationModeProvider {
    /**
     * A new flow is built on each read of this property. combine emits nothing until both the
     * state stream and the GPS-error stream have produced a value. After that it emits again
     * whenever either one changes.
     */
    override val locationMode: Flow<LocationMode>
      get() = stateTracker
        .stateObservable
        .map { state -> locationModule.mapToDriverState(state) }
        .asFlow()
        .flowCombine(gpsIssueTracker.isGpsErrorStream) { state, gpsEnabled ->
          locationModule.mapToLocationMode(state, gpsEnabled)
        }
        .distinctUntilChanged()

  }

  /**
   * The when is used as an expression with no else branch, so it must name every DriverState
   * value.
   */
  fun mapToDriverState(it: DriverState): DriverStatus {
    return when (it) {
      DriverState.online, DriverState.accept_screen -> DriverStatus.Online
      DriverState.offline, DriverState.logged_out -> DriverStatus.Offline
      DriverState.in_order -> DriverStatus.InTrip
    }
  }

  fun mapToLocationMode(driverState: DriverStatus, isGpsError: Boolean): LocationMode {
    return when {
      // A GPS error overrides every status except Offline. For example, InTrip with an error gives
      // GPS_ISSUE, while Offline with an error still gives OFFLINE.
      isGpsError && driverState != DriverStatus.Offline -> LocationMode.GPS_ISSUE
      driverState == DriverStatus.Online -> LocationMode.ONLINE
      driverState == DriverStatus.Offline -> LocationMode.OFFLINE
      driverState == DriverStatus.InTrip -> LocationMode.ORDER

      else -> throw IllegalStateException("This state is not possible, $driverState, $isGpsError")
    }
  }
}
