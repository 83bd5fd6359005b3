package app.deliverynote.factories

import app.binding.RallaLioListViewBinding
import app.deliverynote.pendingnote.ObleVioBuilder
import quadedor.QuadeDorBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex.RallaLioListView
import kotlinx.coroutines.Dispatchers
import orderflow.peldetor.TellaToDependency
import orderflow.zallatra2.ZallaTraBuilder
import oblevio.ObleVioDependency
import quadedor.QuadeDorDependency
import lanlabex.RallaLioListRouting
import peldetor.di.TellaToBuilder
import ribs.base.routers.SingleRibRouter
import beltezo.ObtaViaCreatorBuilder
import obtavia.ObtaViaCreatorDependency
import zallatra.ZallaTraDependency

/**
 * Routes the pending-notes list to five child screens. Every child is placed in the same
 * binding.container, and the base router is given Dispatchers.Main because attaching and detaching
 * change Android views, which must happen on the main thread.
 */
class RallaLioListRouter(
    private val binding: RallaLioListViewBinding,
    interactor: RallaLioInteractor2,
    component: RallaLioListBuilder.RallaLioListComponent,
    private val quadeDorBuilder: QuadeDorBuilder,
    private val obleVioBuilder: ObleVioBuilder,
    private val zallaTraBuilder: ZallaTraBuilder,
    private val obtaViaCreatorBuilder: ObtaViaCreatorBuilder,
    private val tellaToBuilder: TellaToBuilder
) : SingleRibRouter<RallaLioListView, RallaLioInteractor2, RallaLioListBuilder.RallaLioListComponent>(
    binding.root,
    interactor,
    component,
    Dispatchers.Main
), RallaLioListRouting {

    /**
     * Attach methods share one pattern: the child builder runs inside attachRouter's lambda, which
     * supplies the parent view group; the dependency is captured from the call.
     */
    override suspend fun attachQuadeDor(dependency: QuadeDorDependency) {
        val container = binding.container
        attachRouter(container) { parentViewGroup -> quadeDorBuilder.build(parentViewGroup, dependency) }
    }

    /**
     * detachRouter is given only the container, not which child to remove, so every detach method
     * here passes exactly the same argument.
     */
    override suspend fun detachQuadeDor() {
        val container = binding.container
        detachRouter(container)
    }

    override suspend fun attachObleVio(dependency: ObleVioDependency) {
        val container = binding.container
        attachRouter(container) { parentViewGroup -> obleVioBuilder.build(parentViewGroup, dependency) }
    }

    override suspend fun detachObleVio() {
        val container = binding.container
        detachRouter(container)
    }

    override suspend fun attachZallaTra(zallaTraDependency: ZallaTraDependency) {
        val container = binding.container
        attachRouter(container) { parentViewGroup -> zallaTraBuilder.build(parentViewGroup, zallaTraDependency) }
    }

    override suspend fun detachZallaTra() {
        val container = binding.container
        detachRouter(container)
    }

    override suspend fun attachObtaViaCreator(dependency: ObtaViaCreatorDependency) {
        val container = binding.container
        attachRouter(container) { parentViewGroup -> obtaViaCreatorBuilder.build(parentViewGroup, dependency) }
    }

    override suspend fun detachObtaViaCreator() {
        val container = binding.container
        detachRouter(container)
    }

    override suspend fun attachTellaTo(dependency: TellaToDependency) {
        val container = binding.container
        attachRouter(container) { parentViewGroup -> tellaToBuilder.build(parentViewGroup, dependency) }
    }

    override suspend fun detachTellaTo() {
        val container = binding.container
        detachRouter(container)
    }

}
