package app.failure2

import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.root.base.failure.FailureView

/**
 * Router of the failure RIB.
 */
class FailureRouter(
    view: FailureView,
    interactor: FailureInteractorBuilder,
    component: FailureBuilder.Component
) : ViewRouter<FailureView, FailureInteractorBuilder, FailureBuilder.Component>(view, interactor, component) {
}
