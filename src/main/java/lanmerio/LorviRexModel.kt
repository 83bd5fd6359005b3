package lanmerio

import app.mvi.Renderer

/**
 * Renders LorviRexState and adds no members beyond those of Renderer.
 */
interface LorviRexModel : Renderer<LorviRexState>
