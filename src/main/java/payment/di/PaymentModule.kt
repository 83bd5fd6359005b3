/*
 * Supplies the payment graph's bindings as static providers, each scoped so one instance lives per
 * component. It provides preferences, plus the HTTP client and Json taken from AppDependencies. It
 * also provides one payload handler that bundles five payment launchers, an alert dialog helper
 * and the coroutine context of the bound scope. Finally, it provides two navigation controllers
 * that attach to the activity's content view.
 */
package payment.di

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.checkout.CheckoutPaymentNavController
import app.checkout2.CheckoutLauncher
import app.dependencies.AppDependencies
import app.device2.FunctionTeldeNia
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import app.dortarix.DortaRixLauncher
import payment4.MirirexPaymentStarter
import app.payment4.LaunchPaymentSDKImpl
import app.payment4.PaymentPayloadHandler
import app.payments.tap.ElteNoUseCase
import app.prefs5.UserPrefs
import app.prefs5.UserPrefsImpl
import app.syvino.PaymentLauncher
import alertdialog.AlertDialogImpl
import alertdialog.AlertDialogShower
import coroutine2.InteractorCoroutineExceptionHandler
import payment2.PaymentScope
import dagger.Module
import dagger.Provides
import localization2.LocaleStringProvider
import payments.PaymentAnalyticsRecorder
import mirirex.webview.inject.PaymentNavigator
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

@Module
internal abstract class PaymentModule {


    companion object {

        /**
         * Built on the application rather than the activity, under the preference name
         * payment_preferences.
         */
        @PaymentScope
        @Provides
        @JvmStatic
        internal fun userPrefs(fragmentActivity: FragmentActivity): UserPrefs =
            UserPrefsImpl(fragmentActivity.application, "payment_preferences")

        /**
         * Returns whatever AppDependencies exposes as gatewayHttpClient; because of the scope,
         * that value is read once per component.
         */
        @PaymentScope
        @Provides
        @JvmStatic
        internal fun httpClient(appDependencies: AppDependencies): HttpClient {
            return appDependencies.gatewayHttpClient

        }

        @PaymentScope
        @Provides
        @JvmStatic
        internal fun json(appDependencies: AppDependencies): Json {
            return appDependencies.json
        }

        /**
         * Merges the five launchers into one LaunchPaymentSDKImpl; the argument names differ from
         * the parameter names, for example launchTap becomes elteNoManager and launchSyviNo
         * becomes syviNoPaymentStarter.
         */
        @PaymentScope
        @Suppress("LongParameterList")
        @Provides
        @JvmStatic
        internal fun launchPaymentSDK(
            launchDortaRix: DortaRixLauncher,
            launchTap: ElteNoUseCase,
            launchSyviNo: PaymentLauncher,
            launchMirirex: MirirexPaymentStarter,
            launchCheckout: CheckoutLauncher
        ): PaymentPayloadHandler = LaunchPaymentSDKImpl(
            dortarixManager = launchDortaRix,
            elteNoManager = launchTap,
            syviNoPaymentStarter = launchSyviNo,
            mirirexPaymentStarter = launchMirirex,
            checkoutLauncherImpl = launchCheckout
        )

        @PaymentScope
        @Provides
        @JvmStatic
        fun provideAlertDialog(
            activity: FragmentActivity,
            appDependencies: AppDependencies
        ): AlertDialogShower {
            // The activity is held through a WeakReference, so the dialog helper does not keep it
            // reachable. The locale is read inside the lambda, so it is looked up each time the
            // lambda runs rather than once when this provider runs.
            return AlertDialogImpl(
                activity = WeakReference(activity),
                stringProvider = FunctionTeldeNia { LocaleStringProvider(appDependencies.currLocale) }
            )
        }

        /**
         * Exposes the bound scope's context, so classes that ask for a CoroutineContext get the
         * same context elements as that scope.
         */
        @PaymentScope
        @Provides
        @JvmStatic
        fun provideCoroutineContext(
            coroutineScope: CoroutineScope
        ): CoroutineContext = coroutineScope.coroutineContext

        @PaymentScope
        @Provides
        @JvmStatic
        fun provideWebviewNavController(
            activity: FragmentActivity,
            appDependencies: AppDependencies,
            interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
            alertDialog: AlertDialogShower,
            coroutineScope: CoroutineScope,
            analytics: PaymentAnalyticsRecorder
        ): PaymentNavigator {
            // findViewById with android.R.id.content looks up the activity's root content
            // container, and the !! throws NullPointerException if that lookup returns null. This
            // binding should therefore be resolved only once the activity's content view exists.
            return PaymentNavigator(
                activity = activity,
                parentViewGroup = activity.findViewById<ViewGroup>(android.R.id.content)!!,
                appDependencies = appDependencies,
                interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
                alertDialog = alertDialog,
                analytics = analytics,
                coroutineScope = coroutineScope
            )
        }

        @PaymentScope
        @Provides
        @JvmStatic
        fun provideCheckoutNavController(
            activity: FragmentActivity,
            appDependencies: AppDependencies,
            interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
            coroutineScope: CoroutineScope,
            analytics: PaymentAnalyticsRecorder
        ): CheckoutPaymentNavController {
            // Uses the same content-view lookup and null check as the web view navigator, but
            // takes no alert dialog.
            return CheckoutPaymentNavController(
                activity = activity,
                parentViewGroup = activity.findViewById<ViewGroup>(android.R.id.content)!!,
                appDependencies = appDependencies,
                analytics = analytics,
                interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
                coroutineScope = coroutineScope
            )
        }

    }
}
