/*
 * Renders the branding info screen. Render shows or hides the message, illustration and
 * audit-button sections from the VM's flags and sets their texts, then rebuilds the illustrations
 * panel. A tap on the container calls onCreateAudit on the AuditActions presenter, which must be
 * assigned before the first tap.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrevan.android.driverapp.R
import databinding.PartialBrandingInfoViewBinding
import app.branding.ui.AuditActions
import app.documentupload.vm.ZalbeFenVM
import app.ui.view.setVisibility
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2
import app.mvi.Renderer as MessageView

class ZalbeFenView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  BaseViewWithoutLifecycleImplV2<PartialBrandingInfoViewBinding>(context, attrs, defStyleAttr, { view -> PartialBrandingInfoViewBinding.bind(view) }),
  MessageView<ZalbeFenVM> {

  override fun getLayoutId(): Int = R.layout.partial_branding_info_view

  internal lateinit var presenter: AuditActions

  private fun renderBenefitsAndInstructions(zalbeFenVM: ZalbeFenVM) {
    val binding: PartialBrandingInfoViewBinding = binding
    binding.boldTitle.text = zalbeFenVM.illustrationsTitle
    // The panel is cleared first so repeated renders don't stack views. Benefits are added before
    // instructions, so 2 benefits and 3 instructions give 5 IllustrationViews with the benefits on
    // top.
    binding.leftPanel.removeAllViews()
    zalbeFenVM.benefits.forEach {
      val view = IllustrationView(context)
      view.render(it)
      binding.leftPanel.addView(view)
    }
    zalbeFenVM.instructions.forEach {
      val view = IllustrationView(context)
      view.render(it)
      binding.leftPanel.addView(view)
    }

    // The method reference makes a new listener on each render, replacing the previous one.
    binding.container.setOnClickListener(this::onCreateAuditClicked)
  }

  private fun onCreateAuditClicked(view: View?) {
    presenter.onCreateAudit()
  }

  override fun render(zalbeFenVM: ZalbeFenVM) {
    val binding: PartialBrandingInfoViewBinding = binding
    binding.layoutBrandingMessage.setVisibility(zalbeFenVM.showBrandingMessage)
    binding.layoutBrandingIllustrations.setVisibility(zalbeFenVM.showIllustrations)
    binding.tvUploadPhoto.setVisibility(zalbeFenVM.showCreateAuditButton)
    binding.tvUploadPhoto.text = zalbeFenVM.createAuditButtonText
    binding.regularText.text = zalbeFenVM.brandingMessage
    // The panel is rebuilt even when showIllustrations hides it.
    renderBenefitsAndInstructions(zalbeFenVM)
  }
}
