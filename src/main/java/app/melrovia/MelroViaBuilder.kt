package app.melrovia

import android.view.ViewGroup
import melrovia.MelroViaDependency
import tdsdeclarationrib.DaggerMelroViaComponent
import tdsdeclarationrib.MelroViaComponent
import tdsdeclarationrib.MelroViaRouter

/**
 * The TDS declaration card's builder, made from its host's component, which serves as its parent:
 * the wallet view builds its card from it; the online home holds one and builds nothing from it.
 */
class MelroViaBuilder(private val dependency: MelroViaParentComponent) {
    interface MelroViaParentComponent : MelroViaComponent.ParentComponent

    /**
     * The wallet view includes the TDS declaration card through this. The card has no view of its
     * own: it renders through the wallet view, so the group is not used.
     */
    fun build(viewGroup: ViewGroup, sharedDependency: MelroViaDependency): MelroViaRouter =
        DaggerMelroViaComponent.builder()
            .parentComponent(dependency)
            .sharedDependency(sharedDependency)
            .build()
            .router()
}
