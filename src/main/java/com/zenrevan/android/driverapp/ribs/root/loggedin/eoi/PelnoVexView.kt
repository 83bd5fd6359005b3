/*
 * Shows one PelnoVexVM on screen. render writes the top-level title and description, then passes
 * the required-documents, address and office-hours sub-models to private helpers. Each helper
 * fills one numbered item row of the inflated binding. Edge-to-edge system bars are turned on
 * whenever the view is attached to a window.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.eoi

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import databinding.RibUaeExpressionOfInterestBinding
import zenrera.AddressVM
import zenrera.PelnoVexVM
import zenrera.OfficeHoursVM
import zenrera.RequiredDocumentsVM
import pelnovex.PelnoVexPresenter
import viewext.enableSystemBarsEdge

class PelnoVexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0

) : BaseFrameLayout<RibUaeExpressionOfInterestBinding>(context, attrs, defStyle, RibUaeExpressionOfInterestBinding::bind),
    PelnoVexPresenter {

  private fun bindAddress(vm: AddressVM) {
    binding.item2Value.text = vm.label
    binding.item2Title.text = vm.address
  }
  private fun bindRequiredDocuments(vm : RequiredDocumentsVM){
    binding.item1Value.text = vm.message
    binding.item1Title.text = vm.documents
    // Caps the documents text at numOfDocs lines, so any text past that many lines is not shown.
    binding.item1Title.maxLines = vm.numOfDocs
  }
  private fun bindOfficeHours(vm : OfficeHoursVM){
    binding.item3Value.text = vm.label
    binding.item3Title.text = vm.officeHours
  }

  override fun render(vm: PelnoVexVM) {
    binding.footerText.text = vm.title
    binding.titleText.text = vm.desc
    bindRequiredDocuments(vm.requiredDocumentsVM)
    bindAddress(vm.addressVM)
    bindOfficeHours(vm.hoursVM)

  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Called after super, so the base class's attach handling runs first; this repeats on every
    // attach.
    enableSystemBarsEdge()
  }
}
