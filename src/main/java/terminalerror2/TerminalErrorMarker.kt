/*
 * Empty marker type with no members for the terminal error screen.
 */
package terminalerror2

interface TerminalErrorMarker
