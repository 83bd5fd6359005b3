/*
 * Builds the branding-failed view model from a BrandingFailedState: a fixed warning header plus a
 * benefits section listing the state's benefits. Strings and colours come from the resource
 * provider, so only the benefits list depends on the state.
 */
package branding4

import analytics5.ResourceProvider
import app.benefits.BenefitMapper
import app.benefits.InstructionMapper
import app.documentupload.vm.ZalbeFenVM
import app.documentupload.vm.BrandingStatusInfoVM
import app.documentupload.vm.TextViewAttribute
import com.zenrevan.android.driverapp.R
import app.data.Html

class BrandingFailedViewModelMapper(
  private val resourceProvider: ResourceProvider,
  private val benefitVMMapper: BenefitMapper,
  private val instructionVMMapper: InstructionMapper
) {

  /**
   * Shows the illustrations and branding message but hides the create-audit button, with null
   * button text and no instructions; benefits are mapped one to one, so three state benefits give
   * three entries.
   */
  private fun buildBenefitsSection(state: BrandingFailedState): ZalbeFenVM {
    return ZalbeFenVM(
      brandingMessage = resourceProvider.getString(R.string.checklist_benefits_of_new_branding),
      createAuditButtonText = null,
      illustrationsTitle = resourceProvider.getString(R.string.proposed_design_benefits),
      benefits = state.benefits.map(benefitVMMapper::map),
      instructions = listOf(),
      showIllustrations = true,
      showBrandingMessage = true,
      showCreateAuditButton = false
    )
  }

  /**
   * Does not depend on state: it gives the same image, description and warning-coloured title
   * every time.
   */
  private fun buildHeader(): BrandingStatusInfoVM {
    return BrandingStatusInfoVM(
      image = R.drawable.negative_success_png,
      messages = arrayListOf(
        Html(resourceProvider.getString(R.string.branding_failure_desc))
      ),
      title = TextViewAttribute(
        text = resourceProvider.getString(R.string.without_branding_gone_header),
        textColor = resourceProvider.getColor(R.color.warning)
      ),
      backgroundColor = resourceProvider.getColor(R.color.warning_claim_now_card_bg)
    )
  }

  fun map(state: BrandingFailedState): BrandingFailedVM {
    return BrandingFailedVM(
      brandingStatusVM = buildHeader(),
      zalbeFenVM = buildBenefitsSection(state)
    )
  }
}
