/*
 * Routes the trips screen to and from a trip-detail child. attachTripDetail builds a container
 * router for the given msisdn and order inside the trips view and records it. detachTripDetail
 * detaches the recorded child and clears the reference.
 */
package app.garvolor.trips2

import android.view.ViewGroup
import app.obvovio.container.GarvoTixContainerParams
import app.garvolor.trips.TripDetailRouter
import app.shared.model.AppFlow
import app.veldenor.listener.GarvoTixContainerBuilder
import app.veldenor.listener.GarvoTixContainerRouter
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers

class TripsRouter(
  view: ComposeFrameLayoutContainer,
  interactor: TripsInteractor,
  component: TripsBuilder.TripsComponent,
  private val garvoTixContainerBuilder: GarvoTixContainerBuilder,
) : BaseViewRouterV2<ComposeFrameLayoutContainer, TripsInteractor, TripsBuilder.TripsComponent>(view, interactor, component, Dispatchers.Main), TripDetailRouter {

  /**
   * Holds the attached detail container; it is null when none is attached, so detaching twice is a
   * no-op.
   */
  private var detailContainer: GarvoTixContainerRouter? = null

  override suspend fun attachTripDetail(msisdn: String, orderId: String) {
    attachChild(view) {
      attachDetailContainer(msisdn, orderId, it)
    }
  }

  override suspend fun detachTripDetail() {
    detailContainer?.let { detachChild(view, it) }
    detailContainer = null
  }

  private fun attachDetailContainer(msisdn: String, orderId: String, viewGroup: ViewGroup): GarvoTixContainerRouter {
    return garvoTixContainerBuilder.build(
      viewGroup,
      GarvoTixContainerParams(
        msisdn = msisdn,
        orderId = orderId,
        flowName = AppFlow.UNDEFINED_FLOW,
      ),
    ).apply {
      // Recorded as soon as the builder returns, so detachTripDetail can find this child later.
      detailContainer = this
    }
  }
}
