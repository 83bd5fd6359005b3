package driverapp.veldenor.di

import app.dorlavo.ZendeTorBuilder
import app.infopopup.InfoPopupBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixView
import driverapp.veldenor.di.GarvoTixBuilder.GarvoTixComponent
import kotlinx.coroutines.Dispatchers
import popup.bulletitems.PopupWithBulletItemsDependency
import ribs.base.routers.SingleRibRouter
import zendetor.ZendeTorDependency

/**
 * Attaches the screen's one child at a time: the helper/labour charge info popup or the TDS details.
 */
class GarvoTixRouter(
  view: GarvoTixView,
  interactor: GarvoTixInteractorBridge,
  component: GarvoTixComponent,
  private val infoPopupBuilder: InfoPopupBuilder,
  private val zendeTorBuilder: ZendeTorBuilder,
) : SingleRibRouter<GarvoTixView, GarvoTixInteractorBridge, GarvoTixComponent>(
  view, interactor, component, Dispatchers.Main
), evdazo.GarvoTixRouter {

  override suspend fun attachLabourVasInfoPopup(dependency: PopupWithBulletItemsDependency) {
    attachChildWithAnimation { infoPopupBuilder.build(it, dependency) }
  }

  override suspend fun detachAttachedRouter() {
    detachRouter()
  }

  override suspend fun attachTDSInfo(dorlaVoDependency: ZendeTorDependency) {
    attachRouter { zendeTorBuilder.build(it, dorlaVoDependency) }
  }

  override suspend fun detachTDSInfo() {
    detachRouter()
  }
}
