/*
 * Builds the NormeTra RIB: it inflates its view, creates a Dagger component from the parent
 * dependency plus per-call params and listener, and wires the shared interactor to the router. Two
 * other builders share this class's name, so the imports alias them: NormeTraInteractorBuilder
 * creates the shared interactor, and QuasaTixBuilder builds a child RIB whose dependency is this
 * RIB's own component. The router receives a QuasaTixBuilder at creation so it can attach that
 * child later on request.
 */
package gallatro

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.gallatro.NormeTraBuilder as QuasaTixBuilder
import app.gallatro.NormeTraBuilder.NormeTraDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra.NormeTraView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.NormeTraInteractor
import javax.inject.Scope
import normetra.NormeTraBuilder as NormeTraInteractorBuilder
import normetra.NormeTraListener
import normetra.NormeTraParams

class NormeTraBuilder(dependency: NormeTraBuilder.NormeTraParentComponent) :
    ViewBuilder<NormeTraView, NormeTraRouter, NormeTraBuilder.NormeTraParentComponent>(dependency) {

    /**
     * Dependencies required from the parent.
     */
    interface NormeTraParentComponent : RibDependency

    @Scope
    annotation class NormeTraScope

    /**
     * Also extends NormeTraDependency so this component can act as the parent dependency of
     * QuasaTixBuilder.
     */
    @Component(modules = [NormeTraModule::class], dependencies = [NormeTraParentComponent::class])
    @NormeTraScope
    interface NormeTraBuilderComponent : RibComponent<NormeTraInteractorNode>,
        NormeTraDependency, NormeTraComponent {

        @Component.Builder
        interface NormeTraComponentBuilder {

            @BindsInstance
            fun view(view: NormeTraView): NormeTraComponentBuilder

            /**
             * Params and listener are bound on each build call, so each component carries the
             * values of the call that created it.
             */
            @BindsInstance
            fun params(params: NormeTraParams): NormeTraComponentBuilder

            @BindsInstance
            fun listener(listener: NormeTraListener): NormeTraComponentBuilder

            fun parentComponent(component: NormeTraParentComponent): NormeTraComponentBuilder

            fun build(): NormeTraBuilderComponent
        }
    }

    interface NormeTraComponent {

        /**
         * These expose the scoped router and interactor that build links together.
         */
        fun normeTraRouter(): NormeTraRouter
        fun interactorMP(): NormeTraInteractor
    }


    /**
     * Component creation for NormeTraRib
     */
    @Module
    abstract class NormeTraModule {
        @Module
        companion object {

            /**
             * The view is passed straight into the shared interactor, along with the parent's
             * coroutine exception handler, locale stream, prefs, nudge manager and string repo.
             * The argument order must match the interactor builder's parameters.
             */
            @NormeTraScope
            @Provides
            @JvmStatic
            fun interactorMP(
                parentComponent: NormeTraParentComponent,
                view: NormeTraView,
                params: NormeTraParams,
                listener: NormeTraListener
            ): NormeTraInteractor {
                return NormeTraInteractorBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    view,
                    params,
                    listener,
                    parentComponent.analytics(),
                    parentComponent.rootPrefs(),
                    parentComponent.platformNudgeManager(),
                    parentComponent.stringsRepo(),
                    parentComponent.eventRecorder()
                )
            }

            /**
             * Scoped, so within one component every request for the router gets this same instance
             * and its single QuasaTixBuilder.
             */
            @NormeTraScope
            @Provides
            @JvmStatic
            fun router(
                component: NormeTraBuilderComponent,
                view: NormeTraView,
                interactor: NormeTraInteractorNode
            ): NormeTraRouter =
                NormeTraRouter(view, interactor, component, QuasaTixBuilder(component))
        }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NormeTraView {
        // attachToRoot is false so the router attaches the view later; the cast fails if the
        // layout root is not a NormeTraView.
        return inflater.inflate(R.layout.layout_normetra, parentViewGroup, false) as NormeTraView
    }

    /**
     * Order matters: the router is fetched once and assigned to the interactor before it is
     * returned, so the interactor already holds it when the caller attaches the router.
     */
    fun build(parentViewGroup: ViewGroup, params: NormeTraParams, listener: NormeTraListener): NormeTraRouter {
        val view = createView(parentViewGroup)
        val component = gallatro.NormeTraComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
        val router = component.normeTraRouter()
        component.interactorMP().router = router
        return router
    }

}
