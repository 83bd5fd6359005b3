/*
 * Logs a card view to analytics under the card's tag, so "promo" becomes "promo_viewed"; a null
 * tag logs nothing.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

internal class CardVisibilityCoroutine(
    private val interactor: BrimeNexInteractor
) {
    suspend operator fun invoke(cardTag: String?) {
        cardTag?.let {
            interactor.analytics.recordCardVisibility("${cardTag}_viewed")
        }
    }
}
