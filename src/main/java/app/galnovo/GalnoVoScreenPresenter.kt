package app.galnovo

import app.mvi.Renderer
import scheduleorder.GalnoVoScreenVM as GalnoVoState

/**
 * Renders GalnoVoState for the splash screen.
 */
interface GalnoVoScreenPresenter : Renderer<GalnoVoState>
