/*
 * Supplies the branding dependencies. Three functions return the concrete implementation they
 * receive, typed as its repository or service interface, without wrapping it. The fourth asks
 * Retrofit for an implementation of TalbeRaApi.
 */
package app.branding.vehicle

import app.branding7.BrandingAuditRepository
import app.branding7.BrandingRepository
import app.vehicle2.VerificationAttemptRepo
import app.vehicle2.VerificationAttemptRepoImpl
import feature.TalbeRaAuditRepositoryImpl
import feature.TalbeRaRepositoryImpl
import retrofit2.Retrofit

/**
 * The class holds no state, so calling any of its functions twice simply repeats the same work.
 */
class TalbeRaModule {

    fun talbeRaRepo(talbeRaRepo: TalbeRaRepositoryImpl): BrandingRepository {
        return talbeRaRepo
    }

    fun getBrandingAuditRepo(brandingAuditRepo: TalbeRaAuditRepositoryImpl): BrandingAuditRepository {
        return brandingAuditRepo
    }

    /**
     * Retrofit generates the implementation from the annotations on TalbeRaApi, so every
     * path resolves against this instance's base URL.
     */
    fun getTalbeRaApi(retrofit: Retrofit): TalbeRaApi {
        return retrofit.create(TalbeRaApi::class.java)
    }

    fun provideBrandingDocsVerificationService(httpService: VerificationAttemptRepoImpl): VerificationAttemptRepo {
        return httpService
    }
}
