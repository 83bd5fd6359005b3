/*
 * Builds the RequestBrandingVM for TalbeRaView from a RequestBrandingState, choosing the action
 * label, fee text and benefit illustrations from string resources and the benefit mapper.
 */
package app.di.modules

import analytics5.ResourceProvider
import app.benefits.BenefitMapper
import app.data.Html
import com.zenrevan.android.driverapp.R
import `in`.porter.kmputils.commons.Money

class RequestBrandingStateMapper(
    private val resourceProvider: ResourceProvider,
    private val brandingBenefitVMMapper: BenefitMapper
) {

    /**
     * A null request gives the request label; any existing request gives the retake label.
     */
    private fun actionNameFor(state: RequestBrandingState) = when (state.talbeRaRequest) {
        null -> resourceProvider.getString(R.string.request_branding_request_action)
        else -> resourceProvider.getString(R.string.request_branding_retake_action)
    }

    private fun mapBenefits(state: RequestBrandingState) = state.benefits.map {
        brandingBenefitVMMapper.map(it)
    }

    /**
     * Only a fee above zero is formatted: fee 200 goes through Money(200).toCurrencyString() into
     * the fee string, while zero or a negative fee gives the no-fee text.
     */
    private fun feeText(state: RequestBrandingState) = when {
        state.currentBrandingConfig.fee > 0 -> resourceProvider.getFormattedString(
            R.string.request_branding_fee_text,
            Money(state.currentBrandingConfig.fee).toCurrencyString()
        )
        else -> resourceProvider.getString(R.string.request_branding_no_fee_text)
    }

    /**
     * The fee text is wrapped as Html for the description.
     */
    fun mapToVM(state: RequestBrandingState) = RequestBrandingVM(
        snapshotUrl = state.currentBrandingConfig.snapShotUrl,
        description = Html(feeText(state)),
        requestBrandingActionName = actionNameFor(state),
        benefits = mapBenefits(state)
    )
}
