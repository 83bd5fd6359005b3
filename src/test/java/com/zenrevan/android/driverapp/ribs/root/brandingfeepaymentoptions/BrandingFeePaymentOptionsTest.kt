package com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.flow.FlowName
import app.garrelia.PaymentOption
import app.garrelia.RallaViaOptionsViewModel
import com.zenrevan.android.driverapp.R
import `in`.porter.driverapp.shared.root.brandingfeepaymentoptions.RallaViaOptionsStrings
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paymentoptions.PaymentOptionIcon
import paymentoptions.RallaViaOptionsMapper
import rallavia.RallaViaOptionsParams

/**
 * Issue 14, job 8: choosing how to pay the branding fee. The options screen offers a one-time
 * payment and installments (only the latter with its terms), each drawn as an option row of the
 * screen's layout, and tapping a row reports that option's id.
 */
@RunWith(RobolectricTestRunner::class)
class BrandingFeePaymentOptionsTest {

    private val strings = RallaViaOptionsStrings(
        pelviRia = "Branding fee", selectPaymentOptionsStrings = "How do you want to pay?", fullPayment = "Full payment",
        oneTimePayment = "Pay once", installments = "Installments", submitRequest = "Send a request", emiTerms = "Cut from earnings"
    )

    @Test
    fun oneTimeAndInstallmentsAreOfferedAndATapReportsTheChosenOption() {
        val state = RallaViaOptionsViewModel(Dispatchers.Unconfined).currState
        val screen = RallaViaOptionsMapper(strings).map(RallaViaOptionsParams(object : FlowName {}), state)
        assertEquals("Branding fee", screen.toolbar)
        assertEquals(listOf(PaymentOptionIcon.Onetime, PaymentOptionIcon.EMI), screen.paymentOptionVMList.map { it.icon })

        val context = RuntimeEnvironment.getApplication()
        val tapped = mutableListOf<String>()
        val rows = screen.paymentOptionVMList.map { vm ->
            (LayoutInflater.from(context).inflate(R.layout.payment_option, FrameLayout(context), false) as PaymentOptionView)
                .apply { render(vm) { tapped += it } }
        }
        fun text(row: PaymentOptionView, id: Int) = row.findViewById<TextView>(id)!!.text.toString()
        assertEquals(listOf("Full payment", "Installments"), rows.map { text(it, R.id.title_text) })
        assertEquals(listOf("Pay once", "Send a request"), rows.map { text(it, R.id.subtitle_text) })
        assertEquals(listOf("", "Cut from earnings"), rows.map { text(it, R.id.footer_text) })

        rows[1].performClick()
        rows[0].performClick()
        val (onetime, emi) = state.paymentOptions
        assertEquals(true, onetime is PaymentOption.Onetime && emi is PaymentOption.EMI)
        assertEquals(listOf(emi.id, onetime.id), tapped)
    }
}
