package displaysize

/**
 * enum to specify orientation support for a screen
 * values are same as Configuration.ORIENTATION_PORTRAIT and Configuration.ORIENTATION_LANDSCAPE
 */
enum class ScreenOrientation(val orientation: Int) {
    /**
     * The value 1, not the ordinal 0, matches the platform portrait constant.
     */
    PORTRAIT(1),
    LANDSCAPE(2)
}
