/*
 * Holds the title and subtitle text, plus an optional review title that defaults to null.
 */
package app.camera.flow

data class CameraFlowTitles(
    val title: String,
    val reviewTitle: String? = null,
    val subtitle: String,
)
