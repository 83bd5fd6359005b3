/*
 * Sends a customer-support request either to a phone call or to an in-app web view, depending on
 * the support contact type in the app config. invoke adds a redirect flag to the caller's metadata
 * and dispatches it. The web-view path launches a coroutine that gathers auth headers and the
 * msisdn, appends role-dependent query parameters to the URL, and attaches a WebViewDependency to
 * the web view plugin. invokeWebView is a separate suspend path for voice intents, with extra
 * support labels and optional headers. Every launch runs in one private scope built on the main
 * dispatcher, a SupervisorJob and the injected exception handler.
 */
package app.di.factory

import android.content.SharedPreferences
import analytics3.AppConfigProvider
import app.config.di.WebViewPlugin
import app.prefs4.AppState
import app.shared.model.AppFlow
import app.shared.model.CustomerCareListener
import app.ui.view.getString
import app.webview.WebViewDependency
import app.webview.WebViewParams
import app.webview2.DiagnoseController
import app.webview2.WebPageRecorder
import devicecontrol.SupportChat
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import `in`.porter.driverapp.shared.entities.appconfig.CustomerSupportContact
import `in`.porter.driverapp.shared.role.Role
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import role.RolesRepository
import uuid.UuidGenerator.generateUUID
import webview.AdditionalSupportParams
import kotlin.coroutines.CoroutineContext

