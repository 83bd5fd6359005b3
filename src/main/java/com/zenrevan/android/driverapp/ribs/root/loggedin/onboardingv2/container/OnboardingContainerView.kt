/*
 * Hosts the OnboardingContainerBinding layout, which BaseFrameLayout gets through
 * OnboardingContainerViewBinder, and serves as an InvoiceListViewModelSource that accepts
 * InvoiceListViewModel renders. Each time the view is attached to a window, the base attach
 * handling runs first and then enableSystemBarsEdge.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.container

import android.content.Context
import android.util.AttributeSet
import app.binding.OnboardingContainerBinding
import viewext.enableSystemBarsEdge
import app.invoice.viewmodel2.InvoiceListViewModel
import app.invoice.viewmodel2.InvoiceListViewModelSource
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

class OnboardingContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<OnboardingContainerBinding>(context, attrs, defStyle,
  OnboardingContainerViewBinder), InvoiceListViewModelSource {

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    enableSystemBarsEdge()
  }

  override fun render(vm: InvoiceListViewModel) {
  }
}
