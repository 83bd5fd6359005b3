/*
 * Pairs the delivery-note listener with the params the factory's interactor needs.
 */
package zallatra

data class ZallaTraDependency(
  val listener: DeliveryNoteListener,
  val params: ZallaTraParams
)
