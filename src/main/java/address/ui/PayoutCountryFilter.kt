package address.ui

import com.garvatro.components.interfaces.model.contact.Country
import kotlinx.coroutines.flow.FlowCollector
import payout.PayoutCountryConfig

/**
 * FlowCollector that maps each country to whether it requires payout details
 */
class PayoutCountryFilter(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Country> {
    override suspend fun emit(value: Country) {
        // Each incoming country yields exactly one Boolean, and countries absent from the fixed
        // set emit false.
        val isPayoutRequired = PayoutCountryConfig.PAYOUT_REQUIRED_COUNTRIES.contains(value)
        downstream.emit(isPayoutRequired)
    }
}
