/*
 * Connects a checkout payment SDK to this screen's interactor and renders the SDK's payment flow
 * component. When the interactor becomes active, it builds an SDK configuration from the server
 * response in the dependency: the session, the public key, the environment, optional Google Pay
 * support, the callbacks and a theme. It then creates the components on a coroutine and hands the
 * Flow component to the presenter on the main dispatcher. SDK callbacks are forwarded to the
 * shared interactor, and SDK errors are sorted into fatal or recoverable failures. The created
 * components are kept so that Google Pay activity results can be passed back to them.
 */
package app.checkout

import android.content.Context
import android.graphics.Color
import app.checkout2.CheckoutPaymentDependency
import app.common.recordException
import app.components.getComponentRef
import app.dispatchers.DispatcherProvider
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import rib.SavedState
import app.checkout2.viewmodel.CheckoutPaymentModel
import com.zenrevan.android.driverapp.R.font as AppResources
import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.FlowCoordinator
import com.garvatro.components.interfaces.component.c_2
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.uicustomisation.BorderRadius
import com.garvatro.components.interfaces.uicustomisation.designtoken.ColorTokens
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.uicustomisation.font.Font
import com.garvatro.components.interfaces.uicustomisation.font.FontFamily
import com.garvatro.components.interfaces.uicustomisation.font.FontName
import com.garvatro.components.interfaces.uicustomisation.font.FontStyle
import com.garvatro.components.interfaces.uicustomisation.font.FontWeight
import com.garvatro.components.wallet.wrapper.GooglePayFlowCoordinator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import `in`.porter.kmputils.payments.entities.CheckoutPaymentResponse
import `in`.porter.kmputils.payments.vendors.checkout.CheckoutPaymentInteractor
import `in`.porter.kmputils.payments.vendors.checkout.entities.CheckoutColorTokens
import `in`.porter.kmputils.payments.vendors.checkout.entities.CheckoutFontStyle
import `in`.porter.kmputils.payments.vendors.checkout.entities.CheckoutFonts
import `in`.porter.kmputils.payments.vendors.checkout.entities.CheckoutPaymentSession
import `in`.porter.kmputils.payments.vendors.checkout.entities.CheckoutTheme

/**
 * Interactor that owns the SDK components for one checkout attempt; presenter must be assigned
 * before the SDK finishes creating components, because the success path calls it.
 */
