/*
 * Builds the router for this screen: build wraps the given view in a QuasaTixView, passes it with
 * the params and the parent dependency to the component builder, and returns the router that the
 * finished component provides. NormeTraComponent.Builder lists those three inputs, which the
 * component's bindings read before build().
 */
package app.gallatro

import app.normetra.NormeTraParams
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra.NormeTraView
import rib.RibBuilder
import ribbase.InteractorComponent

class NormeTraBuilder(dependency: NormeTraDependency) :
    RibBuilder<NormeTraRouter, NormeTraBuilder.NormeTraDependency>(dependency) {

    fun build(ratingView: NormeTraView, params: NormeTraParams): NormeTraRouter {
        // The platform view is adapted to the QuasaTix presenter interface here, sharing the
        // parent's assistantHelper, so the interactor drives audio through it.
        val assistantView = QuasaTixView(view = ratingView, assistantHelper = dependency.assistantHelper)
        return NormeTraSubcomponentFactory
            .builder()
            .parentComponent(dependency)
            .view(assistantView)
            .params(params)
            .build()
            .router()
    }

    /**
     * NormeTraModule reads appLanguageRepository() and appConfigRepo from this parent.
     */
    interface NormeTraDependency : RibDependency

    interface NormeTraComponent : InteractorComponent<NormeTraInteractor2>, RouterProvider {

        interface Builder {

            fun build(): NormeTraComponent

            fun parentComponent(component: NormeTraDependency): Builder

            fun view(view: QuasaTixView): Builder

            fun params(params: NormeTraParams): Builder
        }
    }

    interface RouterProvider {
        fun router(): NormeTraRouter
    }
}
