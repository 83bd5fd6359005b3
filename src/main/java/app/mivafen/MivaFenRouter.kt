/*
 * Router for the MivaFen RIB that implements PeldeTorController by handing child builds to
 * attachChild and detachChild on its own view, with Dispatchers.Main passed to the base router. A
 * TellaTo child is attached without being kept. The ObtaViaCreator child's router is stored in a
 * field so a later detach call can find and remove it.
 */
package app.mivafen

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.mivafen.MivaFenView
import kotlinx.coroutines.Dispatchers
import orderflow.peldetor.TellaToDependency
import peldetor.di.TellaToBuilder
import beltezo.ObtaViaCreatorBuilder
import beltezo.ObtaViaCreatorRouter
import obtavia.ObtaViaCreatorDependency
import obririo.PeldeTorController

@Suppress("LongParameterList")
class MivaFenRouter(
    view: MivaFenView,
    interactor: MivaFenRibInteractor,
    component: MivaFenBuilder.MivaFenComponent,
    private val obtaViaCreatorBuilder: ObtaViaCreatorBuilder,
    private val tellaToBuilder: TellaToBuilder,
) : BaseViewRouterV2<MivaFenView, MivaFenRibInteractor, MivaFenBuilder.MivaFenComponent>(
    view = view,
    interactor = interactor,
    component = component,
    Dispatchers.Main
), PeldeTorController {
    /**
     * Holds the attached creator so detachObtaViaCreator can remove it; null whenever no
     * creator is attached.
     */
    private var obtaViaCreatorRouter: ObtaViaCreatorRouter? = null

    override suspend fun attachTellaTo(dependency: TellaToDependency) {
        // The router returned for TellaTo is not stored, so no method in this class can detach it
        // later; the lambda argument supplied by attachChild goes straight to the builder.
        attachChild(view) {
            tellaToBuilder.build(it, dependency)
        }
    }

    override suspend fun attachObtaViaCreator(obtaViaCreatorDependency: ObtaViaCreatorDependency) {
        // A second attach before detachObtaViaCreator overwrites the field, so only the most
        // recent creator router can then be detached through this class.
        obtaViaCreatorRouter = attachChild(view) {
            obtaViaCreatorBuilder.build(it, obtaViaCreatorDependency)
        }
    }

    override suspend fun detachObtaViaCreator() {
        // When nothing is attached, the null check skips detachChild; clearing the field
        // afterwards makes a repeated call do nothing.
        obtaViaCreatorRouter?.also { detachChild(view, it) }
        obtaViaCreatorRouter = null
    }
}
