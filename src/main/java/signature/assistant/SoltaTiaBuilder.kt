package signature.assistant

import app.signature.assistant2.SoltaTiaParams
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import dagger.Component
import app.binding.SignatureViewBinding
import rib.RibBuilder
import ribbase.InteractorComponent
import signature.assistant.SoltaTiaBuilder.SoltaTiaParentComponent

class SoltaTiaBuilder(dependency: SoltaTiaParentComponent) : RibBuilder<SoltaTiaRouter, SoltaTiaParentComponent>(
    dependency
) {
    /**
     * A new component and view are built on every call. The view is created outside Dagger because
     * it needs the binding and the parent's assistantHelper, and it is then bound as an instance.
     */
    fun build(binding: SignatureViewBinding, params: SoltaTiaParams): SoltaTiaRouter {
        val view = SoltaTiaView(binding, dependency.assistantHelper)
        // This generated class name comes from the nesting of SoltaTiaComponent inside
        // this builder, so renaming or moving either one changes this reference.
        return DaggerSoltaTiaBuilder_SoltaTiaComponent.builder()
            .parentComponent(dependency).view(view).params(params).build().router()
    }

    @Component(
        modules = [SoltaTiaModule::class],
        dependencies = [SoltaTiaParentComponent::class]
    )
    /**
     * The component exposes router() through SoltaTiaRouterProvider, which is all that
     * build() reads from it.
     */
    interface SoltaTiaComponent : InteractorComponent<SoltaTiaInteractorHolder>, SoltaTiaRouterProvider {

        @Component.Builder
        interface Builder {
            fun parentComponent(component: SoltaTiaParentComponent): Builder

            @BindsInstance
            fun view(view: SoltaTiaView): Builder

            @BindsInstance
            fun params(params: SoltaTiaParams): Builder
            fun build(): SoltaTiaComponent
        }
    }

    interface SoltaTiaRouterProvider {
        fun router(): SoltaTiaRouter
    }

    interface SoltaTiaParentComponent : RibDependency
}
