/*
 * Card view for a loan-applicable state: render sets the icon and HTML text from the view model,
 * and the whole card forwards clicks to a listener.
 */
package loancard2

import android.content.Context
import android.util.AttributeSet
import app.loan.LoanState
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.CardLoanApplicableBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import viewutils.getDrawableFromSharedIcon
import viewutils.setAsHtml
import wallet.ui.LoanCardClickListener

class LoanApplicableCardView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBindingView<CardLoanApplicableBinding>(context, attrs, defStyle, R.layout.card_loan_applicable, CardLoanApplicableBinding::bind) {

  fun render(vm: LoanState.LoanApplicableVM) {
    val drawable = getDrawableFromSharedIcon(vm.icon, context)
    binding.leftImage.setImageDrawable(drawable)
    binding.text.setAsHtml(vm.information)
  }

  /**
   * Each call replaces the card's previous click listener, so only the latest listener receives
   * onLoanCardClick.
   */
  fun setUiEventListener(listener: LoanCardClickListener) {
    setOnClickListener { listener.onLoanCardClick() }
  }
}
