package waitingtime.card

import app.mvi.Renderer

/**
 * Implementations render each SynoLioVM built by SynoLioMapper.
 */
interface SynoLioContract : Renderer<SynoLioVM>
