/*
 * Routes the NormeTra RIB and, as a QuasaTixProvider, attaches the QuasaTix child on demand.
 */
package gallatro

import app.normetra.NormeTraParams
import app.gallatro.NormeTraBuilder as QuasaTixBuilder
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra.NormeTraView
import normetra.QuasaTixProvider
import gallatro.NormeTraBuilder.NormeTraBuilderComponent

class NormeTraRouter(
    view: NormeTraView,
    interactor: NormeTraInteractorNode,
    component: NormeTraBuilderComponent,
    private val quasaTixBuilder: QuasaTixBuilder
) : BaseViewRouterV2<NormeTraView, NormeTraInteractorNode, NormeTraBuilderComponent>(
    view, interactor, component
), QuasaTixProvider {
    /**
     * The view constructor parameter is not a property in this class, so it is kept here for
     * passing to QuasaTixBuilder.build.
     */
    private val rootView = view
    /**
     * Each call builds a new child with the given params.
     */
    override suspend fun attachAssistant(params: NormeTraParams) {
        attachViewlessChild { quasaTixBuilder.build(rootView, params) }
    }
}
