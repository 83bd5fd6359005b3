package soltatia

import app.mvi.Renderer

/**
 * Adds start and stop to rendering SoltaTiaVM.
 */
interface SoltaTia : Renderer<SoltaTiaVM> {
    fun start()
    fun stop()
}
