/*
 * Turns a blacklisting state into the page view model. The status block has a red not-eligible
 * title and a grey background. Its messages are the blacklisting reason and a queue-paused notice,
 * each wrapped as Html. The instructions block is filled by mapping each instruction in the state.
 */
package app.screenstate2

import analytics5.ResourceProvider
import app.benefits.InstructionMapper
import app.branding.Blacklisting
import app.documentupload.vm.ZalbeFenVM
import app.documentupload.vm.BrandingStatusInfoVM
import app.documentupload.vm.TextViewAttribute
import com.zenrevan.android.driverapp.R
import app.data.Html

class BrandingBlacklistingStateMapper(
    private val resourceProvider: ResourceProvider,
    private val brandingInstructionVMMapper: InstructionMapper
) {
    /**
     * The booleans and nulls are positional ZalbeFenVM constructor arguments, so reordering
     * that constructor silently changes their meaning.
     */
    private fun buildInstructionsVM(state: BrandingBlacklistingState) =
        ZalbeFenVM(
            false,
            true,
            false,
            null,
            null,
            resourceProvider.getString(R.string.feature_branding_instructions),
            emptyList(),
            state.instructions.map {
                // With the fixed state list this yields exactly one item, mapped from
                // ApprovalOutcome.Unchecked.
                brandingInstructionVMMapper.map(it)
            }
        )

    private fun buildBlacklistingVM(blacklisting: Blacklisting) = BrandingStatusInfoVM(
        image = R.drawable.ic_expand_less,
        title = TextViewAttribute(
            text = resourceProvider.getString(R.string.feature_branding_not_eligible),
            textColor = resourceProvider.getColor(R.color.red_80)
        ),
        messages = arrayListOf(
            Html(blacklisting.reason),
            Html(resourceProvider.getString(R.string.feature_branding_queue_paused))
        ),
        backgroundColor = resourceProvider.getColor(R.color.grey_30)
    )

    /**
     * Both parts are rebuilt and the resources read again on each call, and the presenter calls
     * this once per render.
     */
    fun map(blacklistingState: BrandingBlacklistingState) =
        BrandingBlacklistingViewModel(
            brandingStatusVM = buildBlacklistingVM(blacklistingState.blacklistBranding.blacklisting),
            zalbeFenVM = buildInstructionsVM(blacklistingState)
        )
}
