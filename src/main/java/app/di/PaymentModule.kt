/*
 * Dagger bindings for payments: a config stream built from the app config provider, and a payment
 * manager taken from a freshly created payment component. The component receives the activity, UI,
 * analytics and result-stream dependencies, plus a dedicated coroutine scope and the application's
 * interactor exception handler.
 */
package app.di

import analytics3.AppConfigProvider
import kotlinx.coroutines.CoroutineName
import app.payment3.PaymentSdkBridge
import app.ui2.UiActions
import analytics7.EventRecorder2 as EventRecorder
import analytics.Analytics
import app.dependencies.AppDependencies
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import fenlelix.AppCoroutineScope
import payment.config.PaymentConfigStreamProvider
import payment.di.PaymentComponentProvider
import payments.stream.PaymentConfigProvider
import androidx.appcompat.app.AppCompatActivity
import app.activity4.ActivityResultSource

@Module
class PaymentModule {
    @Provides
    fun paymentConfigStreamProvider(appConfigRepo: AppConfigProvider): PaymentConfigStreamProvider = PaymentConfigProvider(appConfigRepo = appConfigRepo)

    @Provides
    fun paymentManager(
        appDependencies: AppDependencies,
        activity: AppCompatActivity,
        activityResultStream: ActivityResultSource,
        uiUtility: UiActions,
        appLevelCoroutineScope: AppCoroutineScope,
        analytics: Analytics,
        paymentConfigStreamProvider: PaymentConfigStreamProvider,
        application: MainApplication,
        eventRecorder: EventRecorder,
    ): PaymentSdkBridge {
        // In a context sum, later elements override earlier ones, so a dispatcher in the app-level
        // context replaces Dispatchers.Default, and the name is always Payment. If that context
        // carries a Job, the new scope reuses it instead of creating one, which ties payment work
        // to the app scope's cancellation.
        val coroutineScope: CoroutineScope =
            CoroutineScope(
                context =
                    Dispatchers.Default + appLevelCoroutineScope.coroutineContext +
                        CoroutineName(
                            name = "Payment",
                        ),
            )

        // Because this method is unscoped, every injection creates a new component and scope and
        // returns only its paymentManager.
        return PaymentComponentProvider
            .create(
                appDependencies = appDependencies,
                activity = activity,
                activityResultStream = activityResultStream,
                uiUtility = uiUtility,
                coroutineScope = coroutineScope,
                eventRecorder = eventRecorder,
                analytics = analytics,
                paymentConfigStreamProvider = paymentConfigStreamProvider,
                interactorCoroutineExceptionHandler = application.interactorCoroutineExceptionHandler,
            )
            .paymentManager
    }

    companion object
}
