/*
 * Turns a BrandingApprovedState into the approved screen's view model. map combines a fixed status
 * block with an info block. The status block uses a green check image, the accepted header and
 * description, and green colours from the resource provider. The info block hides the branding
 * message and audit button, shows illustrations, and converts each of the state's benefits through
 * the benefit mapper.
 */
package app.earnings.ui2

import app.benefits.BenefitMapper
import app.benefits.InstructionMapper
import app.documentupload.vm.ZalbeFenVM
import app.documentupload.vm.BrandingStatusInfoVM
import app.documentupload.vm.TextViewAttribute
import com.zenrevan.android.driverapp.R
import app.data.Html
import analytics5.ResourceProvider

internal class BrandingApprovedMapper constructor(
    private val resourceProvider: ResourceProvider,
    private val brandingBenefitVMMapper: BenefitMapper,
    private val brandingInstructionVMMapper: InstructionMapper
) {

    private fun buildStatusVM(): BrandingStatusInfoVM = BrandingStatusInfoVM(
        image = R.drawable.ic_green_check,
        title = TextViewAttribute(
            text = resourceProvider.getString(R.string.branding_status_header_accepted),
            textColor = resourceProvider.getColor(R.color.green_another)
        ),
        messages = arrayListOf(
            Html(resourceProvider.getString(R.string.branding_status_desc_accepted))
        ),
        backgroundColor = resourceProvider.getColor(R.color.green_07)
    )

    /**
     * Instructions are always empty here, so the instruction mapper is never used. Benefits keep
     * the order of the state's list.
     */
    private fun buildInfoVM(state: BrandingApprovedState): ZalbeFenVM = ZalbeFenVM(
        showBrandingMessage = false,
        showIllustrations = true,
        showCreateAuditButton = false,
        createAuditButtonText = null,
        brandingMessage = null,
        illustrationsTitle = resourceProvider.getString(R.string.branding_benefits_latest_sticker),
        benefits = state.benefits.map { brandingBenefitVMMapper.map(it) },
        instructions = emptyList()
    )

    fun map(approvedState: BrandingApprovedState) = BrandingApprovedVM(
        brandingStatusVM = buildStatusVM(),
        zalbeFenVM = buildInfoVM(approvedState)
    )
}
