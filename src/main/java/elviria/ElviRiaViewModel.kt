/*
 * Closed set of order-edit view models, so a renderer can switch over both cases exhaustively.
 * Only LocationEditsVM carries an address and a fare amount.
 */
package elviria

sealed class ElviRiaViewModel {
  data class LocationEditsVM(
    val title: String,
    val lottieAnimationUrl: String,
    val btnLabel: String,
    val address: String,
    val updatedFareLabel: String,
    val updatedFare: String
  ) : ElviRiaViewModel()

  data class SwitchToWayPointsVM(
    val title: String,
    val lottieAnimationUrl: String,
    val btnLabel: String,
    val subTitle: String,
    val updatedFareLabel: String
  ) : ElviRiaViewModel()
}
