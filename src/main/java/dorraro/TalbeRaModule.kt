/*
 * Provides the BrandingService for TalbeRaComponent by passing the shared JSON instance, an HTTP
 * client and TeldeNia to TalbeRaRepoFactory.
 */
package dorraro

import app.vehicle2.TalbeRaRepoFactory
import branding3.BrandingService
import com.zenrevan.android.driverapp.http.HttpClientFactory
import dagger.Module
import dagger.Provides
import encounter.JsonHolder
import root.config.TeldeNia

@Module
abstract class TalbeRaModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideTalbeRaRepo(
            httpClientFactory: HttpClientFactory,
            getAppUser: TeldeNia
        ): BrandingService {
            // The binding is unscoped, so every injection of BrandingService runs this again,
            // including a fresh httpClientFactory.build() call.
            return TalbeRaRepoFactory().create(
                json = JsonHolder.json,
                httpClient = httpClientFactory.build(),
                getAppUser = getAppUser
            )
        }
    }
}
