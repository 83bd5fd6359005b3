package walletcard3

import app.country3.Country2
import app.flow.UndefinedFlowType
import country.CountryRepo
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.WalletCardBuilderStrings
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallet4.WalletCardInfo
import walletcard2.WalletCardParams
import wallet.card2.WalletCardState as WalletCardInfoState

/** Job 7.5: the home's wallet card shows the balance, pink below the low-balance threshold. */
@RunWith(RobolectricTestRunner::class)
class WalletCardLowBalanceTest {

    @Test
    fun theCardTurnsPinkOnlyBelowTheThresholdAndStaysEmptyWithoutABalance() {
        CountryRepo.repo = object : CountryRepo {
            override val country = Country2.India
            override val countryNullable: Country2? = Country2.India
            override val countryStream = flowOf<Country2>(Country2.India)
            override suspend fun awaitCountry() = Country2.India
        }
        val mapper = WalletCardMapper(WalletCardBuilderStrings("Ledger balance", "Withdraw"))
        val params = WalletCardParams(isDriverOnline = true, flowName = UndefinedFlowType.UNDEFINED_FLOW)

        assertEquals(
            WalletCardState.Visible("₹99", WalletCardState.Visible.BackgroundGradient.Pink, "Ledger balance", "Withdraw"),
            mapper.map(params, WalletCardInfoState(WalletCardInfo(99f, 100f))),
        )
        val atThreshold = mapper.map(params, WalletCardInfoState(WalletCardInfo(100f, 100f))) as WalletCardState.Visible
        assertEquals(WalletCardState.Visible.BackgroundGradient.Blue, atThreshold.backgroundGradient)
        assertEquals(WalletCardState.Empty, mapper.map(params, WalletCardInfoState(null)))
    }
}
