/*
 * Supplies the IxdaTia component's bindings: the normal-order assistant, the shared interactor,
 * the router and an ElviRexOrder wrapper. Every provider is a static function in the companion
 * object, so Dagger calls them without an instance of this abstract module. The interactor
 * provider draws most inputs from the parent component and is scoped to one interactor per
 * component. The router provider builds every child builder with the component itself as its
 * dependency.
 */
package ixdatia

import minetec.IxdaTiaDependency
import minetec.IxdaTiaEventPublisher
import minetec.IxdaTiaFactory
import pelralix.IxdaTiaInteractor2
import analytics5.Cart
import acceptorder2.AcceptOrderBuilder
import app.dalviza.DalviZaBuilder
import app.assistant.ViewEventHandler
import app.assistant.normalorder.NormalOrderAssistant
import app.assistant.normalorder.OrderEvent
import app.binding.IxdaTiaBinding
import app.delivery.callbacks.BooleanTeldeNia
import app.cytania.SelroZaBuilder
import app.norvolio.NorvoLioBuilder
import app.acceptorder2.LorriVioBuilder
import app.parallel.cytania.ParallelCytaNiaBuilder
import app.syncbuffer.di.SyncBufferBuilder
import app.usecases.ResponsibleRingingOnAndroid
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.IxdaTiaView
import dagger.Module
import dagger.Provides
import encounter.EncounterTracker
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.IxdaTiaInteractor
import dravifen.ContextCardBuilder
import orderflow.ElviRexOrder
import training.data.TrainingSyncCondition

@Module
internal abstract class IxdaTiaModule {
    companion object {
        @JvmStatic
        @Provides
        fun providesNormalOrderAssistant(
            featureEncounterManager: EncounterTracker,
            isDummyOrderRunning: TrainingSyncCondition
        ): ViewEventHandler<OrderEvent> {
            // Unscoped, so each request builds a new NormalOrderAssistant; the router provider
            // requests it twice, once for LorriVioBuilder and once for AcceptOrderBuilder.
            return NormalOrderAssistant(featureEncounterManager, isDummyOrderRunning)
        }

        /**
         * Because of the scope, every request within one component receives the same interactor,
         * including the one IxdaTiaBuilder.build hands the router to.
         */
        @JvmStatic
        @IxdaTiaScope
        @Provides
        fun provideIxdaTiaInteractorMP(
            parentComponent: IxdaTiaBuilder.ParentComponent,
            dependency: IxdaTiaDependency,
            platformDependency: IxdaTiaEventPublisher,
            responsibleRinger: ResponsibleRingingOnAndroid,
            presenter: IxdaTiaInteractor2,
            cart: Cart
        ): IxdaTiaInteractor {
            // Arguments are positional and must keep the order of IxdaTiaFactory.build's
            // parameters.
            return IxdaTiaFactory().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency,
                parentComponent.orderNotificationsRepo(),
                responsibleRinger,
                presenter,
                parentComponent.analytics(),
                parentComponent.getRemoteConfigRepo(),
                parentComponent.platformNudgeManager(),
                parentComponent.eventRecorder(),
                parentComponent.porterLocationRepo(),
                parentComponent.getAppConfigRepo(),
                cart,
                parentComponent.appLevelCoroutineScope(),
                parentComponent.porterAlvotiaEventManager(),
                platformDependency,
                parentComponent.connectivityListener()
            )
        }

        /**
         * Not scoped, so each request for the router builds a new IxdaTiaRouter2 with new child
         * builders.
         */
        @JvmStatic
        @Provides
        fun router(
            component: IxdaTiaBuilder.IxdaTiaSubcomponent,
            view: IxdaTiaView,
            binding: IxdaTiaBinding,
            interactor: IxdaTiaRibInteractor
        ): IxdaTiaRouter2 = IxdaTiaRouter2(
            binding,
            view,
            interactor,
            component,
            SyncBufferBuilder(component),
            ContextCardBuilder(component),
            DalviZaBuilder(component),
            ParallelCytaNiaBuilder(component),
            LorriVioBuilder(
                dependency = component,
                normalOrderAssistant = component.normalOrderAssistant(),
                dummyOrderAssistant = component.dummyOrderAssistant()
            ),
            SelroZaBuilder(component),
            AcceptOrderBuilder(
                dependency = component,
                normalOrderAssistant = component.normalOrderAssistant(),
                dummyOrderAssistant = component.dummyOrderAssistant()
            ),
            NorvoLioBuilder(component)
        )

        /**
         * Wraps the BooleanTeldeNia binding in an ElviRexOrder.
         */
        @JvmStatic
        @Provides
        fun provideIsElviRexOrder(
            isElviRexFeatureEnabled: BooleanTeldeNia
        ): ElviRexOrder {
            return ElviRexOrder(
                isElviRexFeatureEnabled =
                isElviRexFeatureEnabled
            )
        }
    }
}
