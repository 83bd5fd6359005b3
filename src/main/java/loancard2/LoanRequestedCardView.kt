/*
 * Card view for a loan-requested state, bound to card_loan_requested; it has no click handling.
 */
package loancard2

import android.content.Context
import android.util.AttributeSet
import app.loan.LoanState
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.CardLoanRequestedBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import viewutils.getDrawableFromSharedIcon
import viewutils.setAsHtml

class LoanRequestedCardView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBindingView<CardLoanRequestedBinding>(
  context, attrs, defStyle,
  R.layout.card_loan_requested, CardLoanRequestedBinding::bind
) {
  /**
   * Loads the shared icon for vm.icon and sets the information text as HTML; calling it again
   * overwrites both.
   */
  fun render(vm: LoanState.LoanRequestedVM) {
    val drawable = getDrawableFromSharedIcon(vm.icon, context)
    binding.apply {
      icon.setImageDrawable(drawable)
      text.setAsHtml(vm.information)
    }
  }
}
