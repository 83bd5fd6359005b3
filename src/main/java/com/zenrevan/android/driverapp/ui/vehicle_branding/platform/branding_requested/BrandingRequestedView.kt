/*
 * Shows the branding-requested screen, with render filling the header and texts from a view model
 * and showing the payment message as HTML. The component must be given through setComponent before
 * BrandingRequestedRouter asks for it. presenter must be set before postInject, which starts the
 * presenter with this view and then begins collecting toolbar back clicks on the main thread. The
 * collector is cancelled on detach and relaunched on reattach.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested

import android.content.Context
import android.util.AttributeSet
import app.vehicle3.BrandingRequestedPresenterContract
import app.vehicle3.BrandingRequestedVM
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.PartialBrandingRequestedBinding
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.talbera.requested.BrandingRequestedComponent
import app.ui.view.setVisibility
import viewutils.setAsHtml

class BrandingRequestedView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  BaseViewWithoutLifecycleImplV2<PartialBrandingRequestedBinding>(
    context,
    attrs,
    defStyleAttr,
    PartialBrandingRequestedBinding::bind
  ),
  app.vehicle3.BrandingRequestedView, CoroutineScope by CoroutineScope(Dispatchers.Main) {
  override fun getLayoutId(): Int = R.layout.partial_branding_requested

  lateinit var presenter: BrandingRequestedPresenterContract

  /**
   * Private with a setter and getter, so the router reaches it only through getComponent. Reading
   * it before setComponent throws UninitializedPropertyAccessException.
   */
  private lateinit var component: BrandingRequestedComponent

  fun getComponent(): BrandingRequestedComponent = component

  fun setComponent(component: BrandingRequestedComponent) {
    this.component = component
  }

  fun postInject() {
    presenter.start(this)
    handleBackClicks()
  }

  override fun render(vm: BrandingRequestedVM) {
    with(binding) {
      boldSubtitle.setAsHtml(vm.paymentMessage)
      headerLayout.setVisibility(vm.headerVisibility)
      regularText.setText(vm.message)
      boldTitle.setText(vm.description)
    }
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
    // Only a job cancelled on detach is relaunched. A null job, before postInject, or an active
    // one starts nothing, so clicks are never collected twice.
    if (backClicksJob?.isCancelled == true) {
      handleBackClicks()
    }
  }

  override fun onDetachedFromWindow() {
    // Only the collector stops; the scope stays usable for the relaunch in onAttachedToWindow.
    backClicksJob?.cancel()
    super.onDetachedFromWindow()
  }
}
