package htmlcomponent

import activityresult.ActivityResultStream
import app.prefs4.AppState
import app.webview3.KmpWebViewConfigurationProvider
import coroutine2.InteractorCoroutineExceptionHandler
import language.LocaleManager
import location.provider.GpsEnabler

/**
 * What HtmlViewActivity takes from the app graph to host the web view RIB: the auth token's store, the
 * activity's results, the interactors' error handler, the locale, the web view's JavaScript bridge and
 * the GPS prompt that the web view RIB's parent hands on.
 */
interface HtmlViewComponent {
    fun appState(): AppState
    fun activityResultStream(): ActivityResultStream
    fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler
    fun appLanguageRepository(): LocaleManager
    fun kmpWebViewConfigurationProvider(): KmpWebViewConfigurationProvider
    fun enableGPS(): GpsEnabler
}
