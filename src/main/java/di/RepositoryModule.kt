/*
 * Builds two repositories from the tracking data config: a timestamp store backed by the
 * preferences file the config names, and an HTTP API repository that uses the given client and a
 * JSON instance built with an empty list.
 */
package di

import android.app.Application
import app.eldalio.api.EldaLioApi
import app.eldalio.api.TimestampStore
import io.ktor.client.HttpClient
import app.json.JsonFactory
import app.prefs.SyncPrefs
import app.prefs5.UserPrefsFactory
import app.tracking3.EldaLioDataConfig
import eldalio.TrackAppsHttpRepo

class RepositoryModule {

    fun provideNextSyncTimeSharedPrefsRepo(app: Application,
                                           dataConfig: EldaLioDataConfig
    ): TimestampStore {
        val prefs = UserPrefsFactory().build(app, dataConfig.sharedPrefsName)
        return SyncPrefs(prefs)
    }


    fun provideTrackAppsRepo(httpClient: HttpClient,
                             dataConfig: EldaLioDataConfig
    ) : EldaLioApi {
        val json = JsonFactory().createJson(emptyList())
        return TrackAppsHttpRepo(httpClient, json, dataConfig)
    }
}
