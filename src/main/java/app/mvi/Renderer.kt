/*
 * Receives a view model of type VM to display through render.
 */
package app.mvi

interface Renderer<VM> {
    fun render(vm: VM)
}
