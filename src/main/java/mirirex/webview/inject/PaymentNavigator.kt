package mirirex.webview.inject

import com.uber.rib.core.ViewRouter
import app.dependencies.AppDependencies
import alertdialog.AlertDialogShower
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import app.ui.rib.SingleRIBHolderNavController as SingleRibHolderNavController
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import `in`.porter.kmputils.payments.vendors.mirirex.MirirexWebViewListener
import payment4.MirirexWebViewDependency
import payments.PaymentAnalyticsRecorder
import payments.mirirex.MirirexBackPressCallback
import payments.mirirex.MirirexDialogCallbacks
import resources.PaymentGateway

/**
 * Mirirex özelinde bir ``SingleRibHolderNavController`` implementasyonudur.
 *
 * @param activity Activity component.
 * @param parentViewGroup Parent view.
 * @param handleBackPress `true` ise Mirirex WebView penceresi gösterildiğinde Activity.onBackPressedDispatcher ile bir callback ilişkilendirilir.
 * @param analytics Olayların kaydında kullanılır.
 * @see SingleRibHolderNavController
 */
class PaymentNavigator(
    private val activity: FragmentActivity,
    private val parentViewGroup: ViewGroup,
    private val handleBackPress: Boolean = true,
    internal val appDependencies: AppDependencies,
    internal val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val alertDialog: AlertDialogShower,
    private val analytics: PaymentAnalyticsRecorder,
    coroutineScope: CoroutineScope
) : SingleRibHolderNavController(parentViewGroup, handleBackPress, coroutineScope),
    CoroutineScope by coroutineScope {

    /**
     * Kept so that detach() can unregister it. It stays null while back handling is off.
     */
    private var backPressCallback: OnBackPressedCallback? = null

    /** [AppDependencies] bağımlılıklarını enjekte etmek için nesne. */
    private val parentComponent: ParentComponentAdapter by lazy {
        // Created on first use and reused afterwards, so every attach shares one adapter.
        createParentComponent()
    }

    /**
     * Mirirex WebView bileşenini verilen parametrelerle ekler.
     *
     * @param params Mirirex WebView parametreleri ve [MirirexWebViewListener] nesnesi
     */
    fun attach(params: MirirexWebViewDependency) {
        // Passes a builder function rather than a router, which leaves construction to the base
        // controller.
        attach(
            routerSupplier = { buildRouter(this, params) },
        )
    }

    fun detach() {
        // The router is detached first, then the back callback is dropped, then the close event is
        // recorded. The safe call covers the case where no callback was registered.
        detachAttachedRouter()
        backPressCallback?.remove()
        analytics.recordVendorSdkClosedEvent(PaymentGateway.Mirirex)
    }

    private fun buildRouter(
        navigator: PaymentNavigator,
        params: MirirexWebViewDependency,
    ): ViewRouter<*, *, *> {
        val router = MirirexWebViewComponentContract(
            navigator.getParentComponent(),
        ).build(
            parentViewGroup = navigator.parentViewGroup,
            mirirexWebViewParams = params
        )

        // The back press is bound only after the router exists, because the callback needs it.
        navigator.bindBackPress(
            router = router,
            listener = params.listener,
        )
        return router
    }

    private fun bindBackPress(
        router: MirirexWebViewRouter,
        listener: MirirexWebViewListener,
    ) {
        // With back handling off, no callback is registered.
        if (!handleBackPress) return

        // The callback is registered with the activity as lifecycle owner, so the dispatcher drops
        // it when the activity is destroyed. Any callback from an earlier attach is removed first.
        backPressCallback?.remove()
        backPressCallback = MirirexBackPressCallback(
            router = router,
            alertDialog = alertDialog,
            alertDialogCallbacks = MirirexDialogCallbacks(this, listener),
            analytics = analytics,
            coroutineScope = this
        )
        activity.onBackPressedDispatcher.addCallback(
            activity,
            backPressCallback!!
        )
    }

    // Component details.

    private fun createParentComponent(): ParentComponentAdapter {
        return ParentComponentAdapter(this)
    }

    @JvmName("parentComponentAdapter")
    private fun getParentComponent(): ParentComponentAdapter {
        return parentComponent
    }

    /**
     * Bu bağımlılığı aşağı akışa yaymak için gerekli bir adaptördür.
     */
    class ParentComponentAdapter(
        private val navigator: PaymentNavigator,
    ) : MirirexWebViewComponentContract.MirirexWebViewParentComponent {
        /**
         * Reads the navigator's fields on each call instead of keeping its own copy.
         */
        override fun appDependencies(): AppDependencies = navigator.appDependencies
        override fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler {
            return navigator.interactorCoroutineExceptionHandler
        }
    }
}
