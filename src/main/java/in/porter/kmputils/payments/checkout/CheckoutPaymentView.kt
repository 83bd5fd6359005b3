/*
 * Hosts the checkout payment screen. It fills the header, merchant and amount text from a view
 * state, exposes back-button taps as a flow, and mounts a payment-method component supplied from
 * outside into a container. On attach it gives the context's lifecycle, saved-state and
 * view-model-store owners to the view tree, so embedded components can find them. Mounting works
 * whether or not the container is attached yet, and waits for attach when it is not.
 */
package `in`.porter.kmputils.payments.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.doOnAttach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import app.checkout2.viewmodel.CheckoutPaymentModel
import app.checkout2.viewmodel.CheckoutViewModel as CheckoutPaymentViewState
import app.checkout.CheckoutUiRenderer
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import databinding.RibCheckoutPaymentViewBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import viewext.clicks

class CheckoutPaymentView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseFrameLayout<RibCheckoutPaymentViewBinding>(context, attrs, defStyle, BindingFactory),
    CheckoutUiRenderer, CheckoutPaymentModel {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Propagates the hosting context's owners to the view tree so embedded components can find them.
    private fun View.setViewTreeOwners() {
        (this.context as? LifecycleOwner)?.let { this.setViewTreeLifecycleOwner(it) }
        (this.context as? SavedStateRegistryOwner)?.let { this.setViewTreeSavedStateRegistryOwner(it) }
        (this.context as? ViewModelStoreOwner)?.let { this.setViewTreeViewModelStoreOwner(it) }
    }

    override fun didBackButtonTapped(): Flow<Unit> = binding.backBtn.clicks()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val rootView = this.binding.root
        // Owners are set again on each attach, so a re-attached view takes the current context's
        // owners. A context that implements none of these interfaces leaves the tree unchanged.
        rootView.setViewTreeOwners()
    }

    override fun renderCheckoutUIComponent(flowComponent: PaymentMethodComponent) {
        val container = binding.checkoutPaymentContainer
        // Existing children are removed before the new view is added, so repeated renders replace
        // the component instead of stacking views.
        if (container.isAttachedToWindow) {
            container.removeAllViews()
            this.binding.checkoutPaymentContainer.addView(flowComponent.provideView(container))
        } else {
            // doOnAttach runs the block once, on the next attach, with the container itself as
            // inflatedView.
            container.doOnAttach { inflatedView ->
                container.removeAllViews()
                this.binding.checkoutPaymentContainer.addView(
                    flowComponent.provideView(
                        inflatedView
                    )
                )
            }
        }
    }

    /**
     * Writes the five text fields of the state straight into their views, so each call overwrites
     * the previous text.
     */
    override fun render(vm: CheckoutPaymentViewState) {
        with(binding) {
            amountInfoText.text = vm.amountInfo
            merchantText.text = vm.merchant
            merchantHeaderText.text = vm.merchantHeader
            headerText.text = vm.header
            amountText.text = vm.amount
        }
    }
}
