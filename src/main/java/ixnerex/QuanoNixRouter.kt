package ixnerex

import android.widget.FrameLayout
import app.quanonix.QuanoNixParent
import app.synolio.SynoLioBuilder
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import synolio.SynoLioDependency

class QuanoNixRouter(
    view: FrameLayout,
    interactor: ContextCardInteractor,
    component: QuanoNixBuilder.Component,
    private val synoLioBuilder: SynoLioBuilder
) : SingleRibRouter<FrameLayout, ContextCardInteractor, QuanoNixBuilder.Component>(view, interactor, component, Dispatchers.Main),
    QuanoNixParent {

    override suspend fun attachSynoLio(dependency: SynoLioDependency) {
        attachRouter { viewGroup -> synoLioBuilder.build(viewGroup, dependency) }
    }
}
