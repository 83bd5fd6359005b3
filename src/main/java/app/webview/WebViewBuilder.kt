/*
 * Builds the web view screen by inflating the layout, giving the view the parent's activity-result
 * source and edge-to-edge flag, and then creating a Dagger component from the parent component,
 * that view and the per-screen dependency. The caller's WebView configuration is applied once the
 * component exists, and the router the component exposes is returned. The companion provider
 * merges the parent's locale stream, exception handler, GPS enabler and listener with the
 * dependency's params and optional collaborators, and turns them into the shared interactor
 * through a factory.
 */
package app.webview

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import app.activity4.ActivityResultSource
import coroutine2.InteractorCoroutineExceptionHandler
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.Flow
import location.provider.GpsEnabler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.components.webview.WebViewInteractorMP
import `in`.porter.kmputils.flux.components.webview.WebViewView
import com.zenrevan.android.driverapp.R
import webview.WebViewContract

class WebViewBuilder(private val dependency: WebViewParentComponent) :
    ViewBuilder<WebViewView, WebViewRouter, WebViewBuilder.WebViewParentComponent>(dependency) {

    /**
     * With the defaults, edge-to-edge stays off and the WebView is left as configured by the view
     * itself.
     */
    fun build(
        parentViewGroup: ViewGroup,
        webViewDependency: WebViewDependency,
        enableEdgeToEdge: Boolean = false,
        webViewConfig: (WebView) -> Unit = {},
    ): WebViewRouter {
        // createView inflates through inflateView below, and the view is wired before it is bound
        // into the component.
        val view = createView(parentViewGroup).also {
            it.activityResultStream = dependency.activityResultStream()
            it.setEdgeToEdgeEnabled(enableEdgeToEdge)
        }
        // All three setters must be called before build, because Dagger's builder rejects a
        // missing component dependency or bound instance.
        val component = DaggerWebViewBuilder_WebViewComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .webViewDependency(webViewDependency)
            .build()
        // The lambda runs on the view's WebView after the component is built.
        view.configureWebView(webViewConfig)
        return component.webViewRouter()
    }

    /**
     * Passing false for attachToRoot returns the inflated root itself; if the layout's root is not
     * a WebViewView, the cast throws ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): WebViewView {
        return inflater.inflate(R.layout.rib_web_view, parentViewGroup, false) as WebViewView
    }

    /**
     * The provision methods of WebViewParentComponent become bindings here, which is how
     * requireWebViewListener can supply a WebViewListener.
     */
    @Component(dependencies = [WebViewParentComponent::class])
    interface WebViewComponent : RibComponent<WebViewInteractor>, WebViewBuildable {

        @Component.Builder
        interface WebViewComponentBuilder {
            fun parentComponent(component: WebViewParentComponent): WebViewComponentBuilder

            @BindsInstance
            fun view(view: WebViewView): WebViewComponentBuilder

            @BindsInstance
            fun webViewDependency(webViewDependency: WebViewDependency): WebViewComponentBuilder

            fun build(): WebViewComponent
        }
    }

    @Module
    abstract class WebViewModule {
        @Module
        companion object {
            @Provides
            @JvmStatic
            fun provideWebViewInteractorMP(
                parentComponent: WebViewParentComponent,
                webViewDependency: WebViewDependency,
                webViewPresenterMP: WebViewContract,
                webViewListener: WebViewListener
            ): WebViewInteractorMP {
                // The factory's default dispatchers are used because none are passed.
                val factory = WebViewInteractorFactory()
                return factory.build(
                    exceptionHandler = parentComponent.requireCoroutineExceptionHandler(),
                    localeStream = parentComponent.localeStream(),
                    presenter = webViewPresenterMP,
                    params = webViewDependency.webViewParams,
                    listener = webViewListener,
                    deviceDiagnosticsUsecase = webViewDependency.deviceDiagnosticsUsecase,
                    enableGPS = parentComponent.enableGPS(),
                    contactSupportEventAnalytics = webViewDependency.contactSupportEventAnalytics
                )
            }
        }
    }

    interface WebViewBuildable {
        fun webViewRouter(): WebViewRouter
    }

    /**
     * A host must implement these to build the screen; build also reads activityResultStream
     * directly.
     */
    interface WebViewParentComponent {
        fun localeStream(): Flow<Locale>
        fun requireCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler
        fun activityResultStream(): ActivityResultSource
        fun enableGPS(): GpsEnabler
        fun requireWebViewListener(): WebViewListener
    }
}
