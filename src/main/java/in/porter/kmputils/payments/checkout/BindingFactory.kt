/*
 * A function object that binds an already inflated view to the checkout payment view binding,
 * passed to BaseFrameLayout's constructor.
 */
package `in`.porter.kmputils.payments.checkout

import android.view.View
import databinding.RibCheckoutPaymentViewBinding

internal object BindingFactory : (View) -> RibCheckoutPaymentViewBinding {
    override fun invoke(view: View): RibCheckoutPaymentViewBinding {
        return RibCheckoutPaymentViewBinding.bind(view)
    }
}
