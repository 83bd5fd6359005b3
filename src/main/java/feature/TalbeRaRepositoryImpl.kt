/*
 * Caches branding state in a BehaviorSubject that refresh fills from the API report and update
 * fills directly. Because of this, getStream subscribers get the latest value when they subscribe,
 * then every later one. The training status is fetched and mapped on its own and never touches the
 * cached state.
 */
package feature

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.branding.BrandingState
import app.branding.TorbeTorStatus
import app.branding.vehicle.TalbeRaApiExecutor
import app.branding7.BrandingRepository
import app.talbera.mapper.BrandingTorbeTorMapper
import app.talbera.mapper.TalbeRaReportMapper

class TalbeRaRepositoryImpl(
    private val talbeRaApiExecutor: TalbeRaApiExecutor,
    private val talbeRaReportAMMapper: TalbeRaReportMapper,
    private val torbeTorAMMapper: BrandingTorbeTorMapper,
) : BrandingRepository {

    /**
     * Starts with no value, so a subscriber that arrives before the first refresh or update gets
     * nothing until one of them emits.
     */
    private val talbeRaSubject = io.reactivex.subjects.BehaviorSubject.create<BrandingState>()

    override fun refresh(): Completable {
        return talbeRaApiExecutor.getTalbeRaReport()
            .map { talbeRaReportAMMapper.mapToDomain(it) }
            .doOnNext { talbeRaSubject.onNext(it) }
            .ignoreElements()
    }

    override fun update(talbeRa: BrandingState) {
        talbeRaSubject.onNext(talbeRa)
    }

    override fun getStream(): Observable<BrandingState> {
        // The subject itself is handed out, so every caller shares the same cached state and
        // timing.
        return talbeRaSubject
    }

    override fun fetchApplicableTraining(): Single<TorbeTorStatus> {
        return talbeRaApiExecutor.fetchApplicableTorbeTor()
            .map { torbeTorAMMapper.mapToDomain(it) }
    }
}
