/*
 * Drives the vehicle branding flow by refreshing branding data and sending the driver to a child
 * screen that matches each branding state the info stream emits. On start, the repository refresh
 * runs on the io scheduler behind a loading view, and the state stream is subscribed at the same
 * time. Each screen variant is handed to the router with its current value and a stream filtered
 * to that same variant. The audit verification variant does not open a screen; it publishes the
 * attempt instead. All disposables go into the base presenter's subscriptions, and setView must
 * run before any error path reads view.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.view

import talbera.MapLifeCycleEvent
import talbera.OnboardingComponent
import talbera.ReferralManagerPresenter
import brandingaudit.TalbeRaAudit.Pending.AuditVerificationAttempt
import auditattempt.PublishAuditVerificationAttempt
import brandingrepo.ReferralPresenter
import logger.android.LoggerProvider as Loggable
import vbinfo.StringMapper
import vbinfo.TalbeRaInfo
import brandingapplicable.LifecycleEvents
import app.earnings.ui2.BrandingApprovedParams
import app.screenstate2.BrandingBlacklistingParams
import branding4.BrandingFailedParams
import app.branding5.BrandingNeverAuditedParams
import app.branding6.DocumentUploadParams
import verificationinprogress.VerificationInProgressParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import uicommon.BasePresenter
import com.zenrevan.android.driverapp.R

internal class BrandingActivityPresenterImpl(
  private val brandingRepo: ReferralPresenter,
  private val asyncLoadView: AsyncLoadView,
  private val publishAuditVerificationAttempt: PublishAuditVerificationAttempt,
  private val getVbInfo: StringMapper,
  private val router: OnboardingComponent,
) : BasePresenter<ReferralManagerPresenter>(), MapLifeCycleEvent {

  /**
   * Set only through setView and read only in the two error handlers, so a failure before setView
   * would throw for an uninitialised lateinit property.
   */
  private lateinit var view: ReferralManagerPresenter

  companion object : Loggable

  private fun refreshBranding() {
    // Runs the refresh on the io scheduler and handles its outcome on the main thread, so both
    // callbacks may touch the views.
    brandingRepo.refresh()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { asyncLoadView.showLoadingView() }
      .doOnSubscribe { subscriptions.add(it) }
      .subscribe(
        {
          // Both outcomes restore the content view, so the loading view never stays up once the
          // refresh ends.
          asyncLoadView.showContentView()
        },
        { error ->
          asyncLoadView.showContentView()

          // Sends the error to RxJava's global error hook as well as logging it below.
          RxJavaPlugins.onError(error)

          // The message is built lazily, and a fixed label stands in when the throwable carries no
          // message.
          logger.error(
            t = error,
            message = {
              error.message ?: "fetchTalbeRaFailure"
            }
          )

          // Reads the lateinit view, which is why setView has to be called before onStart.
          view.showMessage(R.string.network_issue)
        }
      )
  }

  /**
   * No scheduler is applied, so each state is handled on whatever thread getVbInfo emits on. No
   * error consumer is given, so an error from this stream goes to RxJava's global handler. Each
   * emission is matched to exactly one branch, and every branch except audit verification attaches
   * a child screen.
   */
  private fun observeTalbeRa() {
    getVbInfo()
      .doOnSubscribe { subscriptions.add(it) }
      .subscribe { vbInfo ->
        when (vbInfo) {
          is TalbeRaInfo.BrandingApplicableInfo -> attachBrandingApplicableRib(vbInfo)
          is TalbeRaInfo.BrandingNeverAuditedInfo -> attachBrandingNeverAuditedRib(vbInfo)
          is TalbeRaInfo.OngoingBrandingAuditInfo.PendingBrandingVerificationInfo.DocumentUploadInfo -> attachDocumentUploadRib(vbInfo)
          is TalbeRaInfo.OngoingBrandingAuditInfo.PendingBrandingVerificationInfo.AuditVerificationInfo -> submitAuditVerification(vbInfo.audit)
          is TalbeRaInfo.OngoingBrandingAuditInfo.VerificationInProgressInfo -> attachVerificationInProgressRib(vbInfo)
          is TalbeRaInfo.BrandingApprovedInfo -> attachBrandingApproved(vbInfo)
          is TalbeRaInfo.BrandingFailedInfo -> attachBrandingFailedRib(vbInfo)
          is TalbeRaInfo.BrandingBlacklistingInfo -> attachBrandingBlacklistRib(vbInfo)
        }
      }
  }

  override fun onStart() {
    // Both streams start in this order, but neither waits for the other, so states can arrive
    // while the refresh is still loading.
    refreshBranding()
    observeTalbeRa()
  }

  private fun attachBrandingApplicableRib(brandingApplicableInfo: TalbeRaInfo.BrandingApplicableInfo) {
    // Every attach method follows this pattern: the child gets the triggering value as its screen,
    // plus a fresh getVbInfo() stream that keeps only its own variant. For example, if the stream
    // emits BrandingApplicableInfo and then BrandingApprovedInfo, this child's stream passes only
    // the first, and the cast after filter cannot fail.
    router.attachBrandingApplicable(
      LifecycleEvents(
        screen = brandingApplicableInfo,
        vbInfoMapper = getVbInfo().filter { it is TalbeRaInfo.BrandingApplicableInfo }
          .map { it as TalbeRaInfo.BrandingApplicableInfo }
      )
    )
  }

  private fun attachBrandingApproved(brandingApprovedInfo: TalbeRaInfo.BrandingApprovedInfo) {
    router.attachBrandingApproved(
      BrandingApprovedParams(
        screen = brandingApprovedInfo,
        vbInfoMapper = getVbInfo().filter { it is TalbeRaInfo.BrandingApprovedInfo }
          .map { it as TalbeRaInfo.BrandingApprovedInfo }
      )
    )
  }

  private fun attachBrandingBlacklistRib(brandingBlacklistingInfo: TalbeRaInfo.BrandingBlacklistingInfo) {
    router.attachBrandingBlacklisting(
      BrandingBlacklistingParams(
        screen = brandingBlacklistingInfo,
        vbInfoMapper = getVbInfo().filter { it is TalbeRaInfo.BrandingBlacklistingInfo }
          .map { it as TalbeRaInfo.BrandingBlacklistingInfo }
      )
    )
  }

  private fun attachBrandingFailedRib(brandingFailedInfo: TalbeRaInfo.BrandingFailedInfo) {
    router.attachBrandingFailed(
      BrandingFailedParams(
        screen = brandingFailedInfo,
        vbInfoMapper = getVbInfo().filter { it is TalbeRaInfo.BrandingFailedInfo }
          .map { it as TalbeRaInfo.BrandingFailedInfo }
      )
    )
  }

  private fun attachBrandingNeverAuditedRib(brandingNeverAuditedInfo: TalbeRaInfo.BrandingNeverAuditedInfo) {
    router.attachBrandingNeverAudited(
      BrandingNeverAuditedParams(
        screen = brandingNeverAuditedInfo,
        vbInfoMapper = getVbInfo().filter { it is TalbeRaInfo.BrandingNeverAuditedInfo }
          .map { it as TalbeRaInfo.BrandingNeverAuditedInfo }
      )
    )
  }

  private fun attachDocumentUploadRib(documentUploadInfo: TalbeRaInfo.OngoingBrandingAuditInfo.PendingBrandingVerificationInfo.DocumentUploadInfo) {
    router.attachBrandingDocUpload(
      DocumentUploadParams(
        screen = documentUploadInfo,
        vbInfoMapper = getVbInfo().filter {
          // The filter runs before the map, so the cast only ever sees values of this type.
          it is TalbeRaInfo.OngoingBrandingAuditInfo.PendingBrandingVerificationInfo.DocumentUploadInfo
        }.map { it as TalbeRaInfo.OngoingBrandingAuditInfo.PendingBrandingVerificationInfo.DocumentUploadInfo }
      )
    )
  }

  private fun attachVerificationInProgressRib(verificationInProgressInfo: TalbeRaInfo.OngoingBrandingAuditInfo.VerificationInProgressInfo) {
    router.attachBrandingVerificationInProgress(
      VerificationInProgressParams(
        screen = verificationInProgressInfo,
        vbInfoMapper = getVbInfo().filter { it is TalbeRaInfo.OngoingBrandingAuditInfo.VerificationInProgressInfo }
          .map { it as TalbeRaInfo.OngoingBrandingAuditInfo.VerificationInProgressInfo }
      )
    )
  }

  /**
   * Uses the same threading, loading view and error pattern as refreshBranding. It attaches no
   * screen itself, so any change of screen has to come from a later state on the getVbInfo stream.
   */
  private fun submitAuditVerification(auditVerificationAttempt: AuditVerificationAttempt) {
    publishAuditVerificationAttempt(auditVerificationAttempt)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { asyncLoadView.showLoadingView() }
      .doOnSubscribe { subscriptions.add(it) }
      .subscribe(
        {
          asyncLoadView.showContentView()
        },
        { error ->
          asyncLoadView.showContentView()

          RxJavaPlugins.onError(error)

          logger.error(
            t = error,
            message = {
              error.message ?: "createAuditVerificationAttemptFailure"
            }
          )

          view.showMessage(R.string.network_issue)
        }
      )
  }

  /**
   * Stores the view that the error handlers use to show the network issue message.
   */
  override fun setView(view: ReferralManagerPresenter) {
    this.view = view
  }
}
