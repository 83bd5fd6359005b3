/*
 * Two display modes: full screen or minimised.
 */
package displaysize

enum class DisplayMode() {
    FULLSCREEN, MINIMISED
}
