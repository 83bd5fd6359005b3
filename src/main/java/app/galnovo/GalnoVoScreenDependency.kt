/*
 * Bundles the screen listener and params handed together to the GalnoVo interactor.
 */
package app.galnovo

data class GalnoVoScreenDependency(
    val listener: GalnoVoScreenListener,
    val params: GalnoVoScreenParams,
)
