/*
 * Splash view models: a cash-collected variant that carries an amount and a trip-completed one
 * that does not.
 */
package app.splash.payment

sealed class SplashVM {

  data class CashCollectedSplashVM(
    val title: String,
    val amount: String,
    val lottieAnimation: String,
  ) : SplashVM()

  data class TripCompletedSplashVM(
    val title: String,
    val lottieAnimation: String,
  ) : SplashVM()
}
