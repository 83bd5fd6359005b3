/*
 * Provides the payment-collection component's shared interactor and router. The interactor comes
 * from PaymentCollectionInteractorFactory, fed by the parent component's coroutine exception
 * handler, locale stream, strings repository, event recorder and nudge manager, plus the bound
 * shared dependency. The router gets a PaymentCollectionDetailsBuilder whose parent is this same
 * component, and that builder is used to build nested details screens.
 */
package app.paymentcollection.component

import app.di.paymentcollection.PaymentCollectionDetailsBuilder
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import devicecontrol.AudioPlayer
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionInteractorFactory
import paymentcollection2.PaymentCollectionEvents

@Module
abstract class PaymentCollectionModule {

    companion object {

        @Provides
        @JvmStatic
        fun providePaymentCollectionInteractorMP(
            parentComponent: PaymentCollectionBuilder.PaymentCollectionParentComponent,
            presenter: PaymentCollectionEvents,
            dependency: PaymentCollectionDependency,
            assistantHelperWrapper: AudioPlayer
        ): PaymentCollectionInteractor {
            // The arguments are named, so their order does not matter. presenter is the
            // PaymentCollectionEvents binding, and assistantHelperWrapper is the injected
            // AudioPlayer.
            return PaymentCollectionInteractorFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                dependency = dependency,
                presenter = presenter,
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                stringsRepo = parentComponent.stringsRepo(),
                eventRecorder = parentComponent.eventRecorder(),
                platformNudgeManager = parentComponent.platformNudgeManager(),
                assistantHelperWrapper = assistantHelperWrapper,
            )
        }

        @Provides
        @JvmStatic
        fun router(
            component: PaymentCollectionBuilder.PaymentCollectionComponent,
            view: ComposeFrameLayoutContainer,
            interactor: PaymentCollectionRibInteractor
        ): PaymentCollectionRouter {
            // The details builder takes the component itself as its parent dependency, which works
            // because PaymentCollectionComponent extends PaymentCollectionDetailsParentComponent.
            // A new builder is created each time this provider runs.
            return PaymentCollectionRouter(
                view,
                interactor,
                component,
                PaymentCollectionDetailsBuilder(component)
            )
        }
    }
}
