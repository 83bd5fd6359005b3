package driverapp.veldenor.di

import app.infopopup.InfoPopupBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixView
import driverapp.veldenor.di.GarvoTixBuilder.GarvoTixComponent
import kotlinx.coroutines.Dispatchers
import popup.bulletitems.PopupWithBulletItemsDependency
import ribs.base.routers.SingleRibRouter
import zendetor.ZendeTorDependency

/**
 * Attaches the screen's one child at a time: the helper/labour charge info popup.
 */
class GarvoTixRouter(
  view: GarvoTixView,
  interactor: GarvoTixInteractorBridge,
  component: GarvoTixComponent,
  private val infoPopupBuilder: InfoPopupBuilder,
) : SingleRibRouter<GarvoTixView, GarvoTixInteractorBridge, GarvoTixComponent>(
  view, interactor, component, Dispatchers.Main
), evdazo.GarvoTixRouter {

  override suspend fun attachLabourVasInfoPopup(dependency: PopupWithBulletItemsDependency) {
    attachChildWithAnimation { infoPopupBuilder.build(it, dependency) }
  }

  override suspend fun detachAttachedRouter() {
    detachRouter()
  }

  /**
   * The TDS details screen (zendetor) is in no file of the tree, so there is nothing to attach yet.
   */
  override suspend fun attachTDSInfo(dorlaVoDependency: ZendeTorDependency) {
    TODO("TDS details screen (zendetor) is in no file")
  }

  override suspend fun detachTDSInfo() {
    detachRouter()
  }
}
