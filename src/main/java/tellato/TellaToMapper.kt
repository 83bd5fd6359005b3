package tellato

import app.mvi.Renderer

/**
 * Renders TellaToVM for the receiving-copy-submitted splash screen.
 */
interface TellaToMapper : Renderer<TellaToVM>
