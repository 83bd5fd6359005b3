/*
 * Turns a BrandingNeverAuditedState into the screen's view models. The status banner is built only
 * from string, color and drawable resources. The action section gets its benefit list by mapping
 * each state benefit through BenefitMapper.
 */
package app.branding5

import analytics5.ResourceProvider
import app.benefits.BenefitMapper
import app.benefits.InstructionMapper
import app.documentupload.vm.BrandingIllustrationVM
import app.documentupload.vm.ZalbeFenVM
import app.documentupload.vm.BrandingStatusInfoVM
import app.documentupload.vm.TextViewAttribute
import com.zenrevan.android.driverapp.R
import app.data.Html

class BrandingNeverAuditedVMMapper(
    private val resourceProvider: ResourceProvider,
    private val benefitVMMapper: BenefitMapper,
    private val instructionVMMapper: InstructionMapper,
) {

    fun map(state: BrandingNeverAuditedState): BrandingNeverAuditedVM =
        BrandingNeverAuditedVM(
            brandingStatusVM = buildBrandingStatus(),
            zalbeFenVM = buildZalbeFen(state),
        )

    /**
     * The banner ignores state entirely, so it looks the same for every input.
     */
    private fun buildBrandingStatus(): BrandingStatusInfoVM = BrandingStatusInfoVM(
        image = R.drawable.updogalert,
        title = TextViewAttribute(
            text = resourceProvider.getString(R.string.branding_pending_title),
            textColor = resourceProvider.getColor(R.color.black),
        ),
        messages = arrayListOf(
            Html(resourceProvider.getString(R.string.branding_pending_message)),
        ),
        backgroundColor = resourceProvider.getColor(R.color.mountainmeadow),
    )

    private fun buildZalbeFen(feature: BrandingNeverAuditedState): ZalbeFenVM {
        // The pending-action title string is reused as the create-audit button label.
        val title = resourceProvider.getString(R.string.branding_pending_action_title)
        val illustrationsLabel = resourceProvider.getString(R.string.new_booking_illustrations_header)
        // The state's benefits list holds only Accepted, so this yields one mapped illustration
        // item.
        val illustrations = feature.benefits.map {
            benefitVMMapper.map(benefit = it)
        }
        val instructions: List<BrandingIllustrationVM> = emptyList()
        // Illustrations and the create-audit button are shown, while the branding message is
        // hidden and set to null.
        return ZalbeFenVM(
            showBrandingMessage = false,
            showIllustrations = true,
            showCreateAuditButton = true,
            createAuditButtonText = title,
            brandingMessage = null,
            illustrationsTitle = illustrationsLabel,
            benefits = illustrations,
            instructions = instructions,
        )
    }
}
