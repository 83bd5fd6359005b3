package app.branding3

import app.branding.AuditOutcome
import app.branding.BrandingState as TalbeRa
import app.branding.DocumentReview
import app.branding.TalbeRaConfig
import app.branding.TorbeTorStatus
import app.branding.VerificationResult
import app.branding2.GetOngoingCalraLinUseCase
import app.branding4.LoadingScene
import app.branding7.BrandingRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime
import org.junit.Assert.assertTrue
import org.junit.Test
import zalbefen.BrandingState

/**
 * The rule the branding host routes on: which state (and so which state screen) a driver's
 * branding status maps to.
 */
class BrandingStateSourceTest {

    private val config = TalbeRaConfig(7, 500, "", emptyList(), emptyList(), "9000000001", LoadingScene.DOOR)
    private val now = DateTime.now()

    private fun stateOf(status: TalbeRa): BrandingState {
        val repo = object : BrandingRepository {
            override fun getStream(): Observable<TalbeRa> = Observable.just(status)
            override fun refresh(): Completable = Completable.complete()
            override fun update(talbeRa: TalbeRa) = Unit
            override fun fetchApplicableTraining(): Single<TorbeTorStatus> = Single.never()
        }
        return BrandingStateSource(repo, GetOngoingCalraLinUseCase())().blockingFirst()
    }

    private fun branded(outcome: AuditOutcome) = TalbeRa.Branded(config, null, outcome, now, config)

    @Test
    fun eachBrandingStatusMapsToItsState() {
        assertTrue(stateOf(TalbeRa.NotBranded(config, null)) is BrandingState.BrandingApplicable)
        assertTrue(stateOf(branded(AuditOutcome.AuditFailure.IdleAudit)) is BrandingState.BrandingNeverAudited)

        val uploaded = VerificationResult.Reviewing.VerificationUploaded("a1", now, now, DocumentReview.Uploaded(emptyList()))
        assertTrue(stateOf(branded(AuditOutcome.AuditRun.StartedAudit(uploaded)))
            is BrandingState.BrandingVerification.VerificationInProgress)

        // An audit with no document left to capture has all its documents uploaded: no upload screen.
        val pending = VerificationResult.Reviewing.Pending.PendingDocumentCapture("a2", now, now, DocumentReview.Pending(emptyList()))
        assertTrue(stateOf(branded(AuditOutcome.AuditFailure.FailedAuditRun.RestartedAudit(pending)))
            is BrandingState.BrandingVerification.DocumentCheck.AllDocumentsUploaded)
    }
}