class CheckoutPaymentCoordinator(
    sharedInteractor: CheckoutPaymentInteractor,
    private val context: Context,
    private val dependency: CheckoutPaymentDependency,
) : BaseInteractor<CheckoutPaymentInteractor, CheckoutPaymentModel, CheckoutPaymentRouter>(sharedInteractor) {
    /**
     * Set only inside createCheckoutPaymentComponent; stays null until creation succeeds, and
     * onActivityResultCallback checks it for that reason.
     */
    private var components: CheckoutComponents? = null

    /**
     * Supplies the logger used by the callbacks and handleFailure; each helper formats the text
     * that is passed to the logger as a lambda.
     */
    companion object : LoggerProvider {
        private fun sdkErrorLogMessage(sdkError: CheckoutError, component: PaymentMethodComponent) =
            "error from checkout SDK $sdkError component: $component "

        private fun activityResultLogMessage(requestCode: Int) =
            "cannot handle activity result for Google Pay (code: $requestCode)"

        private fun errorLogMessage(it: CheckoutError, name: ComponentName) =
            "Checkout error [${it.code}] - ${it.message} (component: $name)"

        private fun recoverableErrorLogMessage(it: CheckoutError, name: ComponentName) =
            "Recoverable checkout error [${it.code}] - ${it.message} (component: $name)"

        private fun unhandledErrorLogMessage(it: CheckoutError, name: ComponentName) =
            "Unhandled checkout error [${it.code}] - ${it.message} (component: $name)"
    }

    lateinit var presenter: CheckoutUiRenderer

    private val onSubmitCallback: (PaymentMethodComponent) -> Unit = {
        sharedInteractor.onSubmit()
    }

    private val onPaymentSuccessCallback: (PaymentMethodComponent, String) -> Unit = { _, paymentId ->
        sharedInteractor.onPaymentSuccess(paymentId)
    }

    /**
     * Logs the raw SDK error with its component, then lets handleFailure decide whether the
     * attempt ends or can continue.
     */
    private val onErrorCallback: (PaymentMethodComponent, CheckoutError) -> Unit = { component, sdkError ->
        logger.error(message = { sdkErrorLogMessage(sdkError, component) }, tag = "CheckoutPaymentInteractor")
        handleFailure(component.name, sdkError)
    }

    private val onReadyCallback: (PaymentMethodComponent) -> Unit = {
        sharedInteractor.onReady()
    }

    // Google Pay results are forwarded to the SDK only once the components have been created
    private val onActivityResultCallback: (Int, String) -> Unit = { requestCode, resultCode ->
        val activityResultDelegate = components
        if (activityResultDelegate != null) {
            // Results that arrive before creation has finished are logged at debug level and
            // dropped, since no components exist yet to receive them.
            activityResultDelegate.handleActivityResult(requestCode, resultCode)
        } else {
            logger.debug(message = { activityResultLogMessage(requestCode) }, tag = "CheckoutPaymentInteractor")
        }
    }

    /**
     * Builds the whole SDK configuration in one pass; staging dependencies select the sandbox
     * environment and all others select production.
     */
    private suspend fun getCheckoutConfiguration(checkoutPaymentResponse: CheckoutPaymentResponse) = CheckoutComponentConfiguration(
        context = context,
        paymentSession = buildPaymentSession(checkoutPaymentResponse.payload.paymentSession),
        publicKey = checkoutPaymentResponse.payload.publicKey,
        environment = if (dependency.isStaging) Environment.SANDBOX else Environment.PRODUCTION,
        flowCoordinators = getGooglePayFlowCoordinators(checkoutPaymentResponse.payload.isGooglePayEnabled),
        callbacks = buildCallbacks(),
        designTokens = buildDesignTokens(checkoutPaymentResponse.payload.checkoutTheme),
    )

    private fun buildFonts(fonts: CheckoutFonts) = mapOf(
        FontName.Button to buildFont(fontStyle = fonts.button),
        FontName.Input to buildFont(fontStyle = fonts.input),
        FontName.Label to buildFont(fontStyle = fonts.label),
    )

    /**
     * Matching ignores case, so "SemiBold" becomes "semibold" and maps to SemiBold; any unknown
     * value, such as "600", falls back to Normal.
     */
    private fun parseFontWeight(fontWeight: String): FontWeight = when (fontWeight.lowercase()) {
        "extrabold" -> FontWeight.ExtraBold
        "medium" -> FontWeight.Medium
        "normal" -> FontWeight.Normal
        "light" -> FontWeight.Light
        "bold" -> FontWeight.Bold
        "semibold" -> FontWeight.SemiBold
        else -> FontWeight.Normal
    }

    /**
     * All three font slots share this Lato family; only the weight, line height and letter spacing
     * differ between them.
     */
    private fun buildFontFamily(): FontFamily.Custom = FontFamily.Custom(
        regular = AppResources.lato_regular,
        italic = AppResources.lato_italic,
        semiBold = AppResources.lato_semi_bold,
        bold = AppResources.lato_bold,
    )

    /**
     * Runs on the coroutine started by launchSdk. An exception from any builder here, such as a
     * bad colour string, reaches that runCatching and is reported as an initialisation failure.
     */
    private suspend fun createCheckoutPaymentComponent(checkoutPaymentResponse: CheckoutPaymentResponse): PaymentMethodComponent {
        val configuration = getCheckoutConfiguration(checkoutPaymentResponse)
        val componentsFactory = CheckoutComponentsFactory(
            config = configuration,
        )
        val component = componentsFactory.create().also {
            // Stored before the Flow reference is taken, so that Google Pay results can be routed
            // to these components.
            components = it
        }
        return component.getComponentRef(ComponentName.Flow)
    }

    /**
     * Both the regular and small border radius take the same form radius value from the theme.
     */
    private fun buildDesignTokens(theme: CheckoutTheme): DesignTokens = DesignTokens(
        colorTokens = buildColorTokens(theme.checkoutDesignTokens.checkoutColorTokens),
        fonts = buildFonts(theme.checkoutDesignTokens.checkoutFonts),
        borderRadiusTokens = BorderRadius(all = theme.checkoutDesignTokens.borderFormRadius.all),
        borderRadiusSmall = BorderRadius(all = theme.checkoutDesignTokens.borderFormRadius.all)
    )

    /**
     * Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for anything else. One malformed theme colour therefore stops SDK
     * creation.
     */
    private fun buildColorTokens(theme: CheckoutColorTokens) = ColorTokens(
        actionColor = Color.parseColor(theme.colorAction).toLong(),
        buttonPrimary = Color.parseColor(theme.colorPrimary).toLong(),
        buttonPrimaryHover = Color.parseColor(theme.colorSecondary).toLong(),
        buttonPrimaryForeground = Color.parseColor(theme.colorInverse).toLong(),
        colorError = Color.parseColor(theme.colorError).toLong(),
        colorSuccess = Color.parseColor(theme.colorSuccess).toLong(),
        disabledDefault = Color.parseColor(theme.colorDisabled).toLong(),
        formBorderDefault = Color.parseColor(theme.colorFormBorder).toLong(),
        formBackground = Color.parseColor(theme.colorFormBackground).toLong(),
        tabBackground = Color.parseColor(theme.colorBackground).toLong(),
        tabLabelPressed = Color.parseColor(theme.colorBorder).toLong(),
    )

    private fun buildFont(fontStyle: CheckoutFontStyle) = Font(
        fontFamily = buildFontFamily(),
        fontStyle = FontStyle.Normal,
        fontWeight = parseFontWeight(fontStyle.fontWeight),
        lineHeight = fontStyle.lineHeight,
        letterSpacing = fontStyle.letterSpacing,
    )

    /**
     * The Google Pay coordinator is built on the main dispatcher and receives
     * onActivityResultCallback, which is how its results come back to components.
     */
    private suspend fun getGooglePayFlowCoordinators(isGooglePayEnabled: Boolean): Map<PaymentMethodName, FlowCoordinator> = if (isGooglePayEnabled) {
        withContext(DispatcherProvider.mainDispatcher) {
            mapOf(
                PaymentMethodName.GooglePay to
                        GooglePayFlowCoordinator(
                            context = context,
                            onActivityResultCallback = onActivityResultCallback,
                        )
            )
        }
    } else {
        // With Google Pay disabled, no flow coordinators are passed, so only the SDK's other
        // payment methods are configured.
        emptyMap()
    }

    private fun buildPaymentSession(payload: CheckoutPaymentSession) = PaymentSessionResponse(
        id = payload.sessionId,
        secret = payload.sessionSecret,
    )

    /**
     * Each error code is checked against two fixed sets. Critical codes are logged as errors and
     * end the attempt. Recoverable codes are logged as warnings and reported through
     * onRecoverableError; for example, CARD_AUTHENTICATION_FAILED takes that path. Every other
     * code is logged at debug level but still ends the attempt.
     */
    private fun handleFailure(component: ComponentName, sdkError: CheckoutError) {
        // Errors that end the payment attempt
        val criticalErrors = setOf(
            CheckoutErrorCode.CALLBACK_NOT_PROVIDED,
            CheckoutErrorCode.CONFIGURATION_INVALID,
            CheckoutErrorCode.COMPONENT_IS_AVAILABLE_NOT_CHECKED,
            CheckoutErrorCode.COMPONENT_NOT_SUPPORTED,
            CheckoutErrorCode.METHOD_NOT_SUPPORTED,
            CheckoutErrorCode.PAYMENT_METHOD_ATTEMPT_FAILED,
            CheckoutErrorCode.PAYMENT_SESSION_FAILED,
            CheckoutErrorCode.PAYMENT_REQUEST_FAILED,
            CheckoutErrorCode.PAYMENT_REQUEST_DECLINED,
        )
        val recoverableErrors = setOf(
            CheckoutErrorCode.COMPONENT_INVALID,
            CheckoutErrorCode.CARD_AUTHENTICATION_FAILED,
        )
        when {
            criticalErrors.contains(sdkError.code) -> {
                logger.error(message = { errorLogMessage(sdkError, component) }, tag = "CheckoutPaymentInteractor")
                this.sharedInteractor.onPaymentFailure(sdkError.message)
            }

            recoverableErrors.contains(sdkError.code) -> {
                logger.warn(
                    message = {
                        recoverableErrorLogMessage(
                            sdkError,
                            component
                        )
                    },
                    tag = "CheckoutPaymentInteractor"
                )
                this.sharedInteractor.onRecoverableError(sdkError.message)
            }

            else -> {
                logger.debug(
                    message = {
                        unhandledErrorLogMessage(
                            sdkError,
                            component
                        )
                    },
                    tag = "CheckoutPaymentInteractor"
                )
                this.sharedInteractor.onPaymentFailure(sdkError.message)
            }
        }
    }

    /**
     * Creation runs inside the shared interactor's coroutine scope, so it stops when that scope is
     * cancelled.
     */
    private fun launchSdk() {
        sharedInteractor.launch {
            runCatching {
                createCheckoutPaymentComponent(dependency.response)
            }.onSuccess { paymentComponent ->
                withContext(DispatcherProvider.mainDispatcher) {
                    // The UI steps are switched to the main dispatcher, where the loader is hidden
                    // before the component is rendered.
                    dependency.uiUtility.dismissLoader()
                    presenter.renderCheckoutUIComponent(paymentComponent)
                }
            }.onFailure { exception ->
                if (exception is CancellationException) throw exception
                val errorMsg = "SDK Initialisation failed: ${exception.message}"
                // Any other creation failure ends the payment with the exception message and is
                // then recorded.
                sharedInteractor.onPaymentFailure(errorMsg)
                recordException(exception)
            }
        }
    }

    /**
     * Wires the four forwarding lambdas into the SDK's callback holder; each one is invoked by the
     * SDK.
     */
    private fun buildCallbacks(): c_2 = c_2(
        onReady = onReadyCallback,
        onSubmit = onSubmitCallback,
        onSuccess = onPaymentSuccessCallback,
        onError = onErrorCallback,
    )

    /**
     * The base activation runs first, then the SDK is started once for each activation.
     */
    override fun didBecomeActive(savedInstanceState: SavedState?) {
        super.didBecomeActive(savedInstanceState)
        launchSdk()
    }
}
