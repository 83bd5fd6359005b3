/*
 * Hosts the checkout payment screen in a single-router holder. attach builds a router through
 * CheckoutPaymentBuilder and registers a back-press callback for it; detach removes that callback
 * and detaches the router. The nav controller acts as the builder's parent component through a
 * lazily created adapter that exposes its analytics, app dependencies and exception handler. The
 * callback is kept in a field so detach can reach it later.
 */
package app.checkout

import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.dependencies.AppDependencies
import app.checkout2.CheckoutPaymentDependency
import app.dispatchers.DispatcherProvider
import payments.PaymentAnalyticsRecorder
import app.ui.rib.SingleRIBHolderNavController as SingleRibHolderNavController
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.dialog.di.BackCallback

class CheckoutPaymentNavController(
    private val activity: FragmentActivity,
    private val parentViewGroup: ViewGroup,
    private val appDependencies: AppDependencies,
    private val analytics: PaymentAnalyticsRecorder,
    private val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val coroutineScope: CoroutineScope
) : SingleRibHolderNavController(parentViewGroup, true, coroutineScope) {
    /**
     * Null until a callback is registered. Each registration overwrites it, so detach removes only
     * the latest callback.
     */
    private var backCallback
            : OnBackPressedCallback? = null

    /**
     * Created on first use and reused afterwards, so every builder made by this controller gets
     * the same adapter.
     */
    private val component by lazy { createComponent() }

    private fun registerBackCallback(router: CheckoutPaymentRouter) {
        BackCallback(router).also {
            backCallback = it
            (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(activity, it)
        }
    }

    @JvmName("checkoutComponent")
    private fun getComponent(): CheckoutComponentImpl = component

    private fun createComponent() = CheckoutComponentImpl(this@CheckoutPaymentNavController)

    fun attach(params: CheckoutPaymentDependency) {
        attach {
            val router = CheckoutPaymentBuilder(getComponent()).build(parentViewGroup, params)
            registerBackCallback(router)
            router
        }
    }

    /**
     * Callback removal runs as a coroutine on the main dispatcher, while the router is detached at
     * once without waiting for it. backCallback is not reset to null afterwards.
     */
    fun detach() {
        coroutineScope.launch(DispatcherProvider.mainDispatcher) {
            backCallback?.remove()
        }
        detachAttachedRouter()
    }

    /**
     * Forwards each parent-component method to the matching constructor argument of the nav
     * controller.
     */
    private class CheckoutComponentImpl (
        private val navController: CheckoutPaymentNavController
    ) : CheckoutPaymentBuilder.CheckoutParentComponent {
        override fun analytics() = navController.analytics

        override fun appDependencies() = navController.appDependencies

        override fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler = navController.interactorCoroutineExceptionHandler

    }
}
