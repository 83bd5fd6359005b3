/*
 * Routes the go-offline card and attaches the GetOnlyIxreDex child into the binding's container,
 * using the builder injected by BralaLorModule.
 */
package gooffline

import app.bralalor.IxreDexAttacher
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card.view.BralaLorView
import app.binding.BralaLorBinding
import obnoro.GetOnlyIxreDexBuilder
import ixredex.IxreDexFlow
import ixredex.IxreDexMarker

/**
 * The router's view is the binding's root, so the binding and the view always refer to the same
 * layout.
 */
class BralaLorRouter(
    private val binding: BralaLorBinding,
    interactor: BralaLorInteractorNode,
    component: BralaLorBuilder.Component,
    private val getOnlyIxreDexBuilder: GetOnlyIxreDexBuilder
) : BaseViewRouterV2<BralaLorView, BralaLorInteractorNode, BralaLorBuilder.Component>(
    view = binding.root,
    interactor = interactor,
    component = component
), IxreDexAttacher {
    override suspend fun attachGetOnlyIxreDex(params: IxreDexFlow, listener: IxreDexMarker) {
        // The home-orders child is built inside the binding's container and suspends while
        // attachChild runs.
        attachChild(binding.container) {
            // `it` is binding.container. Params and listener pass straight through to the child
            // builder.
            getOnlyIxreDexBuilder.build(it, params, listener)
        }
    }
}
