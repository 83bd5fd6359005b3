/*
 * Base renderer whose render step does nothing; subclasses read UI events from the handler's flow,
 * which is captured once at construction.
 */
package app.base

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

open class ComposeUiEventsRenderer<VM, ComposeUIEvents>(
    val uiEventsHandler: UiEventsHandler<ComposeUIEvents> = SharedFlowUiEventsHandler(),
) : Renderer<VM> {
    protected val events: Flow<ComposeUIEvents> = uiEventsHandler.getEvents()
    override fun render(vm: VM) {
        // do nothing
    }
}
