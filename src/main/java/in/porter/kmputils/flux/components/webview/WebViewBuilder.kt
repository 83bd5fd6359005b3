/*
 * Android RIB builder for the web view screen. build inflates the WebViewView, creates a Dagger
 * component from the parent Dependency, the view and the params, then exposes the router. The
 * nested Module produces the interactor through WebViewBuilderMP. The Component declares the
 * graph: the parent Dependency supplies the exception handler, listener, locale stream and
 * activity result stream, and the view and params are bound per build.
 */
package `in`.porter.kmputils.flux.components.webview

import activityresult.ActivityResultStream
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Provides
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.R
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import app.webview.WebViewInteractor
import webviewcore.WebViewInteractorImpl
import app.webview.WebViewListener
import app.webview.WebViewParams
import app.webview.WebViewRouter
import webviewpresenter.WebViewPresenterMP

class WebViewBuilder(dependency: Dependency) :
    ViewBuilder<WebViewView, WebViewRouter, WebViewBuilder.Dependency>(
        dependency
    ) {
    /**
     * Steps run in order: create the view, give it the activity result stream, build the
     * component, apply webViewConfig to the view, and return the router from the component. Each
     * call creates a new view and component.
     */
    fun build(
        parentViewGroup: ViewGroup,
        webViewParams: WebViewParams,
        webViewConfig: WebView.() -> Unit
    ): WebViewRouter {
        // createView comes from ViewBuilder and inflates through inflateView below.
        val view: WebViewView = createView(parentViewGroup)
        view.setActivityResultStream(dependency.activityResultStream())
        val component = DaggerWebViewBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .webViewParams(webViewParams)
            .build()
        view.configureWebView(webViewConfig)
        return component.webViewRouter()
    }

    /**
     * The layout is inflated without attaching it to the group, so attachment is left to whoever
     * adds the router's view. The cast throws ClassCastException if the layout root is not a
     * WebViewView.
     */
    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): WebViewView {
        val view = inflater.inflate(R.layout.rib_web_view, group, false) as WebViewView
        return view
    }

    /**
     * Because this is a component dependency, each method becomes a binding in the graph. For
     * example, requireWebViewListener is what satisfies the WebViewListener parameter of the
     * interactor provider.
     */
    interface Dependency {
        fun requireCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler
        fun requireWebViewListener(): WebViewListener
        fun localeStream(): Flow<LocaleModel>
        fun activityResultStream(): ActivityResultStream
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            /**
             * WebViewScope makes this interactor a single instance per component, unlike an
             * unscoped provider.
             */
            @WebViewScope
            @Provides
            @JvmStatic
            fun provideWebViewInteractorMP(
                parentComponent: Dependency,
                webViewParams: WebViewParams,
                webViewPresenterMP: WebViewPresenterMP,
                webViewListener: WebViewListener
            ): WebViewInteractorImpl {
                // Arguments are positional, so their order must match WebViewBuilderMP.build:
                // handler, locale stream, presenter, params, listener.
                return WebViewBuilderMP().build(
                    parentComponent.requireCoroutineExceptionHandler(),
                    parentComponent.localeStream(),
                    webViewPresenterMP,
                    webViewParams,
                    webViewListener
                )
            }
        }
    }

    @WebViewScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [Dependency::class]
    )
    /**
     * Extending Router adds webViewRouter as a provision method, which build uses to obtain the
     * router.
     */
    interface Component : InteractorBaseComponent<WebViewInteractor>, Router {
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(dependency: Dependency): Builder

            /**
             * The view and params are bound as instances, so each build supplies its own values
             * without a provider method.
             */
            @BindsInstance
            fun view(view: WebViewView): Builder

            @BindsInstance
            fun webViewParams(webViewParams: WebViewParams): Builder
            fun build(): Component
        }
    }

    interface Router {
        fun webViewRouter(): WebViewRouter
    }
}
