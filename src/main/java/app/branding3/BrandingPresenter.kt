/*
 * Drives the branding screen flow. onStart starts a repository refresh on the io scheduler and
 * subscribes to the state stream from BrandingStateSource. Each state it emits is handled on the
 * main thread, mostly by a matching attach call on BrandingFlowView. Each route builds a params
 * object from the emitted state, a fresh copy of the state stream filtered to that state type, and
 * source. AllDocumentsUploaded instead publishes the pending audit. The loading and content views
 * are toggled around both background operations, and every subscription is added to disposables.
 * setView and source must be assigned before onStart.
 */
package app.branding3

import app.branding.ui.BrandingCoordinator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import app.branding.ui.BrandingFlowView
import app.branding.ui.BrandingHost
import app.branding.VerificationResult
import zalbefen.BrandingState
import app.branding2.PublishAuditVerificationAttemptUseCase
import app.branding5.BrandingNeverAuditedParams
import app.branding6.DocumentUploadParams
import app.branding7.BrandingRepository
import app.earnings.ui2.BrandingApprovedParams
import app.screenstate2.BrandingBlacklistingParams
import branding4.BrandingFailedParams
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.ActivityPresenter
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import logger.android.LoggerProvider
import talbera.applicable.BrandingApplicableParams
import verificationinprogress.VerificationInProgressParams

/**
 * Serves as the activity presenter for a BrandingHost and as the BrandingCoordinator. getVbInfo is
 * called like a function because BrandingStateSource defines operator invoke.
 */
