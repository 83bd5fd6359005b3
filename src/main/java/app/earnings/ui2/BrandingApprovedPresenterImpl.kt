/*
 * Drives the approved screen. A value subject starts from the initial approved state and, once
 * onStart runs, is fed by the params' info stream. Each value it emits is mapped to a view model,
 * rendered, logged and recorded as an impression event. setView must be called before onStart,
 * because the render callback uses the lateinit view.
 */
package app.earnings.ui2

import analytics.events.ImpressionEvent
import zalbefen.BrandingState
import app.branding.ui.BrandingApprovedContract
import app.branding.ui.BrandingApprovedView
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter
import analytics7.EventRecorder2
import logger.android.logger
import app.analytics.vehicle.BrandingPageViewEvent
import obdatec.ValueSubject

internal class BrandingApprovedPresenterImpl constructor(
  private val params: BrandingApprovedParams,
  private val vmMapper: BrandingApprovedMapper,
  private val eventRecorder: EventRecorder2
) : LifecyclePresenter<BrandingApprovedView>(), BrandingApprovedContract {
  private lateinit var view: BrandingApprovedView
  private val stateSubject = ValueSubject(params.initInfo.toState())

  private fun BrandingState.BrandingApproved.toState() = BrandingApprovedState(
    talbeRa = talbeRa,
    audit = brandingApproval.audit
  )

  private fun recordApprovedEvent(source: String, auditId: String) {
    val eventAttributes = mapOf(
      "entry_point" to source,
      "audit_id" to auditId,
      "status" to "branding_approved"
    )
    eventRecorder.recordEvent(
      ImpressionEvent.ViewShownEvent(
        eventAttributes,
        BrandingPageViewEvent.TalbeRaPageViewedEvent
      )
    )
  }

  override fun onStart() {
    // Both subscriptions add their disposables to the base presenter's disposables as they
    // subscribe.
    params.infoStream
      .doOnSubscribe { disposables.add(it) }
      .map { it.toState() }
      .subscribe { stateSubject.onNext(it) }

    stateSubject
      .map { vmMapper.map(it) }
      .doOnSubscribe { disposables.add(it) }
      .subscribe {
        view.render(it)
        val source = params.source
        // The audit id is read from the subject's current value, not from the mapped item being
        // rendered.
        val auditId = stateSubject.getValue().audit.id
        logger().info(
          message = { "Branding: BrandingApprovedPresenterImpl:onStart source: $source,, auditId: $auditId" },
          tag = "BrandingApprovedPresenterImpl"
        )
        // An impression is recorded for every state rendered, not only the first one.
        recordApprovedEvent(
          source = source,
          auditId = auditId
        )
      }
  }

  override fun setView(view: BrandingApprovedView) {
    this.view = view
  }

}
