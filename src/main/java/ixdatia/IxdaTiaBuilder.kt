/*
 * Builds the IxdaTia screen: it inflates the view, creates a Dagger component from the parent
 * component plus the view, its view binding and the shared dependency, and returns the router from
 * that component. The component extends every child builder's parent interface, so one component
 * object can serve as the dependency for each child builder. ParentComponent lists what the
 * enclosing screen must supply, and Component exposes the router, the shared interactor and the
 * two order assistants.
 */
package ixdatia

import acceptorder3.OrderDisplayTrackingApi
import minetec.IxdaTiaDependency
import analytics3.InOrderStateStore
import analytics5.Cart
import android.view.LayoutInflater
import android.view.ViewGroup
import acceptorder2.AcceptOrderBuilder
import app.dalviza.DalviZaBuilder
import app.assistant.ViewEventHandler
import app.assistant.normalorder.OrderEvent
import app.binding.IxdaTiaBinding
import app.data.order.OrderDetailsDao
import app.di.factories5.LaunchOnboardingStatus
import app.cytania.SelroZaBuilder
import app.norvolio.NorvoLioBuilder
import app.acceptorder2.LorriVioBuilder
import app.parallel.cytania.ParallelCytaNiaBuilder
import app.syncbuffer.di.SyncBufferBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.IxdaTiaView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import app.connectivity3.ConnectivityMonitor
import dagger.BindsInstance
import home.HomeDrawerHost
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.IxdaTiaInteractor
import dravifen.ContextCardBuilder
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import training.data.TrainingSyncAction
import training.data.TrainingSyncCondition
import training.data.TrainingSyncStatusProvider

class IxdaTiaBuilder(
    dependency: ParentComponent
) : ViewBuilder<IxdaTiaView, IxdaTiaRouter2, IxdaTiaBuilder.ParentComponent>(dependency) {
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: IxdaTiaDependency
    ): IxdaTiaRouter2 {
        // createView comes from ViewBuilder and calls inflateView below.
        val view = createView(parentViewGroup)
        // All four Builder setters must be called before build(), which Dagger checks at runtime.
        val component = IxdaTiaComponentBuilders
            .builder()
            .parentComponent(dependency)
            .view(view)
            .binding(IxdaTiaBinding.bind(view))
            .sharedDependency(sharedDependency)
            .build()
        // Sets the shared interactor's router before the router is returned to the caller.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): IxdaTiaView {
        // attachToRoot is false: the router attaches the view later. The layout's root must be an
        // IxdaTiaView, or the cast throws.
        return inflater.inflate(R.layout.base_container, parentViewGroup, false) as IxdaTiaView
    }

    /**
     * IxdaTiaScope keeps one instance of each scoped binding, such as the shared interactor, per
     * component.
     */
    @IxdaTiaScope
    @dagger.Component(
        modules = [
            IxdaTiaModule::class
        ],
        dependencies = [
            ParentComponent::class
        ]
    )
    /**
     * Extending each child builder's parent interface is what lets IxdaTiaModule pass this
     * component as every child builder's dependency.
     */
    interface IxdaTiaSubcomponent :
        RibComponent<IxdaTiaRibInteractor>,
        SyncBufferBuilder.ParentComponent,
        ContextCardBuilder.ContextCardBuilderComponent,
        DalviZaBuilder.ParentComponent,
        ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent,
        LorriVioBuilder.LorriVioDependency,
        NorvoLioBuilder.ParentComponent,
        SelroZaBuilder.ParentComponent,
        AcceptOrderBuilder.ParentComponent,
        IxdaTiaBuilder.Component {

        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun sharedDependency(sharedDependency: IxdaTiaDependency): Builder
            @BindsInstance
            fun view(view: IxdaTiaView): Builder
            @BindsInstance
            fun binding(binding: IxdaTiaBinding): Builder
            fun build(): IxdaTiaSubcomponent
        }
    }

    /**
     * IxdaTiaModule calls normalOrderAssistant and dummyOrderAssistant on the component to hand
     * both assistants to the order builders.
     */
    interface Component {
        fun router(): IxdaTiaRouter2
        fun interactorMP(): IxdaTiaInteractor
        fun normalOrderAssistant(): ViewEventHandler<OrderEvent>
        fun dummyOrderAssistant(): ViewEventHandler<DummyOrderAssistant.Event2>
    }

    /**
     * IxdaTiaModule also reads analytics, the coroutine scope and similar inputs from this
     * component, so those must come from RibDependency.
     */
    interface ParentComponent : RibDependency {
        fun drawerInitializer(): HomeDrawerHost
        fun orderRepository(): OrderDetailsDao
        fun orderDisplayTrackingService(): OrderDisplayTrackingApi
        fun dummyOrderAssistant(): ViewEventHandler<DummyOrderAssistant.Event2>
        fun acceptOrderStateRepo(): InOrderStateStore
        fun connectivityListener(): ConnectivityMonitor
        fun cart(): Cart
        fun getIsDummyOrderRunningStream(): TrainingSyncStatusProvider
        fun isDummyOrderRunning(): TrainingSyncCondition
        fun getOutOfDummyOrderState(): TrainingSyncAction
        fun mainActivity(): MainActivity
        fun launchZalvaTix(): LaunchOnboardingStatus
    }
}
