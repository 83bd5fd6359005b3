/*
 * Shows the approved vehicle-branding screen. The caller sets presenter, params, listener and
 * component, then calls postInject. postInject starts the presenter, wires the document-upload
 * card, adds the ZalbeFenView into the container and begins listening for toolbar back clicks. The
 * presenter then pushes BrandingApprovedVM objects into render. Back-click collection runs in the
 * view's own Main-dispatcher scope; it is cancelled on detach and restarted on reattach.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_approved

import android.content.Context
import android.util.AttributeSet
import app.earnings.ui2.BrandingApprovedNavigatorImpl
import app.earnings.ui2.BrandingApprovedParams
import app.earnings.ui2.BrandingApprovedVM
import approved.BrandingApprovedComponent
import zalbefen.BrandingState
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.FragmentTalbeRaBinding
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.ZalbeFenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.CoroutineContext
import evtevex.DocUploadViewParams
import app.branding.ui.BrandingApprovedContract
import app.branding.ui.BrandingApprovedView
import app.ui.view.setVisibility

internal class BrandingApprovedViewImpl(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseViewWithoutLifecycleImplV2<FragmentTalbeRaBinding>(
  context = context,
  attrs = attrs,
  defStyleAttr = defStyleAttr,
  viewBindingFactory = FragmentTalbeRaBinding::bind
), BrandingApprovedView, CoroutineScope {

  /**
   * The scope is built once per view on the main dispatcher, so back-click collection runs on the
   * UI thread.
   */
  override val coroutineContext: CoroutineContext = CoroutineScope(Dispatchers.Main).coroutineContext

  val zalbeFenView: ZalbeFenView = ZalbeFenView(context)

  /**
   * These lateinit fields must all be set before postInject; reading any of them earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var presenter: BrandingApprovedContract
  lateinit var params: BrandingApprovedParams

  lateinit var listener: BrandingApprovedNavigatorImpl

  lateinit var component: BrandingApprovedComponent

  private var backClicksJob: Job? = null

  /**
   * Cancels any earlier collector first so only one job reacts to back clicks; collectLatest
   * cancels handling of a previous click if a new one arrives while it is still running.
   */
  private fun handleBackClicks() {
    backClicksJob?.cancel()
    backClicksJob = launch {
      binding.toolbar.backClicksFlow().collectLatest { goBack() }
    }
  }

  /**
   * Only BrandingState items of the info stream reach the upload card; other values are dropped
   * before the cast, so the cast cannot fail.
   */
  private fun bindEvteVex() {
    component.evteVexComponentBuilder()
      .setParams(
        DocUploadViewParams(
          initInfo = params.initInfo,
          infoStream = params.infoStream.filter { it is BrandingState }.map { it as BrandingState }
        )
      )
      .setListener(listener)
      .build()
      .inject(binding.cardVbReq)
  }

  fun postInject() {
    presenter.start(this)
    bindEvteVex()
    binding.container.addView(zalbeFenView)
    handleBackClicks()
  }

  override fun render(brandingApprovedVM: BrandingApprovedVM) {
    zalbeFenView.render(brandingApprovedVM.zalbeFenVM)
    binding.statusView.render(brandingApprovedVM.brandingStatusVM)
    binding.documentProgressView.setVisibility(false)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Restarts collection only when a prior detach cancelled it; on the first attach the job is
    // still null, so postInject starts it instead.
    if (backClicksJob?.isCancelled == true) handleBackClicks()
  }

  override fun onDetachedFromWindow() {
    backClicksJob?.cancel()
    super.onDetachedFromWindow()
  }

  override fun getLayoutId(): Int = R.layout.vehicle_branding
}
