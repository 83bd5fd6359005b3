package app.factory3

import analytics3.RemoteConfigRepo
import app.delivery.callbacks.BooleanTeldeNia
import app.delivery.callbacks.DeliveryNoteCheck
import featureflag.enabled
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNote

class ServiceImpl(
  private val remoteConfigRepo: RemoteConfigRepo,
  private val isElviRexFeatureEnabled: BooleanTeldeNia
) : DeliveryNoteCheck {
  /**
   * True only when the proof-of-delivery supplier allows it, a delivery note is present, and the
   * showIxdeTra remote flag is enabled.
   */
  override suspend fun invoke(deliveryNote: DeliveryNote?): Boolean {
    val isFeatureEnabled = isElviRexFeatureEnabled()
    val isPodUiRequested = isFeatureEnabled && (deliveryNote != null)
    val isIxdeTraEnabled = remoteConfigRepo.remoteConfig.featureEnablerConfig.showIxdeTra.enabled(528)
    return isPodUiRequested && isIxdeTraEnabled
  }
}
