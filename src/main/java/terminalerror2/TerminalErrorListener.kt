/*
 * Callback the terminal error flow calls when attach vehicle is tapped.
 */
package terminalerror2

interface TerminalErrorListener {
    fun handleTapAttachVehicle()
}