internal class BrandingPresenter(
    private val brandingRepo: BrandingRepository,
    private val asyncLoadView: AsyncLoadView,
    private val publishAuditVerificationAttempt: PublishAuditVerificationAttemptUseCase,
    private val getVbInfo: BrandingStateSource,
    private val router: BrandingFlowView
) : ActivityPresenter<BrandingHost>(), BrandingCoordinator {

    /**
     * Assigned only through setView. The error handlers call view.showMessage, so an error
     * delivered before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: BrandingHost
    /**
     * Passed into every routed params object. It has no default, so the first routed state throws
     * UninitializedPropertyAccessException unless it was assigned from outside beforehand.
     */
    lateinit var source: String

    override fun setView(view: BrandingHost) {
        this.view = view
    }

    override fun onStart() {
        // Both calls start together. fetchBranding only toggles the loading view and reports
        // errors, while all routing happens in observeBrandingState.
        fetchBranding()
        observeBrandingState()
    }

    private fun routeToApproved(info: BrandingState.BrandingApproved) {
        // Calls getVbInfo() again to build a new stream, keeps only BrandingApproved emissions and
        // casts them. That stream is passed along with the current info rather than a snapshot;
        // let only wraps the Observable and does not subscribe to it. The other routes follow the
        // same pattern.
        val args = getVbInfo()
            .filter { it is BrandingState.BrandingApproved }
            .map { (it as BrandingState.BrandingApproved) }
            .let { BrandingApprovedParams(info, it, source) }
        router.attachBrandingApproved(args)
    }

    private fun routeToFailed(info: BrandingState.BrandingFailed) {
        val args = getVbInfo()
            .filter { it is BrandingState.BrandingFailed }
            .map { (it as BrandingState.BrandingFailed) }
            .let { BrandingFailedParams(info, it, source) }
        router.attachBrandingFailed(args)
    }

    private fun routeToApplicable(info: BrandingState.BrandingApplicable) {
        // Unlike the other routes, this map casts to the base BrandingState type, so
        // BrandingApplicableParams receives an Observable<BrandingState>.
        val args = getVbInfo()
            .filter { it is BrandingState.BrandingApplicable }
            .map { (it as BrandingState) }
            .let { BrandingApplicableParams(info, it, source) }
        router.attachBrandingApplicable(args)
    }

    private fun routeToBlacklisting(info: BrandingState.BrandingBlacklisting) {
        val x = getVbInfo()
            .filter { it is BrandingState.BrandingBlacklisting }
            .map { (it as BrandingState.BrandingBlacklisting) }
            .let { BrandingBlacklistingParams(info, it, source) }
        router.attachBrandingBlacklisting(x)
    }

    private fun routeToDocUpload(docState: BrandingState.BrandingVerification.DocumentCheck.DocumentUpload) {
        val args = getVbInfo()
            .filter { it is BrandingState.BrandingVerification.DocumentCheck.DocumentUpload }
            .map { (it as BrandingState.BrandingVerification.DocumentCheck.DocumentUpload) }
            .let { DocumentUploadParams(docState, it, source) }
        router.attachBrandingDocUpload(args)
    }

    private fun routeToVerificationInProgress(info: BrandingState.BrandingVerification.VerificationInProgress) {
        val args = getVbInfo()
            .filter { it is BrandingState.BrandingVerification.VerificationInProgress }
            .map { (it as BrandingState.BrandingVerification.VerificationInProgress) }
            .let { VerificationInProgressParams(info, it, source) }
        router.attachBrandingVerificationInProgress(args)
    }

    private fun routeToNeverAudited(info: BrandingState.BrandingNeverAudited) {
        val args = getVbInfo()
            .filter { it is BrandingState.BrandingNeverAudited }
            .map { (it as BrandingState.BrandingNeverAudited) }
            .let { BrandingNeverAuditedParams(info, it, source) }
        router.attachBrandingNeverAudited(args)
    }

    /**
     * Reached only from the AllDocumentsUploaded branch. Runs the publish on the io scheduler and
     * handles the result on the main thread. The loading view shows on subscribe, and the content
     * view comes back on both success and failure.
     */
    private fun publishAuditAttempt(audit: VerificationResult.Reviewing.Pending) {
        publishAuditVerificationAttempt(audit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { asyncLoadView.showLoadingView() }
            .doOnSubscribe { disposables.add(it) }
            .subscribe(
                { asyncLoadView.showContentView() },
                { err ->
                    asyncLoadView.showContentView()
                    // Sends the error to RxJava's global error handler before logging it and
                    // showing the failure message.
                    RxJavaPlugins.onError(err)
                    // When the throwable has no message, the lambda falls back to a fixed key.
                    logger.error(
                        err,
                        message = { err.message ?: "createAuditVerificationAttemptFailure" },
                        tag = "BrandingActivityPresenterImpl"
                    )
                    view.showMessage(R.string.failure_error_message)
                }
            )
    }

    /**
     * Uses the same loading and error pattern as publishAuditAttempt, applied to the repository
     * refresh. On success it only restores the content view; routing is left to
     * observeBrandingState.
     */
    private fun fetchBranding() {
        brandingRepo.refresh()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { asyncLoadView.showLoadingView() }
            .doOnSubscribe { disposables.add(it) }
            .subscribe(
                { asyncLoadView.showContentView() },
                { err ->
                    asyncLoadView.showContentView()
                    RxJavaPlugins.onError(err)
                    logger.error(
                        err,
                        message = { err.message ?: "fetchTalbeRaFailure" },
                        tag = "BrandingActivityPresenterImpl"
                    )
                    view.showMessage(R.string.failure_error_message)
                }
            )
    }

    private fun observeBrandingState() {
        // The subscription has no error callback. An error from the stream, such as the
        // IllegalStateException thrown in BrandingStateSource, ends the subscription and goes to
        // RxJava's global error handling.
        getVbInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe {
                // Exhaustive over the sealed states, with one action per state. There is no
                // de-duplication, so emitting the same state again repeats the same route or
                // publish.
                when (it) {
                    is BrandingState.BrandingApplicable -> routeToApplicable(it)
                    is BrandingState.BrandingVerification.DocumentCheck.DocumentUpload -> routeToDocUpload(it)
                    is BrandingState.BrandingVerification.DocumentCheck.AllDocumentsUploaded -> publishAuditAttempt(it.audit)
                    is BrandingState.BrandingVerification.VerificationInProgress -> routeToVerificationInProgress(it)
                    is BrandingState.BrandingApproved -> routeToApproved(it)
                    is BrandingState.BrandingNeverAudited -> routeToNeverAudited(it)
                    is BrandingState.BrandingFailed -> routeToFailed(it)
                    is BrandingState.BrandingBlacklisting -> routeToBlacklisting(it)
                }
            }
    }

    companion object : LoggerProvider
}
