/*
 * Supplies a Dagger binding for TalbeRaRepo. It builds the repo from the shared JSON instance, an
 * HTTP client built by the injected factory, and the driver role id of an app user. That app user
 * comes from calling LoggedInModule.provideAppUser directly.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding.dagger

import analytics3.AppConfigRepo
import app.prefs4.AppState
import auth.AuthRepository
import com.zenrevan.android.driverapp.ribs.root.loggedin.LoggedInModule
import dagger.Module
import dagger.Provides
import com.zenrevan.android.driverapp.http.HttpClientFactory
import `in`.porter.driverapp.shared.root.branding.data.TalbeRaRepoFactory
import json.JsonProvider
import talbera.TalbeRaRepo

@Module
abstract class RequestBrandingPlatformModule {

    companion object {
        @Provides
        @JvmStatic
        fun provideTalbeRaRepo(
            httpClientFactory: HttpClientFactory,
            appState: AppState,
            authRepository: AuthRepository,
            appConfigRepo: AppConfigRepo
        ): TalbeRaRepo {
            // The app user is derived from app state, auth and config each time this provider
            // runs.
            val appUser =
                LoggedInModule.provideAppUser(
                    appState = appState,
                    authRepository = authRepository,
                    appConfigRepo = appConfigRepo
                )
            // Each call builds a fresh HTTP client.
            return TalbeRaRepoFactory().create(JsonProvider.json, httpClientFactory.build(), appUser.driverRoleId)
        }
    }
}
