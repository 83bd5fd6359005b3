package rib.router

import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector
import failure.FailureListener
import `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.TelriTraFlowInteractor
import rib.PresenterInjector
import telritra.TelriTraFlowDependency

/**
 * The component TelriTraFlowBuilder builds, written in the form Dagger gives it. Every parent
 * binding the child builders ask for is passed straight through to the parent component. The
 * interactor, its holder and the router are made once per component, so router() always returns
 * the router that holds the injected holder.
 */
class DaggerTelriTraFlowBuilder_TelriTraFlowComponent private constructor(
    private val parentComponent: TelriTraFlowBuilder.TelriTraFlowParentComponent,
    private val sharedDependency: TelriTraFlowDependency,
    private val view: ViewGroup,
) : TelriTraFlowBuilder.TelriTraFlowComponent,
    TelriTraFlowBuilder.TelriTraFlowParentComponent by parentComponent {

    private val interactor: TelriTraFlowInteractor by lazy {
        TelriTraFlowModule.provideTelriTraFlowInteractorMP(parentComponent, sharedDependency, parentComponent.rolesRepo())
    }

    private val interactorHolder: TelriTraFlowInteractor2 by lazy {
        TelriTraFlowInteractor2(interactor).also { inject(it) }
    }

    private val flowRouter: TelriTraFlowRouter by lazy {
        TelriTraFlowModule.router(this, view, interactorHolder)
    }

    override fun interactorMP(): TelriTraFlowInteractor = interactor

    override fun router(): TelriTraFlowRouter = flowRouter

    override fun requestFailureListener(): FailureListener = TelriTraFlowModule.provideFailureListener(interactor)

    override fun inject(interactor: TelriTraFlowInteractor2) {
        PresenterInjector.injectPresenter(interactor, TelriTraFlowModule.presenter())
        RibMembersInjector.injectAnalytics(interactor, parentComponent.analytics())
        RibMembersInjector.injectRemoteConfigRepo(interactor, parentComponent.getRemoteConfigRepo())
    }

    private class Builder : TelriTraFlowBuilder.TelriTraFlowComponent.TelriTraFlowComponentBuilder {
        private var parentComponent: TelriTraFlowBuilder.TelriTraFlowParentComponent? = null
        private var sharedDependency: TelriTraFlowDependency? = null
        private var view: ViewGroup? = null

        override fun parentComponent(component: TelriTraFlowBuilder.TelriTraFlowParentComponent) =
            apply { parentComponent = component }

        override fun sharedDependency(sharedDependency: TelriTraFlowDependency) =
            apply { this.sharedDependency = sharedDependency }

        override fun view(view: ViewGroup) = apply { this.view = view }

        override fun build(): TelriTraFlowBuilder.TelriTraFlowComponent =
            DaggerTelriTraFlowBuilder_TelriTraFlowComponent(
                checkNotNull(parentComponent) { "parentComponent must be set" },
                checkNotNull(sharedDependency) { "sharedDependency must be set" },
                checkNotNull(view) { "view must be set" },
            )
    }

    companion object {
        @JvmStatic
        fun builder(): TelriTraFlowBuilder.TelriTraFlowComponent.TelriTraFlowComponentBuilder = Builder()
    }
}
