/*
 * Assembles the assistant rib: build wraps the given binding in an ElvaNixView, seeds a Dagger
 * component with that view, the parent view group and the params, then asks the component for the
 * router. Inside the graph the view is bound as JalteNexView and handed, with the params and
 * parent services, to ElvaNixFactory to make the shared interactor, and the router pairs the
 * component with the interactor node.
 */
package loggedin.evbenia.di

import android.view.ViewGroup
import com.zenrevan.android.driverapp.databinding.RibEvbeNiaBinding as EvbeNiaViewBinding
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.assistant.ElvaNixInteractor
import evbenia.assistant.ElvaNixFactory
import evbenia.assistant.ElvaNixParams
import rib.RibBuilder
import ribbase.InteractorComponent as RibComponent
import jaltenex.JalteNexView

class ElvaNixBuilder(dependency: ParentComponent)
    : RibBuilder<AssistantRouter, ElvaNixBuilder.ParentComponent>(dependency) {

    fun build(
        evbeNiaView: EvbeNiaView,
        binding: EvbeNiaViewBinding,
        params: ElvaNixParams
    ): AssistantRouter {
        // The view is made here, outside Dagger, so the assistant helper comes straight from the
        // parent dependency and this same instance is then bound into the graph.
        val view = ElvaNixView(binding = binding, assistantHelper = dependency.assistantHelper)
        // Every builder setter below must be called before build(), since Dagger's generated
        // builder rejects a missing required instance; the bindings are unscoped, so each router
        // request makes a new interactor and router.
        return DaggerElvaNixComponent.builder()
            .parentComponent(dependency)
            .parentViewGroup(evbeNiaView)
            .view(view)
            .params(params)
            .build()
            .elvaNixRouter()
    }

    interface ParentComponent : RibDependency

    @Module
    abstract class AssistantModule {

        /**
         * Lets the interactor depend on the JalteNexView contract while the graph holds the
         * concrete ElvaNixView.
         */
        @Binds
        abstract fun presenter(view: ElvaNixView): JalteNexView

        @Module
        companion object {

            @Provides
            @JvmStatic
            fun interactorMP(
                parentComponent: ParentComponent,
                presenter: JalteNexView,
                params: ElvaNixParams
            ): ElvaNixInteractor {
                return ElvaNixFactory().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter = presenter,
                    params = params,
                    eventRecorder = parentComponent.eventRecorder(),
                    appConfigRepo = parentComponent.getAppConfigRepo()
                )
            }

            /**
             * Takes the component itself, which Dagger can inject into its own graph, so the
             * router holds the component that created it.
             */
            @Provides
            @JvmStatic
            fun router(component: AssistantComponent, interactor: AssistantInteractorNode): AssistantRouter {
                return AssistantRouter(
                    interactor = interactor,
                    component = component
                )
            }
        }
    }

    @Component(
        modules = [AssistantModule::class],
        dependencies = [ParentComponent::class]
    )
    interface AssistantComponent : RibComponent<AssistantInteractorNode>, RouterProvider {

        @Component.Builder
        interface Builder {

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun parentViewGroup(parentViewGroup: ViewGroup): Builder

            @BindsInstance
            fun view(view: ElvaNixView): Builder

            @BindsInstance
            fun params(params: ElvaNixParams): Builder

            fun build(): AssistantComponent
        }
    }

    interface RouterProvider {
        fun elvaNixRouter(): AssistantRouter
    }
}
