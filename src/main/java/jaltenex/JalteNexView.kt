/*
 * Renders ElvaNixVM values and exposes start and stop entry points.
 */
package jaltenex

import app.mvi.Renderer

interface JalteNexView : Renderer<ElvaNixVM> {
    fun start()
    fun stop()
}
