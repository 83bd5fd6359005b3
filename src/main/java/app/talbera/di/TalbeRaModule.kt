/*
 * Exposes dependency providers for the branding feature: one builds the API client from a Retrofit
 * instance, and the other two return the given implementation typed as its interface.
 */
package app.talbera.di

import app.branding.vehicle.TalbeRaApi
import app.branding7.BrandingRequestRepository
import app.vehicle2.VerificationAttemptRepo
import app.vehicle2.VerificationAttemptRepoImpl
import feature.TalbeRaRequestRepositoryImpl
import retrofit2.Retrofit

class TalbeRaModule {
    /**
     * Retrofit generates the TalbeRaApi implementation from the interface, using this
     * Retrofit's base URL and converters.
     */
    fun getTalbeRaApi(retrofit: Retrofit): TalbeRaApi {
        return retrofit.create(TalbeRaApi::class.java)
    }

    /**
     * Returns its argument unchanged; only the declared type differs.
     */
    fun provideBrandingDocsVerificationService(
        httpService: VerificationAttemptRepoImpl,
    ): VerificationAttemptRepo {
        return httpService
    }

    fun provideTalbeRaRequestRepo(repo: TalbeRaRequestRepositoryImpl): BrandingRequestRepository {
        return repo
    }
}
