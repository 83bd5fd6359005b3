/*
 * Holds at most one payment component for the whole process. create builds a new one through the
 * generated factory and remembers it, and later code reads it back with getPaymentComponent.
 * resetPaymentComponent drops it, so the next create starts a fresh graph with fresh scoped
 * objects.
 */
package payment.di

import analytics7.EventRecorder2
import androidx.fragment.app.FragmentActivity
import app.activity4.ActivityResultSource
import analytics.Analytics
import app.dependencies.AppDependencies
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import payment.config.PaymentConfigStreamProvider

object PaymentComponentProvider {

    /**
     * Null before the first create and after a reset; each create overwrites it, so only the
     * latest component is reachable here.
     */
    private var paymentComponent: PaymentComponent? = null
    fun create(
        appDependencies: AppDependencies,
        activity: FragmentActivity,
        activityResultStream: ActivityResultSource,
        uiUtility: UiActions,
        coroutineScope: CoroutineScope,
        eventRecorder: EventRecorder2,
        analytics: Analytics,
        paymentConfigStreamProvider: PaymentConfigStreamProvider,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler
    ): PaymentComponent {
        // Arguments are passed by name, so the differing parameter order between this method and
        // the factory (eventRecorder and analytics are swapped) does not matter.
        return PaymentsComponent.factory().create(
            appDependencies = appDependencies,
            activity = activity,
            activityResultStream = activityResultStream,
            uiUtility = uiUtility,
            coroutineScope = coroutineScope,
            analytics = analytics,
            eventRecorder = eventRecorder,
            paymentConfigStreamProvider = paymentConfigStreamProvider,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler
        ).also {
            paymentComponent = it
        }
    }

    fun getPaymentComponent(): PaymentComponent? = paymentComponent

    fun resetPaymentComponent() {
        paymentComponent = null
    }
}
