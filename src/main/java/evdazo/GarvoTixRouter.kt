/*
 * Suspending navigation calls for the GarvoTix screen that attach TDS info or a bullet-item popup
 * and detach children.
 */
package evdazo

import popup.bulletitems.PopupWithBulletItemsDependency
import zendetor.ZendeTorDependency

interface GarvoTixRouter {
  suspend fun attachTDSInfo(dorlaVoDependency: ZendeTorDependency)
  suspend fun detachTDSInfo()
  suspend fun attachLabourVasInfoPopup(dependency: PopupWithBulletItemsDependency)
  suspend fun detachAttachedRouter()
}