class ContactCustomerSupportAndroid(
    private val makeCCPhoneCall: CustomerCareListener,
    private val webViewNavController: WebViewPlugin,
    private val appConfigRepo: AppConfigProvider,
    private val sharedPrefs: SharedPreferences,
    private val rolesRepo: RolesRepository,
    private val appState: AppState,
    private val deviceDiagnosticsUsecase: DiagnoseController,
    private val contactSupportEventAnalytics: WebPageRecorder,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : SupportChat, CoroutineScope {
    /**
     * With a SupervisorJob, a launch that throws, for example while fetching headers, does not
     * cancel the scope. Later support requests can still launch, and the error goes to the
     * injected handler.
     */
    private val scope = CoroutineScope(
        Dispatchers.Main + coroutineExceptionHandler + SupervisorJob()
    )
    /**
     * Exposing the private scope's context lets the bare launch in openWebView run in that scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override operator fun invoke(
        ccNumber: String?,
        screenName: String?,
        supportMeta: Map<String, String>?,
        coroutineContext: CoroutineContext
    ) {
        // Map plus lets the right-hand entries win, so a caller-supplied help_and_support_redirect
        // replaces the default true. A null supportMeta leaves only the flag.
        val mergedSupportMeta = mapOf(
            "help_and_support_redirect" to "true"
        ) + (supportMeta ?: mapOf())
        // CoroutineContext plus replaces same-key elements with the right-hand ones. This class's
        // dispatcher, Job and handler therefore override any in the caller's context, while the
        // caller's other elements are kept.
        dispatchContact(ccNumber, screenName, coroutineContext + this.coroutineContext, mergedSupportMeta)
    }

    private fun dispatchContact(
        ccNumber: String?,
        screenName: String?,
        coroutineContext: CoroutineContext,
        supportMeta: Map<String, String>
    ) {
        val contact = appConfigRepo.appConfig.supportConfig?.contact

        // For PHONE_NUMBER the caller's ccNumber takes precedence over the configured number. A
        // missing contact or any other type falls through to a call with ccNumber, which may be
        // null.
        when (contact?.type) {
            CustomerSupportContact.Type.WEBVIEW -> openWebView(contact.value, screenName, coroutineContext, supportMeta)
            CustomerSupportContact.Type.PHONE_NUMBER -> makeCCPhoneCall.invoke(ccNumber ?: contact.value)
            else -> makeCCPhoneCall.invoke(ccNumber)
        }
    }

    override suspend fun invokeWebView(
        url: String,
        screenName: String?,
        supportMeta: Map<String, String>,
        coroutineContext: CoroutineContext,
        intentTitle: String?,
        movingToChat: String?,
        problemIdentifiedLabel: String?,
        continueChatHint: String?,
        includeHeaders: Boolean,
        onWebViewClosed: () -> Unit
    ) {
        // Unlike openWebView, this suspends in the caller's context until the attach call returns,
        // instead of launching in this class's scope.
        withContext(coroutineContext) {
            openWebViewForVoiceIntent(
                url = url,
                onWebViewClosed = onWebViewClosed,
                intentTitle = intentTitle,
                movingToChat = movingToChat,
                continueChatHint = continueChatHint,
                includeHeaders = includeHeaders,
                problemIdentifiedLabel = problemIdentifiedLabel
            )
        }
    }

    private fun openWebView(
        url: String,
        screenName: String?,
        contextToUse: CoroutineContext,
        supportMeta: Map<String, String>
    ) {
        // launch returns at once, so invoke returns before the headers are fetched and the web
        // view is attached.
        launch(contextToUse) {
            val headers = webViewNavController.getAuthHeaders()
            val msisdn = appState.getMsisdn()
            // The msisdn entry is added last, so it overrides any msisdn key already present in
            // the auth headers.
            val newHeaders = headers + mapOf("msisdn" to msisdn)
            val url = mayBeAddQueryParams(
                url = url,
                screenName = screenName, supportMeta = supportMeta
            )
            val params = WebViewParams(
                null,
                url,
                newHeaders,
                true,
                true,
                true,
                flowName = AppFlow.UNDEFINED_FLOW
            )

            webViewNavController.attach(
                WebViewDependency(
                    params,
                    deviceDiagnosticsUsecase,
                    contactSupportEventAnalytics
                )
            )
        }
    }

    private suspend fun openWebViewForVoiceIntent(
        url: String,
        onWebViewClosed: () -> Unit,
        intentTitle: String?,
        movingToChat: String?,
        continueChatHint: String?,
        includeHeaders: Boolean,
        problemIdentifiedLabel: String?
    ) {
        // Null labels are passed as empty strings; onWebViewClosed is handed through to the web
        // view params.
        val additionalSupportParams = AdditionalSupportParams(
            true,
            intentTitle.orEmpty(),
            problemIdentifiedLabel.orEmpty(),
            movingToChat.orEmpty(),
            continueChatHint.orEmpty(),
            onWebViewClosed
        )
        // When includeHeaders is false, the web view gets no auth headers and no msisdn at all.
        val newHeaders = if (includeHeaders) {
            val headers = webViewNavController.getAuthHeaders()
            val msisdn = appState.getMsisdn()
            headers + mapOf("msisdn" to msisdn)
        } else emptyMap()
        val params = WebViewParams(
            null,
            url,
            newHeaders,
            true,
            true,
            true,
            flowName = AppFlow.UNDEFINED_FLOW,
            additionalSupportParams = additionalSupportParams
        )
        webViewNavController.attach(
            WebViewDependency(
                params,
                deviceDiagnosticsUsecase,
                contactSupportEventAnalytics
            )
        )
    }

    private fun buildDefaultQueryParams(screenName: String?): Map<String, String?> {
        val loggedInMobile = sharedPrefs.getString("logged_in_mobile")

        // With a null stored mobile, the name would read partner_null through string templating.
        return mapOf(
            "name" to "partner_$loggedInMobile",
            "mobile" to loggedInMobile,
            "referrer" to (screenName ?: "default"),
            "app_click_id" to generateUUID()
        )
    }

    private suspend fun provideQueryParamForDriver(
        screenName: String?,
        supportMeta: Map<String, String>
    ): Map<String, String> {
        val useCaseIds = rolesRepo.getRoles()
        // Takes the id of the first DriverRole in the list; with none, only supportMeta can
        // contribute parameters.
        val currentDriverId = useCaseIds.find { it is Role.DriverRole }?.id
        val currentPhoneNumber =
            sharedPrefs.getString("logged_in_mobile").toString()

        // The driver keys are merged with supportMeta, whose entries override them on a key clash,
        // for example a caller-supplied screen key.
        return if (currentDriverId == null) {
            mapOf()
        } else {
            mapOf(
                "driver_uuid" to currentDriverId,
                "current_phone_number" to currentPhoneNumber,
                "msisdn" to appState.getMsisdn(),
                "language" to (appState.getLanguage().orElse("en") ?: "en"),
                "screen" to (screenName ?: "")
            )
        } + supportMeta
    }

    private suspend fun mayBeAddQueryParams(
        url: String,
        screenName: String?,
        supportMeta: Map<String, String>
    ): String {
        val useCaseIds = rolesRepo.getRoles()
        val isDriverRolePresent = useCaseIds.any { it is Role.DriverRole }
        // A user with a DriverRole gets the driver keys plus supportMeta. Any other user gets the
        // default keys, and supportMeta is not added to the URL.
        val queryParams = if (isDriverRolePresent) {
            provideQueryParamForDriver(screenName, supportMeta)
        } else {
            buildDefaultQueryParams(screenName)
        }
        return URLBuilder().apply {
            takeFrom(url)
            for ((key, value) in queryParams) {
                parameters.append(key, value.toString())
            }
        }.buildString()
    }

    companion object
}
