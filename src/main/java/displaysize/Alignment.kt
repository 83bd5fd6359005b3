package displaysize

/** Alignment of an element */
enum class Alignment() {
    /**
     * NONE stands for no alignment and, as the first entry, has ordinal 0.
     */
    NONE,
    RIGHT,
    LEFT,
    CENTER,
    TOP,
    BOTTOM
}
