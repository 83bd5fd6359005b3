/*
 * Routes a screen's child flows (cancellation, customer support, trip details and a web view) by
 * attaching each one into a region of the screen's layout and detaching it later. Each attach
 * method hands a build helper to attachChild or attachChildAnimated, and the helper saves the
 * built router in a field. The matching detach method reads that field, detaches the router and
 * clears the field, so a detach with nothing attached only clears a null. Cancellation and the web
 * view go into the root view, customer support into binding.frame and trip details into
 * binding.footerFrame.
 */
package app.calnorio

import android.view.ViewGroup
import android.widget.FrameLayout
import app.cancellation.container.CancellationContainerBuilder
import app.cancellation.container.CancellationContainerRouter
import app.velvarex.TripDetailsBuilder
import app.velvarex.TripDetailsRouter
import app.tripdetails.TripDetailsListener
import app.tripdetails.TripDetailsParams
import app.webview.WebViewBuilder
import app.webview.WebViewDependency
import app.webview.WebViewListener
import app.webview.WebViewParams
import app.webview.WebViewRouter
import app.webview3.KmpWebViewConfigurationProvider
import app.shared.model.AppFlow
import cancellation.container.CancellationContainerDependency
import pritarel.CalnoRioRouter as CalnoRioRouterContract
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.collectotpv2.CalnoRioView
import customer.support.CustomerSupportBuilder
import customer.support.CustomerSupportRouter
import customersupport2.CustomerSupportListener
import customersupport2.CustomerSupportParams
import app.binding.CalnoRioV2Binding

class CalnoRioRouter(
    private val binding: CalnoRioV2Binding,
    interactor: CalnoRioInteractorImpl,
    component: CalnoRioBuilder.CalnoRioComponent,
    private val customerSupportBuilder: CustomerSupportBuilder,
    private val webViewBuilder: WebViewBuilder,
    private val tripDetailsBuilder: TripDetailsBuilder,
    private val cancellationContainerBuilder: CancellationContainerBuilder,
    private val kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider
) : BaseViewRouterV2<CalnoRioView, CalnoRioInteractorImpl, CalnoRioBuilder.CalnoRioComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
),
    CalnoRioRouterContract {

    /**
     * The getters are public and the setters private, so other code can see which children are
     * attached while only this router changes them. Null means the child is not attached.
     */
    var customerSupportRouter: CustomerSupportRouter? = null
        private set
    var tripDetailsRouter: TripDetailsRouter? = null
        private set
    var webViewRouter: WebViewRouter? = null
        private set

    /**
     * This field is set only by buildCancellationContainer and cleared only by detachCancellation.
     */
    private var cancellationContainerRouter: CancellationContainerRouter? = null

    /**
     * The also block saves the router before attachChild gets it, so detachCancellation can find
     * the same instance later.
     */
    private fun buildCancellationContainer(
        dependency: CancellationContainerDependency,
        parentView: ViewGroup
    ): CancellationContainerRouter =
        cancellationContainerBuilder.build(
            parentView,
            dependency
        ).also { cancellationContainerRouter = it }

    private fun buildCustomerSupport(
        dependency: CustomerSupportParams,
        listener: CustomerSupportListener,
        parentView: ViewGroup
    ): CustomerSupportRouter =
        customerSupportBuilder.build(
            parentView,
            dependency,
            listener
        ).also { customerSupportRouter = it }

    private fun buildTripDetails(
        dependency: TripDetailsParams,
        listener: TripDetailsListener,
        parentView: ViewGroup
    ): TripDetailsRouter =
        tripDetailsBuilder.build(
            parentView,
            dependency,
            listener
        ).also { tripDetailsRouter = it }

    /**
     * The configuration is read from the provider on each call, so every web view gets the value
     * the provider holds at that moment.
     */
    private fun buildWebView(params: WebViewParams, parentView: ViewGroup): WebViewRouter =
        webViewBuilder.build(
            parentView,
            WebViewDependency(params),
            false,
            kmpWebViewConfigurationProvider.configuration
        ).also {
            // Saving the router here is what lets detachWebView find it. Without it the detach
            // would skip the animated removal.
            webViewRouter = it
        }

    private fun getCustomerSupportContainerView() = binding.frame

    private fun getTripDetailsContainerView() = binding.footerFrame

    /**
     * The lookup goes through a lazy, so binding.frame is read once, on the first customer support
     * attach or detach, and that same FrameLayout is reused after that.
     */
    private val customerSupportContainer: FrameLayout
        get() = customerSupportContainerLazy.value

    private val tripDetailsContainer: FrameLayout
        get() = tripDetailsContainerLazy.value

    /**
     * Kotlin's default lazy is synchronized, so the container is resolved at most once even if it
     * is read from more than one thread.
     */
    private val customerSupportContainerLazy = lazy {
        getCustomerSupportContainerView()
    }

    private val tripDetailsContainerLazy = lazy {
        getTripDetailsContainerView()
    }

    override suspend fun attachCancellation(cancellationContainerDependency: CancellationContainerDependency) {
        // The cast throws ClassCastException if the root view is not a ViewGroup. The same applies
        // to the web view and detach calls below.
        attachChild(view as ViewGroup) {
            buildCancellationContainer(cancellationContainerDependency, it)
        }
    }

    override suspend fun detachCancellation() {
        cancellationContainerRouter?.let {
            // The child is removed from the root view because that is where attachCancellation put
            // it.
            detachChild(view as ViewGroup, it)
        }
        // Clearing the field after the detach means a second detachCancellation does nothing.
        cancellationContainerRouter = null
    }

    override suspend fun attachCustomerSupport(params: CustomerSupportParams, listener: CustomerSupportListener) {
        attachChild(customerSupportContainer) { buildCustomerSupport(params, listener, it) }
    }

    override suspend fun detachCustomerSupport() {
        customerSupportRouter?.let {
            detachChild(customerSupportContainer, it)
        }
        customerSupportRouter = null
    }

    override suspend fun attachTripDetails(params: TripDetailsParams, listener: TripDetailsListener) {
        // A second call is a no-op while a trip details child is held.
        if (tripDetailsRouter != null) return
        // attachChild passes the footer container in as it, and the helper builds the child into
        // that container.
        attachChild(tripDetailsContainer) { buildTripDetails(params, listener, it) }
    }

    override suspend fun attachWebView(params: WebViewParams) {
        // The animated variant is used here, so detachWebView must also use the animated detach.
        attachChildAnimated(view as ViewGroup) { buildWebView(params, it) }
    }

    override suspend fun detachWebView() {
        webViewRouter?.let {
            detachChildAnimated(view as ViewGroup, it)
        }
        webViewRouter = null
    }

    // The web view reaches the listener through the component (webViewListener), so only the page
    // is handed on.
    override suspend fun attachWebViewPage(url: String, listener: WebViewListener) {
        // The first WebViewParams argument is null and the flow is always ONLINE_FLOW, so only the
        // URL varies between calls.
        attachWebView(WebViewParams(null, url = url, flowName = AppFlow.ONLINE_FLOW))
    }

    override suspend fun detachTripDetailsDrawer() {
        tripDetailsRouter?.let {
            detachChild(tripDetailsContainer, it)
        }
        // Clearing the field lets the guard in attachTripDetails pass again, so the next attach
        // builds a new trip details child.
        tripDetailsRouter = null
    }
}
