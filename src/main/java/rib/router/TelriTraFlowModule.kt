/*
 * Dagger bindings for the TelriTraFlow component. The shared interactor comes from the telritra
 * factory, built from the parent's coroutine exception handler, the bound TelriTraFlowDependency
 * and a RolesRepository from the graph. The router is assembled with child builders that use this
 * same component. The failure listener is an inner object of the shared interactor.
 */
package rib.router

import android.view.ViewGroup
import app.createlead.CreateLeadBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import dagger.Module
import dagger.Provides
import failure.FailureListener
import `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.TelriTraFlowInteractor
import rib.RibView
import rib.router.TelriTraFlowBuilder.TelriTraFlowComponent
import rib.router.TelriTraFlowBuilder.TelriTraFlowParentComponent
import role.RolesRepository
import telritra.TelriTraFlowDependency
import telritra.TelriTraFlowBuilder as TelriTraFlowFactory

@Module
abstract class TelriTraFlowModule {
    companion object {
        @JvmStatic
        @Provides
        fun provideTelriTraFlowInteractorMP(
            parentComponent: TelriTraFlowParentComponent,
            dependency: TelriTraFlowDependency,
            rolesRepo: RolesRepository
        ): TelriTraFlowInteractor {
            return TelriTraFlowFactory().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                dependency,
                rolesRepo
            )
        }

        /**
         * One component is passed both as this router's component and as the parent of all three
         * child builders. This works because TelriTraFlowComponent extends their parent
         * interfaces.
         */
        @JvmStatic
        @Provides
        fun router(
            component: TelriTraFlowComponent,
            view: ViewGroup,
            interactor: TelriTraFlowInteractor2
        ): TelriTraFlowRouter {
            return TelriTraFlowRouter(
                view,
                interactor,
                component,
                LoadingBuilder(component), FailureBuilder(component), CreateLeadBuilder(component)
            )
        }

        @JvmStatic
        @Provides
        fun presenter(): RibView {
            // The provider has no scope annotation, so each request returns a new RibView.
            return RibView()
        }

        @JvmStatic
        @Provides
        fun provideFailureListener(interactorMP: TelriTraFlowInteractor): FailureListener {
            // FailureListenerImpl is created on the given interactor instance, so failure reports
            // go back to that shared interactor and its state.
            return interactorMP.FailureListenerImpl()
        }
    }
}
