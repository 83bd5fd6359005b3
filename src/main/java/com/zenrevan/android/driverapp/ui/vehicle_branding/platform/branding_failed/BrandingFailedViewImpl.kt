/*
 * Shows the failed-branding screen by rendering a view model into a child view, a status view and
 * a hidden progress view, next to a card fed with branding states. The owner sets presenter,
 * params, listener and component, then calls postInject. postInject starts the presenter with this
 * view, then injects and attaches the children. Toolbar back clicks are collected on the main
 * thread, cancelled on detach and relaunched on reattach.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_failed

import android.content.Context
import android.util.AttributeSet
import app.branding.ui.AuditContract
import app.branding.ui.AuditView
import zalbefen.BrandingState
import branding4.BrandingFailedListenerImpl
import branding4.BrandingFailedParams
import branding4.BrandingFailedVM
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.FragmentTalbeRaBinding
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.ZalbeFenView
import app.vehicle5.BrandingFailedComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import evtevex.DocUploadViewParams
import app.ui.view.setVisibility

internal class BrandingFailedViewImpl(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseViewWithoutLifecycleImplV2<FragmentTalbeRaBinding>(
  context, attrs, defStyleAttr, FragmentTalbeRaBinding::bind
),
  AuditView,
  CoroutineScope by CoroutineScope(Dispatchers.Main) {
  override fun getLayoutId(): Int = R.layout.fragment_vehicle_branding

  override fun render(vm: BrandingFailedVM) {
    zalbeFenView.render(vm.zalbeFenVM)
    binding.statusView.render(vm.brandingStatusVM)
    // The progress view is hidden on every render, whatever the view model holds.
    binding.documentProgressView.setVisibility(false)
  }

  lateinit var presenter: AuditContract
  lateinit var params: BrandingFailedParams
  lateinit var listener: BrandingFailedListenerImpl

  lateinit var component: BrandingFailedComponent

  private val zalbeFenView = ZalbeFenView(context)

  /**
   * The presenter starts before the children are injected. params, listener and component must
   * already be set, or injectViews throws UninitializedPropertyAccessException.
   */
  fun postInject() {
    presenter.start(this)
    injectViews()
  }

  private fun injectViews() {
    injectBrandingCard()

    component.inject(zalbeFenView)

    // zalbeFenView is added to the container only after the component has injected it.
    binding.container.addView(zalbeFenView)

    handleBackClicks()
  }

  private fun injectBrandingCard() {

    component
      .evteVexComponentBuilder()
      .setParams(
        DocUploadViewParams(
          params.initInfo,
          params.infoStream.filter { it is BrandingState }.map { it as BrandingState }
        )
      )
      .setListener(listener)
      .build()
      .inject(binding.cardVbReq)
  }

  private var backClicksJob: Job? = null

  private fun handleBackClicks() {
    backClicksJob = launch {
      binding.toolbar.backClicksFlow().collectLatest {
        goBack()
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Only a job cancelled by onDetachedFromWindow is relaunched. Before postInject the job is
    // null, and while it is active nothing happens, so no second collector starts.
    if (backClicksJob?.isCancelled == true) {
      handleBackClicks()
    }
  }

  override fun onDetachedFromWindow() {
    // Only the job is cancelled; the scope stays alive, so a later attach can launch a new
    // collector.
    backClicksJob?.cancel()
    super.onDetachedFromWindow()
  }
}
