/*
 * Suspending card-click callback that ElmeVexBuilder hands to ElmeVexInteractor.
 */
package alvilin

interface ElmeVexListener {
    suspend fun onCardClick()
}
