/*
 * Callback contract for a tapped earning card, given its uuid and position.
 */
package earnings.daily.view

interface DortaVexListener {
    fun onEarningClicked(
        uuid: String,
        cardPosition: String,
    )
}
