package tdsdeclarationrib

import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view.tds_declaration.MelroViaInteractor
import dagger.BindsInstance
import melrovia.MelroViaDependency
import melrovia.MelroViaInteractorMP
import rib.RibComponent

/**
 * The TDS declaration card's graph, as its MelroViaModule takes it: the parent it reads and the
 * component that holds its router and shared interactor. The card has no view of its own.
 */
interface MelroViaComponent {

    interface ParentComponent : RibDependency

    interface Component : RibComponent<MelroViaInteractor> {
        fun router(): MelroViaRouter
        fun interactorMP(): MelroViaInteractorMP

        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: MelroViaDependency): Builder

            fun build(): Component
        }
    }
}
