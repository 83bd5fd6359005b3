/*
 * Shows HtmlContent from the intent in a web view RIB. Callers build the intent with
 * createLaunchIntent, which stores the content under HTML_CONTENT. createRouter reads it back and
 * turns it into WebViewParams, adding an auth header when required. It also supplies the RIB's
 * parent dependencies from the lazily built HtmlViewComponent. The activity acts as the
 * WebViewListener and finishes itself when the web view is dismissed.
 */
package com.zenrevan.android.driverapp.mvp.html_view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.base.BaseRibActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import rib.Router
import activityresult.ActivityResultStream
import htmlcomponent.HtmlViewComponent
import htmlcomponent.HtmlViewComponentBuilder
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import app.webview.WebViewBuilder
import app.webview.WebViewDependency
import app.webview.WebViewParams
import location.provider.GpsEnabler
import app.webview.WebViewListener
import `in`.porter.driverapp.shared.instrumentation.webview.HtmlContent
import app.shared.model.AppFlow
import coroutine2.InteractorCoroutineExceptionHandler

internal class HtmlViewActivity : BaseRibActivity(), WebViewListener {

  /**
   * The component is built from the application's app component on first access. appState depends
   * on it, so both are first created when createRouter or buildRequestHeaders uses them.
   */
  private val component: HtmlViewComponent by lazy {
    val appComponent = (application as MainApplication).appComponent
    HtmlViewComponentBuilder.build(appComponent.brateVikBuilder(), this)
  }

  private val appState by lazy {
    component.appState()
  }

  override fun didDismiss() {
    finish()
  }

  /**
   * For example, authRequired = true gives the single header "authtoken" with the current token.
   * authRequired = false sends no extra headers.
   */
  private fun buildRequestHeaders(authRequired: Boolean): Map<String, String> {
    return if (authRequired) {
      hashMapOf("authtoken" to appState.authTokenForNonSuspened)
    } else {
      emptyMap()
    }
  }

  override fun createRouter(parentViewGroup: ViewGroup): Router<*, *, *> {
    // Each requirement is delegated to the component. requireWebViewListener returns this
    // activity, which is how didDismiss gets called.
    val dependencies = object : WebViewBuilder.WebViewParentComponent {
      override fun activityResultStream(): ActivityResultStream {
        return component.activityResultStream()
      }

      override fun requireCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler {
        return component.interactorCoroutineExceptionHandler()
      }

      override fun enableGPS(): GpsEnabler {
        return component.enableGPS()
      }

      override fun localeStream(): Flow<Locale> {
        return component.appLanguageRepository().provideLocaleStream()
      }

      override fun requireWebViewListener(): WebViewListener {
        return this@HtmlViewActivity
      }
    }
    // Reads back the content that createLaunchIntent stored under the same key.
    val htmlContent = intent.getSerializableExtra(HTML_CONTENT) as HtmlContent
    val webViewConfig = WebViewParams(
      title = htmlContent.title,
      url = htmlContent.url,
      headers = buildRequestHeaders(htmlContent.authRequired),
      enableDomStorage = htmlContent.enableDomStorage,
      allowFileAccess = htmlContent.allowFileAccess,
      flowName = AppFlow.UNDEFINED_FLOW
    )
    return WebViewBuilder(dependencies).build(
      parentViewGroup,
      WebViewDependency(webViewConfig),
      webViewConfig = component.kmpWebViewConfigurationProvider().configuration
    ).also { router ->
      // RibActivity attaches the router itself, so the RIB's component first hands its interactor the view as presenter.
      router.component.inject(router.interactor)
    }
  }

  companion object {
    private const val HTML_CONTENT = "html_content"

    /**
     * The content travels as a Serializable extra under HTML_CONTENT, the key createRouter reads.
     */
    fun createLaunchIntent(context: Context, htmlContent: HtmlContent): Intent {
      val intent = Intent(context, HtmlViewActivity::class.java)
      val bundle = Bundle()
      bundle.putSerializable(HTML_CONTENT, htmlContent)
      intent.putExtras(bundle)
      return intent
    }
  }
}
