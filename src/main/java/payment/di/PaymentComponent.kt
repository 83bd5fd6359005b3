/*
 * Declares the Dagger graph for payment flows, with bindings drawn from PaymentModule. Its factory
 * takes the app-wide AppDependencies plus per-screen objects bound as instances. The resulting
 * component injects DortaRixActivity and exposes the payment bridge.
 */
package payment.di

import analytics7.EventRecorder2
import androidx.fragment.app.FragmentActivity
import app.activity4.ActivityResultSource
import analytics.Analytics
import app.dependencies.AppDependencies
import app.payment3.PaymentSdkBridge
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import dagger.BindsInstance
import dagger.Component
import `in`.porter.kmputils.payments.dortarix.DortaRixActivity
import kotlinx.coroutines.CoroutineScope
import payment2.PaymentScope
import payment.config.PaymentConfigStreamProvider

/**
 * AppDependencies is a component dependency, so Dagger binds that instance itself, which lets
 * module providers take it as a parameter.
 */
@Component(
    modules = [
        PaymentModule::class
    ],
    dependencies = [AppDependencies::class]
)
@PaymentScope
interface PaymentComponent {

    /**
     * Fills the injectable members of the given activity from this graph.
     */
    fun inject(dortaRixActivity: DortaRixActivity)

    val paymentManager: PaymentSdkBridge

    @Component.Factory
    interface PaymentComponentFactory {
        fun create(
            appDependencies: AppDependencies,
            @BindsInstance activity: FragmentActivity,
            @BindsInstance activityResultStream: ActivityResultSource,
            @BindsInstance uiUtility: UiActions,
            @BindsInstance coroutineScope: CoroutineScope,
            @BindsInstance analytics: Analytics,
            @BindsInstance eventRecorder: EventRecorder2,
            @BindsInstance paymentConfigStreamProvider: PaymentConfigStreamProvider,
            @BindsInstance interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler
        ): PaymentComponent
    }

}
