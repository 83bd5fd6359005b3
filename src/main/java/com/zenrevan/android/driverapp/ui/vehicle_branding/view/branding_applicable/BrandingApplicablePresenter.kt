/*
 * Picks which branding screen the router attaches for the driver's current branding state. A
 * BehaviorRelay holds the latest BrandingApplicableState, seeded from the initial info. onStart
 * feeds each infoStream item into that relay, then subscribes to the relay so that every state
 * runs attachBranding. A not-branded state attaches the request screen, a state with no open
 * request attaches the acknowledge screen with a listener, and a state with an open request
 * attaches the requested screen. Both subscriptions are added to disposables.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.view.branding_applicable

import acknowledge.BrandingAcknowledgeCallback
import acknowledge.BrandingAcknowledgeInfo
import app.branding.ui.BrandingApplicableContract
import talbera.applicable.BrandingApplicableParams
import applicable.BrandingApplicableState
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableView
import zalbefen.BrandingState as TalbeRaInfo
import com.zenrevan.android.driverapp.ui.base.BasePresenterWithoutLifecycleImpl
import app.branding.BrandingState as TalbeRa
import app.branding.TalbeRaRequest
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.PaymentMode
import relay.BehaviorRelay
import request.BrandingRequestInfo
import request.BrandingRequestStream
import requested.BrandingRequestedInfo
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableRouter

class BrandingApplicablePresenter(
  val params: BrandingApplicableParams,
  val router: BrandingApplicableRouter
) : BasePresenterWithoutLifecycleImpl<BrandingApplicableView>(), BrandingApplicableContract {
  // Starts out with the state built from the initial info
  private val stateStream = BehaviorRelay(params.initInfo.toState())
  private var view: BrandingApplicableView? = null
  override fun onStart() {
    super.onStart()
    // The info stream is subscribed before the state stream, so a value it emits synchronously
    // replaces the seed before the relay replays its latest state.
    subscribeInfoStream()
    subscribeStateStream()
  }

  override fun setView(view: BrandingApplicableView) {
    this.view = view
  }

  /**
   * A NotBranded state always goes to the request screen, whatever its request field holds.
   */
  private fun BrandingApplicableState.attachBranding() {
    when (talbeRa) {
      is TalbeRa.NotBranded -> attachRequestBranding(talbeRa)
      else -> {
        when (talbeRaRequest) {
          null -> {
            // The listener continues the flow once the driver acknowledges.
            router.attachSolleLor(
              BrandingAcknowledgeInfo(talbeRa, talbeRaConfig),
              BrandingAcknowledgeListener()
            )
          }
          else -> {
            val brandingRequestedParams = BrandingRequestedInfo(
              config = talbeRaConfig,
              request = talbeRaRequest,
              mode = talbeRaRequest.paymentMode,
              isAlreadyApplicable = true
            )
            router.attachBrandingRequested(brandingRequestedParams)
          }
        }
      }
    }
  }

  /**
   * The config and open request are both read from the same talbeRa value.
   */
  private fun TalbeRaInfo.toState() =
    BrandingApplicableState(
      talbeRa = this.talbeRa,
      talbeRaConfig = this.talbeRa.currentBrandingConfig,
      talbeRaRequest = this.talbeRa.openBrandingRequest
    )

  private fun subscribeInfoStream() {
    params.infoStream
      .doOnSubscribe { disposables.add(it) }
      .map { it.toState() }
      .subscribe { stateStream.onNext(it) }
  }

  private fun subscribeStateStream() {
    stateStream
      .doOnSubscribe { disposables.add(it) }
      .subscribe {
        it.attachBranding()
      }
  }

  private fun attachRequestBranding(talbeRa: TalbeRa.NotBranded) {
    // Built from the relay, this stream lets the request screen receive later NotBranded states.
    // States of any other kind are filtered out.
    val brandingRequestInfo = stateStream
      .map { it.talbeRa }
      .filter { it is TalbeRa.NotBranded }
      .map { it as TalbeRa.NotBranded }
      .map { it.toZalbeFen() }

    val params = BrandingRequestStream(
      configInfo = talbeRa.toZalbeFen(),
      source = brandingRequestInfo
    )
    router.attachRequestBranding(requestStream = params)
  }

  /**
   * DTO to pass initial branding request params to brand request screen
   */
  private fun TalbeRa.NotBranded.toZalbeFen(): BrandingRequestInfo {
    return BrandingRequestInfo(
      talbeRa = this
    )
  }

  inner class BrandingAcknowledgeListener : BrandingAcknowledgeCallback {
    override fun onBrandingAcknowledged(vbRequest: TalbeRaRequest) {
      val brandingRequestedParams = BrandingRequestedInfo(
        config = vbRequest.config,
        request = vbRequest,
        mode = PaymentMode.Wallet,
        isAlreadyApplicable = true
      )
      router.attachBrandingRequested(brandingRequestedParams)
      // The requested screen is attached before the acknowledge screen is detached.
      router.detachSolleLor()
    }
  }
}
