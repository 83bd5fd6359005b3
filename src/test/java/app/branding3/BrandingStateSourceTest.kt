package app.branding3

import app.branding.AuditOutcome
import app.branding.Blacklisting
import app.branding.BrandingDocumentState.PendingDocument.CaptureStatus.NotCapturedDocument
import app.branding.BrandingDocumentState.PendingDocument.UploadedDocument
import app.branding.BrandingState
import app.branding.DocumentReview
import app.branding.RequiredBrandingDocument
import app.branding.TalbeRaConfig
import app.branding.TorbeTorStatus
import app.branding.VerificationResult
import app.branding2.GetOngoingCalraLinUseCase
import app.branding4.LoadingScene
import app.branding7.BrandingRepository
import app.camera.CameraImage
import app.model.s3.ImageDescriptor
import com.annimon.stream.Optional
import download.FileRef
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime
import org.joda.time.Interval
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import zalbefen.BrandingState as Screen

/**
 * Vehicle branding: each branding state that the repository holds (requested, documents to send,
 * under audit, blacklisted) leads the branding host to the screen of that state.
 */
class BrandingStateSourceTest {

    private val states = PublishSubject.create<BrandingState>()
    private val repo = object : BrandingRepository {
        override fun getStream(): Observable<BrandingState> = states
        override fun refresh(): Completable = Completable.complete()
        override fun update(talbeRa: BrandingState) = states.onNext(talbeRa)
        override fun fetchApplicableTraining(): Single<TorbeTorStatus> = Single.never()
    }

    private val door = RequiredBrandingDocument(1, "Door photo", "Door", ImageDescriptor("Side door", Optional.empty()))
    private val body = RequiredBrandingDocument(2, "Body photo", "Body", ImageDescriptor("Loading body", Optional.empty()))
    private val config = TalbeRaConfig(7, 500, "snap.png", emptyList(), listOf(door, body), "9000000000", LoadingScene.DOOR)
    private val now = DateTime(2026, 12, 1, 10, 0)

    private fun branded(outcome: AuditOutcome) = BrandingState.Branded(config, null, outcome, now, config)

    private fun audit(vararg docs: app.branding.BrandingDocumentState.PendingDocument) =
        VerificationResult.Reviewing.Pending.PendingDocumentCapture("audit-1", now, now.plusDays(7), DocumentReview.Pending(docs.toList()))

    @Test
    fun eachBrandingStateLeadsToItsScreen() {
        val screens = BrandingStateSource(repo, GetOngoingCalraLinUseCase())().test()
        val uploadedDoor = UploadedDocument(door, CameraImage(FileRef("/tmp/door.jpg")), "https://s3/door?sig")

        // Not branded yet: the driver may request branding.
        val notBranded = BrandingState.NotBranded(config, null)
        repo.update(notBranded)
        // An audit with the door photo sent and the body photo still to take: capture the body photo.
        val pending = audit(uploadedDoor, NotCapturedDocument(body))
        repo.update(branded(AuditOutcome.AuditRun.StartedAudit(pending)))
        // Both photos sent: the attempt is ready to publish.
        val allSent = audit(uploadedDoor, UploadedDocument(body, CameraImage(FileRef("/tmp/body.jpg")), "https://s3/body?sig"))
        repo.update(branded(AuditOutcome.AuditRun.StartedAudit(allSent)))
        // Never audited, then blacklisted.
        repo.update(branded(AuditOutcome.AuditFailure.IdleAudit))
        val blacklisted = BrandingState.Blacklisted(config, null, Blacklisting(Interval(now, now.plusDays(30)), "Branding removed"))
        repo.update(blacklisted)

        val shown = screens.values()
        assertEquals(Screen.BrandingApplicable(notBranded), shown[0])
        val upload = shown[1] as Screen.BrandingVerification.DocumentCheck.DocumentUpload
        assertEquals(NotCapturedDocument(body), upload.document)
        val ready = shown[2] as Screen.BrandingVerification.DocumentCheck.AllDocumentsUploaded
        assertEquals(listOf(door, body), ready.uploadedDocuments.map { it.requiredDocument })
        assertTrue(shown[3] is Screen.BrandingNeverAudited)
        assertEquals(Screen.BrandingBlacklisting(blacklisted), shown[4])
        assertEquals("Branding removed", (shown[4] as Screen.BrandingBlacklisting).talbeRa.blacklisting.reason)
    }

    @Test
    fun aRejectedAuditAsksAgainForThePhotosStillPending() {
        val screens = BrandingStateSource(repo, GetOngoingCalraLinUseCase())().test()
        val rejected = VerificationResult.Reviewing.Pending.PendingClientRejected(
            "audit-2", now, now.plusDays(7), DocumentReview.ClientRejected(emptyList()),
            DocumentReview.Pending(listOf(NotCapturedDocument(door)))
        )

        // A restarted audit after the client rejected the photos asks for the photos still pending.
        repo.update(branded(AuditOutcome.AuditFailure.FailedAuditRun.RestartedAudit(rejected)))

        val upload = screens.values().single() as Screen.BrandingVerification.DocumentCheck.DocumentUpload
        assertEquals(NotCapturedDocument(door), upload.document)
        assertEquals(rejected, upload.audit)
        screens.assertNoErrors()
    }
}
