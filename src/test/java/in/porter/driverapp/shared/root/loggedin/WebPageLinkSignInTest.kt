package `in`.porter.driverapp.shared.root.loggedin

import analytics14.AnalyticsTracker
import app.analytics4.DeeplinkListener
import app.analytics4.DeeplinkParams
import app.analytics4.DeeplinksInteractorBuilder
import app.analytics4.EarningsRouter
import app.analytics4.LoggedInAnalytics
import app.webview.WebViewParams
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.instrumentation.webview.HtmlContent
import `in`.porter.driverapp.shared.root.LoggedInTarget
import `in`.porter.driverapp.shared.root.RootViewState
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.container.ProfileVisibilityProvider
import role.RolesRepository
import root.config.AuthenticatedUrlBuilder
import root.config.SuspendStringSupplier
import root.config.TeldeNia

/**
 * A show_html link to a page that needs sign-in opens the page in the
 * logged-in deep-link screen with the driver's auth token in the header that the app's other web
 * pages send it in ("authtoken").
 */
@RunWith(RobolectricTestRunner::class)
class WebPageLinkSignInTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            error("not expected: ${m.name}")
        } as T

    @Test
    fun aLinkedPageThatNeedsSignInOpensWithTheDriversAuthToken() = runBlocking {
        val page = HtmlContent(title = "Help", url = "https://help.porter.in/faq", authRequired = true)
        val handler = CoroutineExceptionHandler { _, _ -> }
        val interactor = DeeplinksInteractorBuilder().build(
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            unused<DeeplinkListener>(),
            DeeplinkParams(unused<TeldeNia>(), unused<SuspendAction<String>>(),
                RootViewState.LoggedInMode.LoggedInDeeplink(LoggedInTarget.HtmlTarget(page), "deeplink"), "deeplink"),
            unused<ProfileVisibilityProvider>(),
            unused<RolesRepository>(),
            object : SuspendStringSupplier { override suspend fun invoke() = "tok-1" },
            unused<AuthenticatedUrlBuilder>(),
            LoggedInAnalytics(unused<AnalyticsTracker>()),
        )
        val opened = mutableListOf<WebViewParams>()
        interactor.deeplinksRouter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EarningsRouter::class.java)) { _, m, args ->
            check(m.name == "attachWebView") { "not expected: ${m.name}" }
            opened += args[0] as WebViewParams
            Unit
        } as EarningsRouter

        interactor.attachWebView(page)

        assertEquals(page.url, opened.single().url)
        assertEquals(mapOf("authtoken" to "tok-1"), opened.single().headers)
    }
}
