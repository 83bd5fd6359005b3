/*
 * Builds location-related dependencies for the SDK: a fused location client, a provider that reads
 * location config from remote config, and a location-mode stream. The mode stream turns tracked
 * driver states into DriverState, combines them with GPS error flags and maps each pair to a
 * LocationMode through mapToLocationMode.
 */
package com.zenrevan.android.driverapp.redeye

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.zenrevan.android.driverapp.trackers.state.GpsIssueTracker
import com.zenrevan.android.driverapp.trackers.state.TrackedDriverState
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode
import `in`.porter.kmputils.locations.redeye.entities.DriverState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asFlow
import pc0.DriverStateTracker
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import app.usecases.LocationConfigProvider
import locationconfig.LocationModeProvider
import analytics3.RemoteConfigRepo
import zr1.RedEyeSdk
import zr1.RedEyeSdkImpl

class RedEyeSdkModuleOnAndroid {

    internal fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    internal fun locationConfigStreamProvider(
        remoteConfigRepo: RemoteConfigRepo,
    ): LocationConfigProvider = object : LocationConfigProvider {
        // Reads the current remote config snapshot on every call, so each call sees the latest
        // value but nothing is observed.
        override fun getLocationConfig(): LocationConfig = remoteConfigRepo.remoteConfig.locationConfig
    }

    internal fun locationModeStreamProvider(
        gpsIssueTracker: GpsIssueTracker,
        stateTracker: DriverStateTracker,
    ): LocationModeProvider = object : LocationModeProvider {
        // The getter builds a new flow chain on every access, so each collector gets its own
        // upstream subscriptions.
        override val locationMode: Flow<LocationMode>
            get() = stateTracker.stateObservable.map {
                it.toDriverState()
            }.asFlow().combine(gpsIssueTracker.isGpsErrorStream()) { driverState, isGpsIssue ->
                mapToLocationMode(driverState, isGpsIssue)
            }.distinctUntilChanged()
    }

    /**
     * The when covers every TrackedDriverState entry with no else branch, so adding an entry will
     * not compile until it is mapped here.
     */
    private fun TrackedDriverState.toDriverState(): DriverState {
        return when (this) {
            TrackedDriverState.logged_out -> DriverState.Offline
            TrackedDriverState.online -> DriverState.Online
            TrackedDriverState.accept_screen -> DriverState.Online
            TrackedDriverState.offline -> DriverState.Offline
            TrackedDriverState.in_order -> DriverState.InTrip
        }
    }

    // A GPS issue takes precedence over every state except offline.
    fun mapToLocationMode(
        driverState: DriverState,
        isGpsIssue: Boolean,
    ): LocationMode {
        // Branches are checked in order, for example InTrip with a GPS issue gives GPS_ISSUE,
        // while Offline with a GPS issue falls through to OFFLINE.
        return when {
            isGpsIssue && driverState != DriverState.Offline -> {
                LocationMode.GPS_ISSUE
            }

            driverState == DriverState.Online -> {
                LocationMode.ONLINE
            }

            driverState == DriverState.Offline -> {
                LocationMode.OFFLINE
            }

            driverState == DriverState.InTrip -> {
                LocationMode.ORDER
            }

            else -> {
                throw IllegalStateException("This state is not possible, $driverState, $isGpsIssue")
            }
        }
    }

    internal fun provideRedEyeSdk(redEyeSdkImpl: RedEyeSdkImpl): RedEyeSdk {
        return redEyeSdkImpl
    }
}
