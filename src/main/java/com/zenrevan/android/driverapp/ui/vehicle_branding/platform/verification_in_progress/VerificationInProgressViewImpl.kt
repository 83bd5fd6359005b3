/*
 * Shows the vehicle branding verification screen as a custom view. A caller sets presenter,
 * listener, params and component, then calls postInject. postInject hands this view to the
 * presenter, builds a child card from params and injects it into the card slot, starts listening
 * for back-button clicks and adds zalbeFenView to its container. Each render call passes the view
 * model's parts to the child views. Back-click collection runs on the main dispatcher, stops on
 * detach and starts again on reattach.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.verification_in_progress

import android.content.Context
import android.util.AttributeSet
import verificationinprogress.VerificationInProgressListener
import verificationinprogress.VerificationInProgressParams
import verificationinprogress.VerificationInProgressVM as VerificationInProgressViewModel
import app.branding.ui.VerificationContract as VerificationInProgressPresenter
import app.branding.ui.VerificationView as VerificationInProgressView
import com.zenrevan.android.driverapp.R
import app.ui.view.setVisibility
import com.zenrevan.android.driverapp.databinding.FragmentTalbeRaBinding
import dalmevan.TalbeRaComponent as VerificationInProgressComponent
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.ZalbeFenView
import zalbefen.BrandingState as TalbeRaInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2 as BaseViewWithBinding
import evtevex.EvteVexParams

internal class VerificationInProgressViewImpl constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseViewWithBinding<FragmentTalbeRaBinding>(context, attrs, defStyleAttr, FragmentTalbeRaBinding::bind),
  VerificationInProgressView,
  CoroutineScope by CoroutineScope(Dispatchers.Main) {

  override fun getLayoutId(): Int {
    return R.layout.fragment_vehicle_branding
  }

  private val zalbeFenView = ZalbeFenView(
    context = context
  )

  /**
   * All four lateinit fields must be set before postInject runs, because injectEvteVex reads
   * component, params and listener; reading one that is unset throws
   * UninitializedPropertyAccessException.
   */
  lateinit var presenter: VerificationInProgressPresenter
  lateinit var listener: VerificationInProgressListener

  lateinit var params: VerificationInProgressParams
  lateinit var component: VerificationInProgressComponent

  /**
   * Stays null until postInject runs, then holds the back-click collector so that detach and
   * attach can stop and restart it.
   */
  private var backClicksJob: Job? = null

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A null job (postInject not yet run) or an active one is left alone; only a job cancelled by
    // onDetachedFromWindow is replaced.
    if (backClicksJob?.isCancelled == true) {
      initiateBackClicks()
    }
  }

  override fun onDetachedFromWindow() {
    backClicksJob?.cancel()
    super.onDetachedFromWindow()
  }

  fun postInject() {
    presenter.start(this)
    setupViewHierarchy()
  }

  override fun render(vm: VerificationInProgressViewModel) {
    zalbeFenView.render(vm.zalbeFenVM)
    binding.brandingStatusView.render(vm.brandingStatusVM)
    // The document progress view is hidden on every render, whatever the view model holds.
    binding.documentProgressView.setVisibility(false)
  }

  private fun setupViewHierarchy() {
    injectEvteVex()
    initiateBackClicks()
    binding.zalbeFenContainerFl.addView(zalbeFenView)
  }

  private fun injectEvteVex() {
    // The child card gets only the TalbeRaInfo items of infoStream. Other item types are
    // dropped before the cast, so the cast cannot fail.
    val childRequestCardComponent = component.evteVexComponentBuilder()
      .setParams(
        EvteVexParams(
          initInfo = params.initInfo,
          infoStream = params.infoStream.filter { it is TalbeRaInfo }.map { it as TalbeRaInfo }
        )
      )
      .setListener(listener)
      .build()

    childRequestCardComponent.inject(binding.cardVbReq)
  }

  private fun initiateBackClicks() {
    // Runs on Dispatchers.Main from the delegated scope; each click from the back button flow
    // calls goBack.
    backClicksJob = launch {
      binding.backButtonView.backClicksFlow().collectLatest {
        goBack()
      }
    }
  }
}
