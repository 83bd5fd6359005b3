/*
 * Router that hosts trip details as a child view: attachTripDetail builds a child router inside
 * this view and keeps it, and detachTripDetail detaches the kept router and clears the reference.
 */
package app.earnings4

import app.obvovio.container.GarvoTixContainerParams
import app.veldenor.listener.GarvoTixContainerBuilder
import app.veldenor.listener.GarvoTixContainerRouter
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.fenrario.FenraRioV2View
import kotlinx.coroutines.Dispatchers
import lorretro.TripDetailHost

class FenraRioV2Router(
    view: FenraRioV2View,
    interactor: FenraRioV2InteractorImpl,
    component: FenraRioV2Builder.FenraRioV2ParentComponent,
    private val garvoTixContainerBuilder: GarvoTixContainerBuilder
) : BaseViewRouterV2<FenraRioV2View, FenraRioV2InteractorImpl, FenraRioV2Builder.FenraRioV2ParentComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main,
),
  TripDetailHost {

  /**
   * Written only inside this class, by attach after the child builder returns and by detach when
   * clearing it.
   */
  var tripDetailRouter: GarvoTixContainerRouter? = null
    private set

  override suspend fun attachTripDetail(params: GarvoTixContainerParams) {
    attachChild(view) {
      garvoTixContainerBuilder.build(
          parentViewGroup = it,
          params = params
      ).also { router -> tripDetailRouter = router }
    }
  }

  override suspend fun detachTripDetail() {
    tripDetailRouter?.let {
      detachChild(view, it)
    }
    // Cleared even when nothing was attached, so a second detach call in a row does nothing.
    tripDetailRouter = null
  }
}
