/*
 * Routes the LorroDor wrapper's child screens through the WebViewController calls its interactor
 * makes. FAQ routers are built into the layout's faqs container and appended to includedRouters. A
 * web view router goes through attachRouter on the router's own root view, and later detaches from
 * that view. FAQ routers and the web view router are therefore tracked apart. All routing runs on
 * the main dispatcher given to SingleRibRouter.
 */
package lorrodor

import analytics.events.Event2
import android.view.ViewGroup
import app.faq.FaqParams
import app.flow.FlowName
import app.lorrodor.WebViewController
import app.webview.WebViewBuilder
import app.webview.WebViewDependency
import app.webview.WebViewParams
import app.webview.WebViewRouter
import app.webview3.KmpWebViewConfigurationProvider
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import faq.di.FaqParentComponent
import kotlinx.coroutines.Dispatchers
import lorrodor.LorroDorBuilder.LorroDorComponent
import com.uber.rib.core.ViewRouter
import ribs.base.routers.SingleRibRouter

class LorroDorRouter(
    view: ComposeFrameLayoutContainer,
    interactor: LorroDorWrapperInteractor,
    component: LorroDorComponent,
    private val faQsBuilder: FaqParentComponent,
    private val webViewBuilder: WebViewBuilder,
    private val kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider
) : SingleRibRouter<ComposeFrameLayoutContainer, LorroDorWrapperInteractor, LorroDorComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
), WebViewController {

    /**
     * The `!!` makes construction throw a NullPointerException if the view has no child with the
     * faqs id.
     */
    private val container: ViewGroup = view.findViewById<ViewGroup>(R.id.faqs)!!
    /**
     * Routers are only ever appended here, never removed, so every FAQ attach adds one more entry.
     */
    val includedRouters = mutableListOf<ViewRouter<*, *, *>>()

    override suspend fun attachFAQs(
        screenName: String,
        flowName: FlowName,
        productFlow: Event2,
        analyticsAttrs: Map<String, String>
    ) {
        // The router made by attachChild is recorded in includedRouters rather than replacing the
        // single attached router.
        includeRouter {
            attachChild(container) {
                faQsBuilder.build(it, FaqParams(screenName, productFlow, flowName, analyticsAttrs))
            }
        }
    }

    override suspend fun attachWebView(url: String, flowName: FlowName) {
        attachRouter { buildWebViewRouter(url, flowName, it) }
    }

    override suspend fun detachWebView() {
        // A non-web-view router that is currently attached stays in place, so this call is then a
        // no-op.
        if (attachedRouter is WebViewRouter) {
            removeAttachedRouter()
        }
    }

    // The web view is built on the router's own root view, not on the supplied group.
    private fun buildWebViewRouter(
        url: String,
        flowName: FlowName,
        viewGroup: ViewGroup
    ): WebViewRouter {
        return webViewBuilder.build(
            view as ViewGroup,
            WebViewDependency(
                WebViewParams(
                    null,
                    url = url,
                    flowName = flowName
                )
            ),
            true,
            kmpWebViewConfigurationProvider.configuration
        )
    }

    /**
     * The block is awaited before the add, so a block that throws leaves the list unchanged.
     */
    private suspend fun includeRouter(block: suspend () -> ViewRouter<*, *, *>) {
        includedRouters.add(block())
    }

    /**
     * Unlike detachWebView, this detaches whatever is attached, with no type check.
     */
    suspend fun removeAttachedRouter() {
        detachRouter(view as ViewGroup)
    }
}
