/*
 * A view inflated from payment_collection_info_view through BaseBindingView whose render call
 * fills an icon, a title and a subtitle from a PaymentCollectionInfoVM.
 */
package app.payment.info

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import app.binding.PaymentCollectionInfoViewBinding
import app.icons.resolve
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import paymentinfo.PaymentCollectionInfoVM

class PaymentCollectionInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<PaymentCollectionInfoViewBinding>(
    context,
    attrs,
    defStyleAttr,
    R.layout.payment_collection_info_view,
    PaymentCollectionInfoViewBinding::bind
) {

  fun render(vm: PaymentCollectionInfoVM) {
    // icon.resolve() supplies the drawable resource id. Passing a null theme means the drawable is
    // not styled against this view's theme.
    binding.iconImage.setImageDrawable(
        ResourcesCompat.getDrawable(
            resources,
            vm.icon.resolve(),
            null
        )
    )
    // The subtitle shows the collection source and the title shows the amount. Each render call
    // overwrites all three fields, so it can be repeated with a new model.
    binding.subtitleText.text = vm.collectionSource
    binding.titleText.text = vm.amount
  }
}
