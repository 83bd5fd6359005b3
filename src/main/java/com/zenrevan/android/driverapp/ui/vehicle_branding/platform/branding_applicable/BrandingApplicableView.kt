/*
 * Hosts the branding-applicable presenter in a message frame layout and shows its messages as
 * short toasts. BrandingApprovedRouter sets its component and injects it. BrandingApplicableRouter
 * reads that component to build each child's dependencies and adds the child views here.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import talbera.applicable.BrandingApplicableView as BrandingApplicablePresenter
import talbera.applicable.BrandingApplicableScreen
import app.branding.component.BrandingComponent
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseMessageFrameLayout

internal class BrandingApplicableView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseMessageFrameLayout(context, attrs, defStyleAttr), BrandingApplicableScreen {
  lateinit var component: BrandingComponent
  lateinit var presenter: BrandingApplicablePresenter

  @Suppress("unused")
  fun postInject() {
    this.presenter.start(this)
  }

  override fun getLayoutId(): Int = R.layout.view_branding_applicable

  /**
   * Resolves the resource to text, then reuses the String overload.
   */
  override fun showMessage(resId: Int) = showMessage(resources.getString(resId))

  override fun showMessage(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
