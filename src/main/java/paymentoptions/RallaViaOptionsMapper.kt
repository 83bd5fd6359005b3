/*
 * Turns a RallaViaOptionsState into a RallaViaOptionsVM: the toolbar and header come from the
 * injected strings, and each state payment option becomes one PaymentOptionVM. Only the option's
 * id comes from state; all row texts come from strings, chosen by the option's subtype.
 */
package paymentoptions

import app.garrelia.PaymentOption.EMI as EmiOption
import app.garrelia.PaymentOption.Onetime as OnetimeOption
import app.garrelia.RallaViaOptionsState
import app.garrelia.PaymentOption
import app.mvi.StringScreen
import rallavia.RallaViaOptionsParams
import `in`.porter.driverapp.shared.root.brandingfeepaymentoptions.RallaViaOptionsStrings

class RallaViaOptionsMapper(
    private val strings: RallaViaOptionsStrings
) : StringScreen<RallaViaOptionsParams,
      RallaViaOptionsState,
      RallaViaOptionsVM>() {

  /**
   * EMI rows carry the only non-null terms text.
   */
  private fun emiPaymentOptionVM(paymentOption: PaymentOption): PaymentOptionVM {
    return PaymentOptionVM(paymentOption.id,
        PaymentOptionIcon.EMI,
        strings.installments,
        strings.submitRequest,
        strings.emiTerms
    )
  }

  private fun onetimePaymentOptionVM(paymentOption: PaymentOption): PaymentOptionVM {
    return PaymentOptionVM(paymentOption.id,
        PaymentOptionIcon.Onetime,
        strings.fullPayment,
        strings.oneTimePayment,
        null
    )
  }

  /**
   * Keeps input order and size; because the when has no else branch, a new PaymentOption subtype
   * needs a branch here or this stops compiling.
   */
  private fun toPaymentOptionVMs(paymentOptions: List<PaymentOption>): List<PaymentOptionVM> {
    return paymentOptions.map { paymentOption ->
      when (paymentOption) {
        is OnetimeOption -> onetimePaymentOptionVM(paymentOption)
        is EmiOption -> emiPaymentOptionVM(paymentOption)
      }
    }
  }

  /**
   * The params argument is not read.
   */
  override fun map(
      params: RallaViaOptionsParams,
      state: RallaViaOptionsState
  ): RallaViaOptionsVM {
    return RallaViaOptionsVM(strings.pelviRia,
        strings.selectPaymentOptionsStrings,
        toPaymentOptionVMs(state.paymentOptions)
    )
  }
}
