/*
 * The two display modes in the debugger package: toast and embedded.
 */
package debugger

enum class DisplayMode {
    TOAST,
    EMBEDDED
}
