package app.melrovia

import android.view.ViewGroup
import melrovia.MelroViaDependency
import tdsdeclarationrib.DaggerMelroViaComponent
import tdsdeclarationrib.MelroViaComponent
import tdsdeclarationrib.MelroViaRouter

/**
 * The TDS declaration screen's builder as the online home holds it: made from the home component,
 * which serves as its parent. Nothing in the tree builds the screen from it yet.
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
