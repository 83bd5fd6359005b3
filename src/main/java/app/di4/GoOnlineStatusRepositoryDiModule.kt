/*
 * Builds a GoOnlineStatusRepositoryImpl from injected dependencies, creating a new
 * GoOnlineStatusClient on the given HttpClient for each repository.
 */
package app.di4

import app.driverstatus.remote.GoOnlineStatusClient
import app.home.goonline.GoOnlineStatusRepository
import app.home.goonline.GoOnlineStatusRepositoryImpl
import app.zalriro.factory.GoOnlineStatusStorageOnAndroid
import app.preferences.SuspensionNotificationRepo
import app.preferences.SuspensionRepo
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import io.ktor.client.HttpClient
import fenlelix.AppCoroutineScope

class GoOnlineStatusRepositoryDiModule {
    fun goOnlineStatusRepo(
        getLoggedInDriverRole: GetLoggedInDriverRole,
        httpClient: HttpClient,
        goOnlineStatusStorage: GoOnlineStatusStorageOnAndroid,
        suspensionNotificationRepo: SuspensionNotificationRepo,
        suspensionRepoOnAndroid: SuspensionRepo,
        appLevelCoroutineScope: AppCoroutineScope,
    ): GoOnlineStatusRepository {
        // The driver id is passed as a lambda, so getUnsafe runs only when the repository invokes
        // it, not at construction; arguments are positional, so their order must match the
        // implementation's constructor.
        return GoOnlineStatusRepositoryImpl(
            { getLoggedInDriverRole.getUnsafe().id }, GoOnlineStatusClient(httpClient), goOnlineStatusStorage, suspensionRepoOnAndroid,
            suspensionNotificationRepo, appLevelCoroutineScope
        )
    }
}
