/*
 * Shows a payment summary bottom sheet. render copies the label, the collected amount and the
 * status text from a PaymentInfoVM and colours the status by its kind. It also lists one
 * PaymentCollectionInfoView per collection entry. dismissFlow passes on the base sheet's
 * dismissStream, and the sheet layouts are registered once inflation finishes.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_info

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.payment.info.PaymentCollectionInfoView
import app.ui.view.setVisibility
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibPaymentInfoBinding
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow
import paymentinfo.PaymentInfoDismissible
import paymentinfo.PaymentInfoVM
import paymentinfo.PaymentStatusVM
import viewutils.addToLayout
import viewutils.build

@Suppress("ForbiddenComment")
class PaymentInfoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetViewV2<RibPaymentInfoBinding>(context, attrs, defStyle, RibPaymentInfoBinding::bind),
  PaymentInfoDismissible {

  override fun dismissFlow(): Flow<Unit> = dismissStream

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Registers the content and root layouts with the base sheet once the inflated views exist.
    initDefaults(binding.contentLayout, binding.rootLayout)
  }

  override fun render(vm: PaymentInfoVM) {
    binding.primaryText.text = vm.labelPaymentInfo
    binding.amountText.text = vm.totalAmountCollected
    binding.labelText.text = vm.paymentStatusVM.text
    // The when is used as an expression, so it must name every PaymentStatusVM case: Pending maps
    // to orange, Fail to red and Success to green.
    binding.labelText.setTextColor(
      ResourcesCompat.getColor(
        resources,
        when (vm.paymentStatusVM) {
          is PaymentStatusVM.Pending -> R.color.porter_orange
          is PaymentStatusVM.Fail -> R.color.porter_red
          is PaymentStatusVM.Success -> R.color.porter_green
        },
        null
      )
    )
    binding.secondaryText.text = vm.labelPaymentModes
    // The collections block is shown only when there is at least one entry; otherwise View.GONE is
    // passed.
    binding.layoutCollections.setVisibility(!vm.paymentCollectionInfoVMs.isEmpty(), GONE)

    binding.llPaymentCollections.build {
      it.addPaymentCollections(vm)
    }
  }

  private fun LinearLayout.addPaymentCollections(
    vm: PaymentInfoVM
  ) {
    vm.paymentCollectionInfoVMs.forEach {
      PaymentCollectionInfoView(context).apply {
        // setPadding takes raw pixels, so each entry gets 6 pixels above and below.
        setPadding(0, 6, 0, 6)
        addToLayout(this@addPaymentCollections)
        render(it)
      }
    }
  }

  companion object {
    const val GONE = View.GONE
  }
}
