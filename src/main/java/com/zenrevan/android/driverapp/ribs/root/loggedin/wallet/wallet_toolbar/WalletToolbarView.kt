/*
 * Shows the wallet toolbar. It exposes back-button and invoice-button taps as flows for the caller
 * to collect, and redraws the title and invoice button from each toolbar state passed to render.
 * The invoice part of that state is optional, and when it is missing the invoice button is hidden.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_toolbar

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibWalletToolbarBinding
import viewext.clicks
import extensions.visibility
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import wallet.toolbar3.WalletInvoiceVM as WalletInvoiceState
import wallet.toolbar3.WalletToolbarVM as WalletToolbarState
import wallet.toolbar3.WalletToolbarView2

class WalletToolbarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<RibWalletToolbarBinding>(context, attrs, defStyle, RibWalletToolbarBinding::bind),
  WalletToolbarView2 {

  override fun backClicks(): Flow<Unit> = binding.buttonBack.clicks()

  override fun invoiceClicks(): Flow<Unit> = binding.buttonInvoice.clicks()

  override fun render(vm: WalletToolbarState) {
    binding.titleText.text = vm.title
    renderInvoice(vm.walletInvoiceVM)
  }

  private fun renderInvoice(walletInvoiceVM: WalletInvoiceState?) {
    // showInvoice returns Unit, so let never yields null here and hideInvoiceButton runs only when
    // walletInvoiceVM is null.
    walletInvoiceVM?.let { showInvoice(it) } ?: hideInvoiceButton()
  }

  private fun hideInvoiceButton() {
    binding.buttonInvoice.visibility(false)
  }

  private fun showInvoice(walletInvoiceVM: WalletInvoiceState) {
    binding.buttonInvoice.visibility(true)
    binding.textView.text = walletInvoiceVM.text
    // The new-invoice flag is visible only while isNewInvoiceAvailable is true.
    binding.newInvoiceFlag.visibility(walletInvoiceVM.isNewInvoiceAvailable)
  }
}
