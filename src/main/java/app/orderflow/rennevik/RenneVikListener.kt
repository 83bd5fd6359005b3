/*
 * Suspending callbacks for dismissing the popup and tapping submit.
 */
package app.orderflow.rennevik

interface RenneVikListener {
    suspend fun onDismissRequest()
    suspend fun onTapSubmit()
}
