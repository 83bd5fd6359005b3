/*
 * Hosts a web view inside an activity's parent view group, builds its router when asked, and tears
 * it down when the web view is dismissed or a back press goes unconsumed. Building the component
 * injects the configuration provider into this object during construction. attach hands a router
 * factory to the inherited attacher. That factory builds the router from the plugin's
 * parent-component callbacks and the current web view configuration, then registers a back-press
 * callback if requested. Dismissal and an unconsumed back press both end in detachAttachedRouter,
 * the same teardown as detach.
 */
package app.config.di

import android.app.Activity
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import app.activity4.ActivityResultSource
import app.host.RouterAttacher
import app.bratevik.BrateVikFactory
import app.webview.WebViewBuilder
import app.webview.WebViewBuilder.WebViewParentComponent
import app.webview.WebViewDependency
import app.webview.WebViewListener
import app.webview.WebViewRouter
import app.webview3.KmpWebViewConfigurationProvider
import coroutine2.InteractorCoroutineExceptionHandler
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import `in`.porter.kmputils.commons.localization.Locale
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import location.provider.GpsEnabler

public class WebViewPlugin(
    appComponent: MainApplicationComponent,
    private val activity: Activity,
    private val parentViewGroup: ViewGroup,
    private val handleBackPress: Boolean = false,
) : RouterAttacher(WeakReference(activity), WeakReference(parentViewGroup), true) {

    /**
     * Set by component.inject(this) in the component field's initialiser, so it is ready before
     * any attach or getAuthHeaders call.
     */
    @Inject
    public lateinit var configProvider: KmpWebViewConfigurationProvider

    private val component = BrateVikFactory.build(appComponent.brateVikBuilder(), activity).also { it.inject(this) }


    /**
     * Serves the web view's requests for activity results, GPS, locale and error handling from the
     * component. Each call to requireWebViewListener returns a new dismiss listener.
     */
    private val webViewListener = object : WebViewParentComponent {
        override fun activityResultStream(): ActivityResultSource = component.activityResultStream()
        override fun enableGPS(): GpsEnabler = component.enableGPS()
        override fun localeStream(): Flow<Locale> = component.appLanguageRepository().provideLocaleStream()
        override fun requireCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler = component.interactorCoroutineExceptionHandler()
        override fun requireWebViewListener(): WebViewListener = WebViewDismissListener()
    }

    private fun createBackPressCallback(router: WebViewRouter): WebViewBackPressCallback =
        WebViewBackPressCallback(router, this)

    /**
     * Only wraps createRouter in a factory lambda; the inherited attach is what invokes it.
     */
    public fun attach(dependency: WebViewDependency) {
        attach {
            createRouter(dependency)
        }
    }

    private fun createRouter(dependency: WebViewDependency): WebViewRouter {
        return WebViewBuilder(webViewListener).build(
            parentViewGroup,
            dependency,
            true,
            configProvider.configuration
        ).apply {
            setupBackPress(this, dependency)
        }
    }

    public fun detach() {
        detachAttachedRouter()
    }

    /**
     * Delegates to the injected provider and does not need an attached router.
     */
    public suspend fun getAuthHeaders(): Map<String, String> {
        return configProvider.getAuthHeaders()
    }

    private class WebViewBackPressCallback(
        private val router: WebViewRouter,
        private val plugin: WebViewPlugin
    ) : OnBackPressedCallback(true) {

        var onClosed: (() -> Unit)? = null

        /**
         * If the router does not consume the back press, the callback removes itself so later
         * presses reach the activity, then the web view is detached and onClosed is notified.
         */
        override fun handleOnBackPressed() {
            // A true result keeps the callback registered, so the next press asks the router
            // again.
            if (router.handleBackPress()) {
                // Handled by the router
            } else {
                remove()
                plugin.detach()
                onClosed?.invoke()
            }
        }
    }

    private fun setupBackPress(router: WebViewRouter, dependency: WebViewDependency) {
        // When this is false, no callback is registered and back presses reach the activity's
        // other handlers.
        if (!handleBackPress) return

        // The callback is registered below with the activity as lifecycle owner. The cast throws
        // ClassCastException if the activity is not an AppCompatActivity.
        val callback = createBackPressCallback(router)
        // This runs when the back press closes the web view.
        callback.onClosed = {
            dependency.webViewParams.additionalSupportParams?.let {
                it.onClosed?.invoke()
            }
        }

        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            activity,
            callback
        )

    }

    private inner class WebViewDismissListener : WebViewListener {
        override fun didDismiss() {
            // Goes through the outer plugin so a dismissal uses the same teardown as detach.
            this@WebViewPlugin.detachAttachedRouter()
        }
    }
}
