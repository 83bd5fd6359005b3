package quasatix

import app.mvi.Renderer

/**
 * Renderer of QuasaTixVM, with separate start and stop calls.
 */
interface QuasaTix : Renderer<QuasaTixVM> {
    fun start()
    fun stop()
}
