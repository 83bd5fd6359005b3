/*
 * Converts presenter state to the view model, choosing the fee text and tying the proceed button
 * to the acknowledgement flag.
 */
package sollelor

import com.zenrevan.android.driverapp.R
import analytics5.ResourceProvider
import `in`.porter.kmputils.commons.Money
import app.data.Html2

class SolleLorViewModelMapper(private val resourceProvider: ResourceProvider){
    private fun buildFeeMessage(state: SolleLorState): String =
        if(state.config.fee > 0){
            resourceProvider.getFormattedString(
                R.string.branding_tcs_messege,
                arrayOf(Money(state.config.fee).toCurrencyString())
            )
        }else{
            resourceProvider.getString(R.string.amendable_tcs_messege)
        }

    fun mapToVm(state: SolleLorState) = SolleLorVm(
        isAcknowledged = state.isAcknowledged,
        message = Html2(buildFeeMessage(state)),
        isProceedBtnEnabled = state.isAcknowledged
    )
}
